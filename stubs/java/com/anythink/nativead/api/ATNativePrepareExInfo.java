// Stand-in for the TopOn (AnyThink) ad SDK: no ads are served here, every load reports no fill.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {

    public void setCreativeClickViewList(List<View> views) {
    }
}
