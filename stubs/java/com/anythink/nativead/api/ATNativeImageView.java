// Stand-in for the TopOn (AnyThink) ad SDK: no ads are served here, every load reports no fill.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {

    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows nothing here; TopOn's view loads the image URL.
     */
    public void setImage(String url) {
    }
}
