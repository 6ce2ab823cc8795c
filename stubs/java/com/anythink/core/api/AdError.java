// Stand-in for the TopOn (AnyThink) ad SDK: no ads are served here, every load reports no fill.
package com.anythink.core.api;

public class AdError {

    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    /**
     * A fixed no-fill text here; AnyThink reports the actual error's code and description.
     */
    public String getFullErrorInfo() {
        return "no fill: no " + desc + " ad available (stand-in ad SDK, no ads are served)";
    }
}
