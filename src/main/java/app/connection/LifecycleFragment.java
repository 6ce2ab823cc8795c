/*
 * A headless support Fragment, shared per FragmentActivity through getOrCreate, that forwards its
 * own lifecycle events to LifecycleCallback objects registered under string tags. getOrCreate
 * looks first in a weak per-activity cache, then finds the fragment by tag, and otherwise adds a
 * new one. Each lifecycle method records a numeric phase before forwarding: 1 create, 2 start, 3
 * resume, 4 stop, 5 destroy. addCallback reads that phase to decide whether a late callback needs
 * a catch-up task. Saved state is split per callback, as a nested Bundle stored under the
 * callback's tag.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import collection.ResultMap;
import handlers.ClientHandlerBase;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
    /**
     * Weak keys let a finished activity be collected, and weak values keep the map from holding
     * the fragment alive. A cleared reference falls through to the fragment manager lookup.
     */
    private static final WeakHashMap<Activity, WeakReference<LifecycleFragment>> fragmentsByActivity = new WeakHashMap<>();
    /**
     * Maps each tag to its callback. The synchronizedMap wrapper synchronizes single get and put
     * calls.
     */
    private final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ResultMap<>());
    /**
     * 0 until onCreate runs, then set to the phase of the latest lifecycle method. Package classes
     * read it through getState.
     */
    private int state = 0;
    @Nullable
    private Bundle savedState;

    public static LifecycleFragment getOrCreate(FragmentActivity fragmentActivity) {
        WeakReference<LifecycleFragment> weakRef = fragmentsByActivity.get(fragmentActivity);
        if (weakRef != null) {
            LifecycleFragment fragment = weakRef.get();
            if (fragment != null) {
                return fragment;
            }
        }
        LifecycleFragment fragment;
        try {
            // If a fragment of another type holds this tag, the cast throws, and the exception is
            // rethrown as IllegalStateException.
            fragment = (LifecycleFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
        } catch (ClassCastException exception) {
            throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", exception);
        }
        // A fragment that is being removed is not reused. commitAllowingStateLoss lets the add
        // proceed even after the activity has saved its state.
        if (fragment == null || fragment.isRemoving()) {
            fragment = new LifecycleFragment();
            fragmentActivity.getSupportFragmentManager().beginTransaction().add(fragment, "SupportLifecycleFragmentImpl").commitAllowingStateLoss();
        }
        // Caching matters here because the commit is asynchronous. Without the cache, an immediate
        // second call could miss the pending fragment in findFragmentByTag and add a duplicate.
        fragmentsByActivity.put(fragmentActivity, new WeakReference<>(fragment));
        return fragment;
    }

    static int getState(LifecycleFragment callback) {
        return callback.state;
    }

    /**
     * Returns the Bundle that was passed to onCreate, or null before onCreate runs or when there
     * was no saved state.
     */
    static Bundle getSavedState(LifecycleFragment callback) {
        return callback.savedState;
    }

    @Override
    @Nullable
    public final <T extends LifecycleCallback> T getCallback(String tag, Class<T> type) {
        // Class.cast returns null for an unknown tag and throws ClassCastException when the stored
        // callback is not of the requested type.
        return type.cast(callbacks.get(tag));
    }

    @Override
    public final void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        super.dump(prefix, fd, writer, args);
        // Each callback appends its own diagnostics after the fragment's output.
        for (LifecycleCallback callback : callbacks.values()) {
            callback.dump(prefix, fd, writer, args);
        }
    }

    /**
     * Gets the host activity if it is present.
     */
    @Override
    @Nullable
    public final Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Adds a LifecycleCallback under the given tag. If this fragment has already been created,
     * a catch-up task for the callback is posted to the main looper.
     */
    @Override
    public final void addCallback(String tag, @NonNull LifecycleCallback callback) {
        // Tags must be unique. A duplicate throws and leaves the existing callback in place.
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
        // A state above 0 means onCreate has already run, so the new callback has missed events.
        // The catch-up is posted to the main looper instead of running inline.
        if (state > 0) {
            new ClientHandlerBase(Looper.getMainLooper()).post(new LifecycleDispatch(this, callback, tag));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phase is set before the callbacks run, so getState reports the new phase during
        // forwarding.
        this.state = 1;
        this.savedState = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            LifecycleCallback callback = entry.getValue();
            // Each callback receives only the sub-bundle saved under its own tag in
            // onSaveInstanceState, or null when there is no saved state.
            callback.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The phase follows the latest event, not a one-way sequence: after onStop, a restart
        // moves it from 4 back to 2.
        this.state = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Every callback gets a fresh Bundle even if it writes nothing, so each tag has an
            // entry for onCreate to read on restore.
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
