/*
 * Wraps an Activity passed to the constructor and offers checked casts to it. Callers should test
 * isFragmentActivity before calling getFragmentActivity, which throws ClassCastException when the
 * Activity is not a FragmentActivity.
 */
package app.connection;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.auth.signin.Preconditions;

public class ActivityHost {
    /**
     * Declared as Object but assigned only in the constructor, from its Activity argument.
     */
    private final Object host;

    public ActivityHost(@NonNull Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    @NonNull
    public final Activity getActivity() {
        return (Activity) host;
    }

    public final boolean isActivity() {
        return host instanceof Activity;
    }
    @NonNull
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) host;
    }

    public final boolean isFragmentActivity() {
        return host instanceof FragmentActivity;
    }
}
