/*
 * Passes only x to the target's setConstant, with 0 as the second value. isEnabled always returns
 * false.
 */
package app.layout;

import androidx.annotation.NonNull;

public class LayoutHelper {
    public void setOffset(float x, float y, float z, @NonNull OffsetTarget target) {
        target.setConstant(x, 0);
    }

     boolean isEnabled() {
        return false;
    }
}
