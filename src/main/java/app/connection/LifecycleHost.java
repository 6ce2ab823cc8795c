package app.connection;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Hosts {@link LifecycleCallback} instances, each identified by a tag.
 */
public interface LifecycleHost {
    /**
     * Returns an instance of the specified class T that was previously added by
     * calling {@link #addCallback(String, LifecycleCallback)} or null
     * if one could not be found.
     */
    @Nullable
    <T extends LifecycleCallback> T getCallback(@NonNull String tag, @NonNull Class<T> type);

    /**
     * Gets the host activity if it is present.
     */
    @Nullable
    Activity getHostActivity();

    /**
     * Adds the callback under the given tag.
     */
    void addCallback(@NonNull String tag, @NonNull LifecycleCallback callback);

    /**
     * Starts an Activity for Result from the specific Intent.
     */
    void startActivityForResult(@NonNull Intent intent, int requestCode);
}
