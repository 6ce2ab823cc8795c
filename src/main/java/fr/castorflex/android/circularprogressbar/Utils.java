package fr.castorflex.android.circularprogressbar;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;

/** Utility methods for argument checks, power state and animations. */
/* package */ class Utils {

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static boolean isPowerSaveMode(@NonNull PowerManager manager) {
    // Any exception from the power manager counts as not being in power-save mode.
    try {
      return manager.isPowerSaveMode();
    } catch (Exception e) {
      // nothing special to do for now
      return false;
    }
  }

  /**
   * Checks whether supplied angle is smaller than 0 or greater than 360 and throw an exception if
   * so.
   *
   * @param angle the angle
   */
  static void checkAngle(int angle) {
    // Both bounds are allowed, so 0 and 360 pass.
    if (angle < 0 || angle > 360) {
      throw new IllegalArgumentException(
          String.format("Illegal angle %d: must be >=0 and <=360", angle));
    }
  }

  /**
   * Returns the {@link PowerManager} instance for supplied context.
   *
   * @param context the context
   * @return the power manager
   */
  public static PowerManager getPowerManager(Context context) {
    return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
  }

  /**
   * Checks whether supplied float is negative and throw an exception if so.
   *
   * @param value the value to check
   * @param message the message
   */
  static void checkPositive(float value, String message) {
    // Zero passes; only negative values throw.
    if (value < 0) {
      throw new IllegalArgumentException(String.format("%s %f must be positive", message, value));
    }
  }

  /**
   * Checks whether supplied colors are null or empty and throw an exception if so.
   *
   * @param colors the colors
   */
  static void checkColors(int[] colors) {
    if (colors == null || colors.length == 0) {
      throw new IllegalArgumentException("You must provide at least 1 color");
    }
  }

  /**
   * Checks whether supplied float is greater than 0 and throw an exception if not
   *
   * @param value the value
   */
  static void checkSpeed(float value) {
    // Zero is rejected here, as well as negative values.
    if (value <= 0) {
      throw new IllegalArgumentException("Speed must be >= 0");
    }
  }

  /**
   * Gets an interpolated fraction for supplied ValueAnimator, computed from its play time and
   * duration and clamped to 1.
   *
   * @param animation the ValueAnimator
   * @return the interpolated fraction
   */
  static float getInterpolatedFraction(ValueAnimator animation) {
    float fraction = 0f;
    // A zero duration gives fraction 0 and avoids dividing by zero, so the interpolator is read at
    // its start.
    if (animation.getDuration() > 0) {
      float fraction2 =
          (float) animation.getCurrentPlayTime() / (float) animation.getDuration();
      // Play time can run past the duration; 700 ms of 600 gives 1.17, clamped to 1.
      fraction = Math.min(fraction2, 1f);
    }
    return animation.getInterpolator().getInterpolation(fraction);
  }
}
