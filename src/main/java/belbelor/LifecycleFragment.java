/*
 * Cancels the completion callbacks tied to an activity when that activity stops. getFragment keeps
 * one instance per activity and registers it for the application's activity lifecycle events, and
 * addCallback records callbacks. onActivityStopped cancels and forgets the recorded callbacks, and
 * onActivityDestroyed unregisters the instance and drops its map entry.
 */
package belbelor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the callbacks bound to one activity and cancels them when the activity stops, so a
 * listener never runs against a stopped activity.
 */
final class LifecycleFragment implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let a finished activity be collected even if its entry was never removed. Access
     * is guarded by this map's own monitor.
     */
    private static final Map<Activity, LifecycleFragment> fragments = new WeakHashMap<>();
    /**
     * Held weakly, because the application's callback list holds this instance, and a strong
     * reference here would keep the activity alive.
     */
    private final WeakReference<Activity> activity;
    /**
     * Callbacks are held weakly: a callback already collected is skipped at stop time and never
     * canceled.
     */
    private final List<WeakReference<CompletionCallback>> callbacks = new ArrayList<>();

    private LifecycleFragment(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    static LifecycleFragment getFragment(@NonNull Activity activity) {
        synchronized (fragments) {
            LifecycleFragment fragment = fragments.get(activity);
            if (fragment == null) {
                fragment = new LifecycleFragment(activity);
                fragments.put(activity, fragment);
                // Registered only when the entry is first created, so one instance never receives
                // the same events twice.
                activity.getApplication().registerActivityLifecycleCallbacks(fragment);
            }
            return fragment;
        }
    }

    void addCallback(@NonNull CompletionCallback callback) {
        synchronized (callbacks) {
            callbacks.add(new WeakReference<>(callback));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity stopped) {
        // The application reports events for every activity, so events for other activities are
        // ignored by comparing identity.
        if (stopped != activity.get()) {
            return;
        }
        synchronized (callbacks) {
            for (WeakReference<CompletionCallback> ref : callbacks) {
                CompletionCallback callback = ref.get();
                if (callback != null) {
                    callback.cancel();
                }
            }
            // Cleared after canceling, so callbacks added later are canceled only at the next
            // stop.
            callbacks.clear();
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity destroyed) {
        if (destroyed != activity.get()) {
            return;
        }
        destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
        synchronized (fragments) {
            fragments.remove(destroyed);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity a, @Nullable Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity a) {}

    @Override
    public void onActivityResumed(@NonNull Activity a) {}

    @Override
    public void onActivityPaused(@NonNull Activity a) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {}
}
