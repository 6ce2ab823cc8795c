// Stand-in for the TopOn (AnyThink) ad SDK: no ads are served here, every load reports no fill.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

public interface ATNativeMaterial {

    String getTitle();

    String getDescriptionText();

    View getAdIconView();

    String getIconImageUrl();

    String getCallToActionText();

    View getAdMediaView(ViewGroup parent);

    String getAdChoiceIconUrl();

    String getAdFrom();

    View getAdLogoView();

    String getVideoUrl();

    String getMainImageUrl();
}
