/*
 * Fragment attached to an activity that passes its lifecycle events on to LifecycleCallback
 * objects registered under string tags. getOrCreateFragment finds or adds the single tagged
 * fragment for an activity, and addCallback registers callbacks on it. Each lifecycle override
 * records a numeric state and then calls the matching method on every callback. The state is 0
 * before onCreate, then 1 after onCreate, 2 after onStart, 3 after onResume, 4 after onStop and 5
 * after onDestroy, so a callback added late can be brought up to date. Each callback's saved state
 * is stored in its own Bundle, keyed by its tag.
 */
package app.connection;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import handlers.ClientHandlerBase;

public final class LifecycleFragment2 extends Fragment implements LifecycleHost {
    /**
     * Weak keys and WeakReference values let both the activity and its fragment be
     * garbage-collected, so an entry only speeds up repeat lookups.
     */
    private static final WeakHashMap fragmentsByActivity = new WeakHashMap<>();
    private int state = 0;
    @Nullable
    private Bundle savedBundle;
    /**
     * Keyed by callback tag; addCallback keeps the keys unique.
     */
    private final Map callbacks = java.util.Collections.synchronizedMap(new collection.ResultMap<>());

    public static app.connection.LifecycleFragment2 getOrCreateFragment(android.app.Activity activity) {
        WeakHashMap frag = fragmentsByActivity;
        Reference existingRef = (WeakReference) frag.get(activity);
        // A cached fragment is reused only while its WeakReference still holds it.
        if (existingRef != null) {
            LifecycleFragment2 existing = (LifecycleFragment2) existingRef.get();
            if (existing != null) {
                return existing;
            }
        }
        LifecycleFragment2 fragment;
        // The fragment manager may still hold a fragment that was added earlier, for example after
        // the cache entry was cleared.
        try {
            fragment = (LifecycleFragment2) activity.getFragmentManager()
                    .findFragmentByTag("LifecycleFragmentImpl");
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
        }
        // A fragment that is being removed cannot be reused, so a new one is added.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        if (fragment == null || fragment.isRemoving()) {
            fragment = new LifecycleFragment2();
            activity.getFragmentManager().beginTransaction().add(fragment, "LifecycleFragmentImpl")
                    .commitAllowingStateLoss();
        }
        // The cache is refreshed with whichever fragment was found or created.
        frag.put(activity, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    @Nullable
    public final android.app.Activity getHostActivity() {
        return this.getActivity();
    }

    @Override
    public final void addCallback(java.lang.String str, @NonNull com.google.android.gms.common.api.internal.LifecycleCallback lifecycleCallback) {
        // Tags must be unique: a second add with the same tag throws instead of replacing the
        // earlier callback.
        if (this.callbacks.containsKey(str)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + str + " already added to this fragment.");
        }
        this.callbacks.put(str, lifecycleCallback);
        if (this.state > 0) {
            // Replay the lifecycle states already reached to the new callback.
            new ClientHandlerBase(Looper.getMainLooper()).post(new PendingCallbackDispatch(this, lifecycleCallback, str));
        }
    }

    @Override
    public final void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        super.dump(prefix, fd, writer, args);
        // After the fragment's own dump, each callback's do_ receives the same prefix, descriptor,
        // writer and args.
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.do_(prefix, fd, writer, args);
        }
    }

    /**
     * Returns null for an unknown tag, because Class.cast passes null through. Throws
     * ClassCastException if the stored callback is not a T.
     */
    @Override
    @Nullable
    public final <T extends com.google.android.gms.common.api.internal.LifecycleCallback> T getCallback(java.lang.String str, java.lang.Class<T> caller) {
        return caller.cast(this.callbacks.get(str));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // There is no onPause override, so the state stays 3 through a pause until onStop sets it
        // to 4.
        this.state = 4;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.catch_();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedBundle) {
        super.onSaveInstanceState(savedBundle);
        if (savedBundle == null) {
            return;
        }
        // Each callback writes into a fresh Bundle via this_, and that Bundle is stored under the
        // callback's tag so onCreate can hand it back.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            Bundle callbackBundle = new Bundle();
            ((LifecycleCallback) entry.getValue()).this_(callbackBundle);
            savedBundle.putBundle((String) entry.getKey(), callbackBundle);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.else_();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.break_();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.goto_();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = 1;
        // Kept so getSavedBundle can still return the creation Bundle after onCreate has finished.
        this.savedBundle = savedInstanceState;
        // Each callback gets only its own sub-Bundle by tag. It gets null when there is no saved
        // state or nothing was stored under that tag.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue())
                    .case_(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every callback receives each result through try_, with no filtering by requestCode.
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.try_(requestCode, resultCode, intent);
        }
    }

    /**
     * These static accessors expose state and savedBundle to other classes in the package.
     */
    static int getState(app.connection.LifecycleFragment2 fragment) {
        return fragment.state;
    }

    static Bundle getSavedBundle(app.connection.LifecycleFragment2 frag) {
        return frag.savedBundle;
    }
}
