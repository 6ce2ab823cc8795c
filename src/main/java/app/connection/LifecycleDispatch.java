/*
 * Runnable that brings one callback up to date with the fragment's current lifecycle state. It
 * reads that state again before each step and calls every callback method whose stage has already
 * been reached, in lifecycle order.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleDispatch implements Runnable {
    final LifecycleFragment outer;
    final LifecycleCallback callback;
    final String tag;

    LifecycleDispatch(LifecycleFragment outer, LifecycleCallback callback, String tag) {
        this.outer = outer;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        LifecycleFragment frag = this.outer;
        // Any state above 0 calls case_ with the Bundle saved under this callback's tag, or with
        // null when there is no saved state.
        if (LifecycleFragment.getState(frag) > 0) {

            Bundle cb = LifecycleFragment.getSavedState(frag) != null
                    ? LifecycleFragment.getSavedState(frag).getBundle(tag) : null;
            this.callback.case_(cb);
        }
        frag = this.outer;
        // The checks are independent thresholds, so state 3 runs case_, break_ and goto_, but not
        // catch_ or else_.
        if (LifecycleFragment.getState(frag) >= 2) {

            this.callback.break_();
        }
        frag = this.outer;
        if (LifecycleFragment.getState(frag) >= 3) {

            this.callback.goto_();
        }
        frag = this.outer;
        if (LifecycleFragment.getState(frag) >= 4) {

            this.callback.catch_();
        }
        frag = this.outer;
        if (LifecycleFragment.getState(frag) >= 5) {

            this.callback.else_();
        }
    }
}
