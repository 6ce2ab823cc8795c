// Stand-in for the TopOn (AnyThink) ad SDK: no ads are served here, every load reports no fill.
// No instance is ever handed out: ATNative.getNativeAd() always returns null.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        // Always null here; TopOn returns the loaded ad's material.
        return null;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
    }

    public void destory() {
    }
}
