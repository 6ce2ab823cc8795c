// Stand-in for the TopOn (AnyThink) ad SDK: no ads are served here, every load reports no fill.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
