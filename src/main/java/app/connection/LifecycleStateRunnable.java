/*
 * Brings one late-added callback up to its owner's current lifecycle phase. It calls each callback
 * method, in order, whose threshold the phase has reached: onCreate with the tag's saved
 * sub-bundle from 1, onStart at 2, onResume at 3, onStop at 4 and onDestroy at 5. For example,
 * phase 4 yields onCreate, onStart, onResume and onStop. The phase is read again before each step.
 */
package app.connection;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleStateRunnable implements Runnable {
    final LifecycleFragment2 owner;

    final LifecycleCallback callback;

    final String tag;

    LifecycleStateRunnable(LifecycleFragment2 callback, LifecycleCallback lifecycleCallback, String s) {
        owner = callback;
        this.callback = lifecycleCallback;
        tag = s;
    }

    @Override
    public final void run() {
        if (LifecycleFragment2.getState(owner) > 0) {
            callback.onCreate(LifecycleFragment2.getSavedBundle(owner) != null ? LifecycleFragment2.getSavedBundle(owner).getBundle(tag) : null);
        }
        if (LifecycleFragment2.getState(owner) >= 2) {
            callback.onStart();
        }
        if (LifecycleFragment2.getState(owner) >= 3) {
            callback.onResume();
        }
        if (LifecycleFragment2.getState(owner) >= 4) {
            callback.onStop();
        }
        if (LifecycleFragment2.getState(owner) >= 5) {
            callback.onDestroy();
        }
    }
}
