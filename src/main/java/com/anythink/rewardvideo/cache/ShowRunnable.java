/*
 * Performs one show for an adapter taken from a ShowTask. It sets the scenario and attaches a
 * download listener when an exception handler exists. It then either launches a mixed-splash
 * adapter through the manager's loader path or calls the adapter's own show with nested reward and
 * listener callbacks. Finally it reports the time elapsed since show was called.
 */
package com.anythink.rewardvideo.cache;

import android.os.SystemClock;

import com.anythink.basead.mixad.a_2;
import com.anythink.core.api.IExHandler;
import com.anythink.core.common.b.p;
import com.anythink.core.common.f.h;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

final class ShowRunnable implements Runnable {

    final CustomRewardVideoAdapter adapter;
    final ShowTask owner;

    ShowRunnable(ShowTask showtask, CustomRewardVideoAdapter customrewardvideoadapter) {
        owner = showtask;
        adapter = customrewardvideoadapter;
    }

    @Override
    public final void run() {
        adapter.setScenario(owner.scenario);
        IExHandler iexhandler = p.a().b();
        if (iexhandler != null) {
            adapter.setAdDownloadListener(iexhandler.createDataFetchListener(adapter, null, owner.eventInterface));
        }
        // Mixed-splash adapters are never shown directly. They go through the loader from a_2 and
        // a LaunchCallback instead.
        if (adapter.isMixSplash()) {
            com.anythink.core.common.i.b.a.a loader = a_2.a().c();
            RewardVideoManager.accessLaunchAdapter(owner.manager, owner.activity, adapter, owner.listener, loader);
        } else {
            adapter.internalShow(owner.activity, null, new RewardCallback(new ListenerCallback(adapter, p.a().C(), owner.listener), adapter.isMixFormatAd(), adapter.getAdRewardCallbackType()));
        }
        h trackingInfo = adapter.getTrackingInfo();
        // This runs for both branches as soon as the launch or show call returns, not when the ad
        // ends. getTrackingInfo must return a non-null value here.
        com.anythink.core.common.p.e.a("4", trackingInfo.am(), trackingInfo.al(), trackingInfo.F(), trackingInfo.P(), 4, SystemClock.elapsedRealtime() - owner.startTime);
    }

}
