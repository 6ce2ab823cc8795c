// Stand-in for the TopOn (AnyThink) ad SDK: no ads are served here, every load reports no fill.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void integrationChecking(Context context) {
    }

    /**
     * Does nothing here; AnyThink initializes its SDK with these credentials.
     */
    public static void init(Context context, String appId, String appKey) {
    }
}
