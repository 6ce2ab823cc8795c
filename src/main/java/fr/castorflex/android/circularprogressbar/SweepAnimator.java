package fr.castorflex.android.circularprogressbar;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * Draws a single rotating arc whose head and tail sweep in turn, cycling through the configured
 * colors.
 */
class SweepAnimator implements vnwoieyauvvqcao_2 {

  /** The evaluator used for changing the color */
  private static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

  /** The interpolator used for fading */
  private static final Interpolator linearInterpolator = new LinearInterpolator();

  /** The interpolator used for rotating the arcs */
  private Interpolator rotationInterpolator;

  /** The interpolator used for sweeping the arcs */
  private Interpolator sweepInterpolator;

  /** The current color used */
  private int currentColor;

  /** The colors to be used for the arcs */
  private int[] colors;

  /** The index of the color to be used for the arcs */
  private int colorIndex;

  /** The speed multiplicative factor */
  private float speedFactor;

  /** The rotation speed multiplicative factor */
  private float rotationSpeed;

  /** The offset angle for the arcs */
  private float offset = 0f;

  /** The minimum sweep angle */
  private int minAngle;

  /** The maximum sweep angle */
  private int maxAngle;

  /** The rotation angle of the arcs */
  private float rotation = 0f;

  /** The current sweep angle */
  private float sweepAngle;

  /** The animator used to rotate the arcs */
  private ValueAnimator rotateAnimator;

  /** The animator used to sweep the head */
  private ValueAnimator headAnimator;

  /** The animator used to sweep the tail */
  private ValueAnimator tailAnimator;

  /** The animator used to fade the arcs */
  private ValueAnimator fadeAnimator;

  /** Whether the arc is currently growing */
  private boolean growing;

  /** Whether the arc is currently reversing */
  private boolean reversing;

  /** The multiplicative factor used for fading */
  private float fadeFactor = 1f;

  /** The drawable the arc is drawn into */
  private gkdshibafuemkxd_2 view;

  /**
   * Constructs a new SweepAnimator with the given drawable and the options containing the
   * configuration for the animator.
   *
   * @param view the drawable
   * @param config the configuration
   */
  public SweepAnimator(@NonNull gkdshibafuemkxd_2 view, @NonNull kerfbrhfhsdsmtj_2 config) {
    this.view = view;
    sweepInterpolator = config.if_;
    rotationInterpolator = config.do_;
    colorIndex = 0;
    colors = config.new_;
    // colors[0] is read here, so an empty color array throws before any animator exists.
    currentColor = colors[colorIndex];
    speedFactor = config.try_;
    rotationSpeed = config.case_;
    minAngle = config.else_;
    maxAngle = config.goto_;

    initAnimators();
  }

