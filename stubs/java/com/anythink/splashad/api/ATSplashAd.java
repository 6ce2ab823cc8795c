// Stand-in for the TopOn (AnyThink) ad SDK: no ads are served here, every load reports no fill.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

public class ATSplashAd {

    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // No fill is reported inside loadAd; TopOn calls back later.
            listener.onNoAdError(new AdError("splash"));
        }
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
