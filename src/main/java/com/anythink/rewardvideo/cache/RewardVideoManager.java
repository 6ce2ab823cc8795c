/*
 * Keeps one manager per placement id and sends that placement's rewarded-video show, load and
 * status requests through a single cache object made in the constructor. show takes a cached
 * entry, passes it back to the cache, raises a counter on it and submits a ShowTask. When there is
 * no usable entry, show may start a reload and reports a play failure to the listener. loadAd
 * packs its arguments into a parameter object and hands it to the cache with the stored context
 * and placement id. ShowRunnable calls accessLaunchAdapter, which creates a new LaunchCallback for
 * each adapter launch.
 */
package com.anythink.rewardvideo.cache;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.b.j;
import com.anythink.core.common.b.p;
import com.anythink.core.common.f.ay;
import com.anythink.core.common.f.x;
import com.anythink.core.common.f_2;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoManager {

    /**
     * Managers keyed by placement id. The map is concurrent so that the first lookup in
     * getInstance can run without the class lock. This class only adds entries, so once a manager
     * is created it stays reachable.
     */
    private static Map<String, RewardVideoManager> instanceMap = new ConcurrentHashMap(3);
    public static final String TAG = "a";
    /**
     * Holds the application context, not the caller's context, so a manager kept in the static map
     * does not hold on to an Activity.
     */
    Context context;
    /**
     * Per-placement cache created once with the type code "1", the same code that loadAd passes.
     * All show, load and status calls go through it.
     */
    private final f_2 cacheManager;
    String placementId;

    private RewardVideoManager(Context context, String placementId) {
        this.context = context.getApplicationContext();
        this.placementId = placementId;
        cacheManager = f_2.a(context, placementId, "1");
    }

    /**
     * Double-checked creation. The first read avoids the lock once a manager exists. The second
     * read, under the class lock, stops two threads from each creating a manager for the same
     * placement. The context from the first call is the one kept, and later calls with another
     * context get the same manager.
     */
    public static RewardVideoManager getInstance(Context context, String placementId) {
        RewardVideoManager rewardvideomanager = (RewardVideoManager) instanceMap.get(placementId);
        if (rewardvideomanager == null) {
            synchronized (RewardVideoManager.class) {
                rewardvideomanager = (RewardVideoManager) instanceMap.get(placementId);
                if (rewardvideomanager == null) {
                    rewardvideomanager = new RewardVideoManager(context, placementId);
                    instanceMap.put(placementId, rewardvideomanager);
                }
            }
        }
        return rewardvideomanager;
    }

    /**
     * Synchronized on the manager so that two shows for one placement cannot take the same cached
     * entry at once. startTime is read before the cache lookup and travels with the ShowTask, so
     * the time ShowRunnable reports includes the lookup and the hand-off.
     */
    public final synchronized void show(Activity activity, String scenario, ATRewardVideoListener atrewardvideolistener, ATEventInterface ateventinterface, Map<String, Object> map) {
        long startTime = SystemClock.elapsedRealtime();
        com.anythink.core.common.f.b cacheInfo = cacheManager.a(activity, false, true, map);
        // Only an entry holding a rewarded-video adapter is shown. A null entry or any other
        // adapter type goes to the failure branch.
        if (cacheInfo != null && (cacheInfo.d() instanceof CustomRewardVideoAdapter)) {
            // The entry is returned to the cache and its counter raised before the task is queued,
            // while the lock is still held.
            cacheManager.a(cacheInfo);
            cacheInfo.a(cacheInfo.c() + 1);
            com.anythink.core.common.q.b.b.a().a(new ShowTask(this, cacheInfo, scenario, map, activity, ateventinterface, atrewardvideolistener, startTime));
        } else {
            // No usable cache: request a reload and report the failure
            if (cacheManager.a((ATAdStatusInfo) null)) {
                // Reload type 7 with no callback, extra or bid floor, using the context from
                // p.a().F() rather than the activity. It runs only when the cache check with a
                // null status returns true.
                loadAd(p.a().F(), 7, null, null, map, null);
            }
            // The error is built even when there is no listener. If the listener is null, the
            // method simply ends without reporting anything.
            AdError adError = ErrorCode.getErrorCode("4001", "", "No Cache.");
            if (atrewardvideolistener != null) {
                atrewardvideolistener.onRewardedVideoAdPlayFailed(adError, j.a(null));
                return;
            }
        }
    }

    /**
     * The caller's map is copied into a new HashMap, so later changes by the caller do not reach
     * the request. If the copy throws, the error is swallowed and the request is sent without
     * extras. The cache always receives the manager's stored context and placement id;
     * requestContext is only stored in the parameter object.
     */
    public final void loadAd(Context requestContext, int loadType, com.anythink.core.common.b.a callback, com.anythink.core.common.b.b extra, Map<String, Object> map, ATAdxBidFloorInfo atadxbidfloorinfo) {
        x loadParams = new x();
        loadParams.a(requestContext);
        loadParams.b = loadType;
        loadParams.c = extra;
        if (map != null) {
            try {
                loadParams.e = new HashMap(map);
            } catch (Throwable throwable) {

            }
        }
        loadParams.j = atadxbidfloorinfo;
        cacheManager.b(context, "1", placementId, loadParams, callback);
    }

    /**
     * Returns null only when the cache factory returned null in the constructor, because
     * cacheManager is final.
     */
    public final List<ATAdInfo> getAdInfoList(Context context) {
        if (cacheManager != null) {
            return cacheManager.b(context);
        } else {
            return null;
        }
    }

    /**
     * Uses the same null guard as getAdInfoList and passes the setting map to the cache unchanged.
     */
    public final ATAdStatusInfo getAdStatusInfo(Context context, Map<String, Object> setting) {
        if (cacheManager != null) {
            return cacheManager.a(context, setting);
        } else {
            return null;
        }
    }

    /**
     * Builds a request whose d field is derived from the placement id, the unit group's u() value
     * and its d() value as text. It then starts the loader with a LaunchCallback bound to this
     * manager. With no unit group info, nothing is launched and the listener is not called.
     */
    private void launchAdapter(Activity activity, CustomRewardVideoAdapter customrewardvideoadapter, ATRewardVideoListener atrewardvideolistener, com.anythink.core.common.i.b.a.a loader) {
        com.anythink.core.basead.b.c requestInfo = new com.anythink.core.basead.b.c();
        ay unitGroupInfo = customrewardvideoadapter.getUnitGroupInfo();
        if (unitGroupInfo == null) {
            return;
        }
        requestInfo.d = f_2.a(placementId, unitGroupInfo.u(), String.valueOf(unitGroupInfo.d()));
        loader.a(activity, requestInfo, new LaunchCallback(this, customrewardvideoadapter, atrewardvideolistener, activity));
    }

    // Package-level entry to launchAdapter for the show tasks of this package
    static void accessLaunchAdapter(RewardVideoManager manager, Activity activity, CustomRewardVideoAdapter customrewardvideoadapter, ATRewardVideoListener atrewardvideolistener, com.anythink.core.common.i.b.a.a loader) {
        // Takes the manager as a parameter so that the static call from ShowRunnable can read its
        // placementId and bind the LaunchCallback to it.
        com.anythink.core.basead.b.c requestInfo = new com.anythink.core.basead.b.c();
        ay unitGroupInfo = customrewardvideoadapter.getUnitGroupInfo();
        if (unitGroupInfo != null) {
            requestInfo.d = f_2.a(manager.placementId, unitGroupInfo.u(), String.valueOf(unitGroupInfo.d()));
            loader.a(activity, requestInfo, new LaunchCallback(manager, customrewardvideoadapter, atrewardvideolistener, activity));
        }
    }
}
