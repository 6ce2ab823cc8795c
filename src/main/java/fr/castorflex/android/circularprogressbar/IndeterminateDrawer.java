package fr.castorflex.android.circularprogressbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * Basic drawer that shows an indeterminate drawing: a fixed-size arc stepped forward once per
 * second.
 */
public class IndeterminateDrawer implements vnwoieyauvvqcao_2 {

  /**
   * The arc advances one step per second.
   */
  private static final long FRAME_DELAY = TimeUnit.SECONDS.toMillis(1);

  private int startAngle;

  private final gkdshibafuemkxd_2 view;

  private final Runnable frameUpdater =
      new Runnable() {
        @Override
        public void run() {
          // Advances 50 degrees per step and wraps, so the arc returns to its first position after
          // 36 steps.
          startAngle += 50;
          startAngle %= 360;
          // The runnable reschedules itself only while the view reports running, so the chain ends
          // by itself once it stops.
          if (view.isRunning()) {
            view.scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
          }
          view.new_();
        }
      };

  /**
   * Constructs a new IndeterminateDrawer with the given drawable.
   *
   * @param view the drawable
   */
  public IndeterminateDrawer(@NonNull gkdshibafuemkxd_2 view) {
    this.view = view;
  }

  @Override
  public void do_(Canvas canvas, Paint paint) {
    // The arc always spans 300 degrees; only its start moves.
    canvas.drawArc(view.if_(), startAngle, 300, false, paint);
  }

  @Override
  public void start() {
    view.new_();
    // The first step comes one FRAME_DELAY after start, not right away.
    view.scheduleSelf(frameUpdater, SystemClock.uptimeMillis() + FRAME_DELAY);
  }

  @Override
  public void stop() {
    view.unscheduleSelf(frameUpdater);
  }
}
