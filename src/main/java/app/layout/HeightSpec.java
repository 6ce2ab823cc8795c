/*
 * Computes a size as a fixed fraction of a rectangle's height. Two instances are equal when their
 * ratios are equal.
 */
package app.layout;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

/** Size relative to the height of the given bounds. */
public final class HeightSpec implements BaseClient {

    private final float ratio;

    public HeightSpec(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float computeSize(@NonNull RectF constraints) {
        // For example, a ratio of 0.5 and a height of 200 give a size of 100. The width is
        // ignored.
        return ratio * constraints.height();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HeightSpec)) {
            return false;
        } else {
            HeightSpec other = (HeightSpec) obj;
            // The floats are compared exactly with ==, with no tolerance.
            return this.ratio == other.ratio;
        }
    }

    @Override
    public int hashCode() {
        // The hash is computed over a one-element array that holds the boxed ratio.
        return Arrays.hashCode(new Object[]{this.ratio});
    }
}