  /** "Creates" the animators underlying the drawer. Called from the constructor. */
  private void initAnimators() {
    // Rotation animator
    rotateAnimator = ValueAnimator.ofFloat(0f, 360f);
    rotateAnimator.setInterpolator(rotationInterpolator);
    // One full turn takes 2000 ms divided by rotationSpeed; a speed of 2 gives 1000 ms per turn.
    rotateAnimator.setDuration((long) (2000 / rotationSpeed));
    rotateAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            final float input = Utils.getInterpolatedFraction(animation);
            // The angle is rebuilt from the play-time fraction, so it follows the interpolator
            // rather than the animator's own animated value.
            final float value = 360 * input;
            setRotation(value);
          }
        });

    // Repeats forever and restarts, so the rotation jumps from 360 back to 0, which draws the
    // same.
    rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    rotateAnimator.setRepeatMode(ValueAnimator.RESTART);

    // sweep animators
    headAnimator = ValueAnimator.ofFloat(minAngle, maxAngle);
    headAnimator.setInterpolator(sweepInterpolator);
    // Each head sweep takes 600 ms divided by speedFactor; 1.5 gives 400 ms.
    headAnimator.setDuration((long) (600 / speedFactor));
    headAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            final float input = Utils.getInterpolatedFraction(animation);
            final float value;
            // While reversing, the head grows from 0 instead of minAngle; with min 20, max 300 and
            // input 0.5 this gives 150 instead of 160.
            if (reversing) {
              value = maxAngle * input;
            } else {
              value = minAngle + (maxAngle - minAngle) * input;
            }
            setSweepAngle(value);
          }
        });
    headAnimator.addListener(
        new jlwbfjkrniqdtxy_2() {

          @Override
          protected void if_(Animator animation) {
            if (do_()) {
              reversing = false;
              // The offset moves before the tail starts, so the arc stays where it is when drawing
              // switches from head-anchored to tail-anchored.
              advanceShrinking();
              tailAnimator.start();
            }
          }

          @Override
          public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            growing = true;
          }
        });

    tailAnimator = ValueAnimator.ofFloat(maxAngle, minAngle);
    tailAnimator.setInterpolator(sweepInterpolator);
    tailAnimator.setDuration((long) (600 / speedFactor));
    tailAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float value = Utils.getInterpolatedFraction(animation);
            // The sweep falls from maxAngle to minAngle as the tail catches up.
            setSweepAngle(maxAngle - (value * (maxAngle - minAngle)));

            // color transition
            final long duration = animation.getDuration();
            final float currentPlayTime = animation.getCurrentPlayTime();
            // Color progress uses raw play time, not the interpolated fraction.
            final float progress = (float) currentPlayTime / (float) duration;
            // Blending runs only in the last 30% of the tail sweep; progress 0.85 gives a blend
            // fraction of 0.5. A single color never blends.
            if (colors.length > 1 && progress > 0.7f) {
              final int oldColor = currentColor;
              final int newColor = colors[(colorIndex + 1) % colors.length];
              final int gradient =
                  (Integer) argbEvaluator.evaluate((progress - 0.7f) / 0.3f, oldColor, newColor);
              view.do_().setColor(gradient);
            }
          }
        });

    tailAnimator.addListener(
        new jlwbfjkrniqdtxy_2() {

          @Override
          protected void if_(Animator animation) {
            if (do_()) {
              advanceGrowing();
              // The index wraps, so with three colors it goes 0, 1, 2, 0.
              colorIndex = (colorIndex + 1) % colors.length;
              currentColor = colors[colorIndex];
              // The exact next color is set here, so the blend always ends on it.
              view.do_().setColor(currentColor);
              headAnimator.start();
            }
          }
        });

    fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
    fadeAnimator.setInterpolator(linearInterpolator);
    fadeAnimator.setDuration(200);
    fadeAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            final float input = Utils.getInterpolatedFraction(animation);
            final float value = 1 - input;
            setFadeFactor(value);
          }
        });
  }

  /** Cancels all the animators of the drawer. */
  private void cancelAnimators() {
    rotateAnimator.cancel();
    headAnimator.cancel();
    tailAnimator.cancel();
    fadeAnimator.cancel();
  }

  /** Resets the underlying animation. */
  private void resetAnimation() {
    // Makes the first head sweep after start grow from 0.
    reversing = true;
    fadeFactor = 1f;
    view.do_().setColor(currentColor);
  }

  /** Grows the drawing area of the arc. */
  private void advanceGrowing() {
    growing = true;
    // Shifts the anchor by minAngle so the short arc left by the tail stays in place when growing
    // resumes.
    offset += minAngle;
  }

  /** Shrinks the drawing area of the arc. */
  private void advanceShrinking() {
    growing = false;
    // Adding 360 - maxAngle keeps the start fixed at the switch; with max 300 the offset grows by
    // 60.
    offset += 360 - maxAngle;
  }

  /**
   * Sets the fadeFactor property and then asks the drawable to redraw.
   *
   * @param factor the fade factor
   */
  private void setFadeFactor(float factor) {
    fadeFactor = factor;
    view.new_();
  }

  @Override
  public void do_(Canvas canvas, Paint paint) {
    // Now draw that arc according to the size and speed params
    float start = (rotation - offset);
    // When shrinking, the arc keeps its head end and its start moves forward by 360 - sweep, so
    // the tail catches up.
    if (!growing) {
      start += (360 - sweepAngle);
    }
    // Java % keeps the sign of the dividend, so start can be negative; it is only kept below 360
    // in magnitude.
    start %= 360;
    float sweep = sweepAngle;
    if (fadeFactor < 1f) {
      // Fading shortens the arc from its tail end and keeps the head fixed; sweep 200 with factor
      // 0.25 leaves 50 and moves the start by 150.
      final float newSweep = sweep * fadeFactor;
      start += sweep - newSweep;
      start %= 360;
      sweep = newSweep;
    }

    // Draw the arc segment
    canvas.drawArc(view.if_(), start, sweep, false, paint);
  }

  /**
   * Sets the rotation property and then asks the drawable to redraw.
   *
   * @param value the rotation
   */
  public void setRotation(float value) {
    rotation = value;
    view.new_();
  }

  /** Starts the animation drawing. */
  @Override
  public void start() {
    // The fade is cancelled before the reset, so it cannot overwrite fadeFactor after it is set
    // back to 1.
    fadeAnimator.cancel();
    resetAnimation();
    rotateAnimator.start();
    headAnimator.start();
  }

  /**
   * Sets the sweepAngle property and then asks the drawable to redraw.
   *
   * @param angle the sweep angle
   */
  public void setSweepAngle(float angle) {
    sweepAngle = angle;
    view.new_();
  }

  /** Stops the animation drawing. */
  @Override
  public void stop() {
    // Only cancels the animators; angles, offset and color are kept until the next start.
    cancelAnimators();
  }
}
