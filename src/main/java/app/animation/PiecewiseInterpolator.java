/*
 * Maps progress onto a curve of evenly spaced keys, blending linearly between the two keys around
 * the input; subclasses pass at least two keys, and inputs outside (0, 1) return exactly 0 or 1.
 */
package app.animation;

import android.view.animation.Interpolator;

abstract class PiecewiseInterpolator implements Interpolator {
    private final float segmentLength;
    private final float[] keyValues;

    public PiecewiseInterpolator(float[] keyValues) {
        this.keyValues = keyValues;
        segmentLength = 1f / (keyValues.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if(input >= 1f) return 1f;
        else if(input <= 0f) return 0f;

        // With five keys and input 0.6, index is (int)(4*0.6) = 2 and fraction is (0.6-0.5)/0.25 =
        // 0.4, giving keys[2] + 0.4*(keys[3]-keys[2]).
        int segmentIndex = Math.min((int)((keyValues.length-1) * input), keyValues.length - 2); // Handle values close to 1
        float indexedInput = input - (segmentIndex*segmentLength);
        float segmentFraction = indexedInput / segmentLength;
        return keyValues[segmentIndex] + segmentFraction * (keyValues[segmentIndex + 1] - keyValues[segmentIndex]);
    }
}
