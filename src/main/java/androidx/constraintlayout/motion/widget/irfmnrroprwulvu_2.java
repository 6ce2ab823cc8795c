/*
 * Stores one point's x, y, width and height, sorted by super_, and evaluates it against
 * interpolated channel values. goto_ turns values and slopes into a center point and its velocity.
 * this_ applies them to a View, either handing float bounds to byueoczsxzatoct_2 or measuring and
 * laying out. Both read channels by the slot numbers named in abstract_ and fall back to throw_,
 * while_, import_ and native_ for absent slots. When default_ is set, both place the point on an
 * arc around that controller's center.
 */
package androidx.constraintlayout.motion.widget;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.LinkedHashMap;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.widget.ConstraintAttribute;

class irfmnrroprwulvu_2 implements Comparable<irfmnrroprwulvu_2> {
    /**
     * Slot names by index: the switches below read 1 to 5 as x, y, width, height and pathRotate,
     * and they never read slot 0.
     */
    static String[] abstract_ = {
            "position", "x", "y", "width", "height", "pathRotate"
    };
    Easing do_;
    float final_;
    float import_;
    float native_;
    float super_;
    float throw_;
    float while_;
    int const_ = 0;
    float public_ = Float.NaN;
    float return_ = Float.NaN;
    int static_;
    /**
     * Both fields take whatever intrhqgtgrecicv_2.do_ holds at construction time, which is -1
     * unless that static was changed.
     */
    int switch_ = static_ = intrhqgtgrecicv_2.do_;
    float throws_ = Float.NaN;
    MotionController default_ = null;
    LinkedHashMap<String, ConstraintAttribute> extends_ = new LinkedHashMap<>();
    int finally_ = 0;
    /**
     * Scratch buffers for values and slopes, indexed by slot number; this_ reallocates them when a
     * slot reaches their length.
     */
    double[] package_ = new double[18];
    double[] private_ = new double[18];

    public irfmnrroprwulvu_2() {
    }

    @Override
    public int compareTo(@NonNull irfmnrroprwulvu_2 o) {
        // Orders instances by super_ alone, so two with equal super_ compare as 0 even if other
        // fields differ.
        return Float.compare(super_, o.super_);
    }

    /**
     * toUse[i] names the slot that data[i] and slope[i] fill, so data and slope need at least
     * toUse.length entries; mPathPoint and velocity each need two.
     */
    void goto_(double p, int[] toUse, double[] data, float[] mPathPoint, double[] slope, float[] velocity) {
        float point_x = throw_;
        float point_y = while_;
        float width_2 = import_;
        float height_2 = native_;

        float dx = 0.0f;
        float dy = 0.0f;
        float dw = 0.0f;
        float dh = 0.0f;

        for (int i = 0; i < toUse.length; i++) {
            float d = (float) data[i];
            float s = (float) slope[i];
            switch (toUse[i]) {
                case 1: // x
                    point_x = d;
                    dx = s;
                    break;
                case 2: // y
                    point_y = d;
                    dy = s;
                    break;
                case 3: // width
                    width_2 = d;
                    dw = s;
                    break;
                case 4: // height
                    height_2 = d;
                    dh = s;
                    break;
            }
        }

        // This is the velocity of the center, since center = x + width/2; for dx = 4 and dw = 6 it
        // is 4 + 3 = 7.
        float d_width_d_p = dw / 2 + dx;
        float d_height_d_p = dh / 2 + dy;

        if (default_ != null) {

            float[] pos_rel_t = new float[2];
            float[] pos_rel_dt = new float[2];
            default_.getCenter(p, pos_rel_t, pos_rel_dt);
            float rel_x = pos_rel_t[0];
            float rel_y = pos_rel_t[1];
            float rel_dx_dt = pos_rel_dt[0];
            float rel_dy_dt = pos_rel_dt[1];

            // Relative to the arc point, x is the radius and y the angle.
            double radius = point_x;
            double angle = point_y;
            // Converts the polar offset to a top-left corner: angle 0 with radius 10 puts the
            // center 10 above the arc center. The half size is subtracted here and added back when
            // mPathPoint is written.
            point_x = (float) (rel_x + Math.sin(angle) * radius - width_2 / 2);
            point_y = (float) (rel_y - radius * Math.cos(angle) - height_2 / 2);

            d_width_d_p = (float) (rel_dx_dt + Math.sin(angle) * dx + Math.cos(angle) * dy);
            d_height_d_p = (float) (rel_dy_dt - dx * Math.cos(angle) + Math.sin(angle) * dy);
        }

        mPathPoint[0] = point_x + width_2 / 2 + 0.0f;
        mPathPoint[1] = point_y + height_2 / 2 + 0.0f;

        velocity[0] = d_width_d_p;
        velocity[1] = d_height_d_p;
    }

    void this_(float mProgress, View view, int[] toUse, double[] data, double[] slope, double[] cycle, boolean calcCycle) {
        float point_x = throw_;
        float point_y = while_;
        float width_2 = import_;
        float height_2 = native_;
        float path_rotate = Float.NaN;
        float dx = 0.0f;
        float dy = 0.0f;
        float dw = 0.0f;
        float dh = 0.0f;


        // The last toUse entry is taken as the largest slot, so toUse must be ascending; for
        // example, a last slot of 20 grows both buffers to 21.
        if (toUse.length != 0 && package_.length <= toUse[toUse.length - 1]) {
            int scratch_data_length = toUse[toUse.length - 1] + 1;
            package_ = new double[scratch_data_length];
            private_ = new double[scratch_data_length];
        }
        // NaN marks each slot this call supplies no value for, so the loop below can tell an
        // absent slot from a zero.
        Arrays.fill(package_, Double.NaN);
        for (int i = 0; i < toUse.length; i++) {
            package_[toUse[i]] = data[i];
            private_[toUse[i]] = slope[i];
        }
        for (int i = 0; i < package_.length; i++) {
            // Skip entries that have neither a value nor a cycle offset.
            if (Double.isNaN(package_[i]) && (cycle == null || cycle[i] == 0)) {
                continue;
            }

            // When cycle is set it must cover every buffer slot. Its offset is added to the value,
            // or used alone if the slot has none: x 100 with offset 3 gives 103, and an absent x
            // with offset 3 gives 3.
            double v = (cycle != null) ? cycle[i] : 0;
            if (!Double.isNaN(package_[i])) {
                v = package_[i] + v;
            }
            float d = (float) v;
            float s = (float) private_[i];

            switch (i) {
                case 1: // x
                    point_x = d;
                    dx = s;
                    break;
                case 2: // y
                    point_y = d;
                    dy = s;
                    break;
                case 3: // width
                    width_2 = d;
                    dw = s;
                    break;
                case 4: // height
                    height_2 = d;
                    dh = s;
                    break;
                case 5: // pathRotate
                    path_rotate = d;
                    break;
            }

        }

        if (default_ != null) {

            float[] pos_rel_t = new float[2];
            float[] pos_rel_dt = new float[2];
            default_.getCenter((double) mProgress, pos_rel_t, pos_rel_dt);
            float rel_x = pos_rel_t[0];
            float rel_y = pos_rel_t[1];
            float rel_dx_dt = pos_rel_dt[0];
            float rel_dy_dt = pos_rel_dt[1];

            // Relative to the arc point, x is the radius and y the angle.
            double radius = point_x;
            double angle = point_y;
            point_x = (float) (rel_x + Math.sin(angle) * radius - width_2 / 2);
            point_y = (float) (rel_y - Math.cos(angle) * radius - height_2 / 2);

            float dpos_x = (float) (rel_dx_dt + Math.sin(angle) * dx + Math.cos(angle) * radius * dy);
            float dpos_y = (float) (rel_dy_dt - dx * Math.cos(angle) + radius * Math.sin(angle) * dy);

            // Writes the arc velocity back into the caller's slope array, replacing its first two
            // entries.
            if (slope.length >= 2) {
                slope[0] = dpos_x;
                slope[1] = dpos_y;
            }
            if (!Float.isNaN(path_rotate)) {
                // Rotation is pathRotate plus the direction of motion: a velocity of (0, 5) adds
                // atan2(5, 0) = 90 degrees.
                view.setRotation((float) (path_rotate + Math.toDegrees(Math.atan2(dpos_y, dpos_x))));
            }

        } else {
            if (!Float.isNaN(path_rotate)) {
                float rot = 0;
                // Without an arc, the direction comes from the center velocity (dx + dw/2, dy +
                // dh/2).
                view.setRotation((float) (rot + (path_rotate + Math.toDegrees(Math.atan2(dy + dh / 2, dx + dw / 2)))));
            }
        }
        if (view instanceof byueoczsxzatoct_2) {

            ((byueoczsxzatoct_2) view).do_(point_x, point_y, width_2 + point_x, point_y + height_2);

        } else {
            // Adding 0.5 before the int cast rounds non-negative values: x 10.6 gives l 11, and
            // width 20.2 gives r (int) 31.3 = 31.
            float left = point_x + 0.5f;
            float top = point_y + 0.5f;
            int l = (int) left;
            int t = (int) top;
            int r = (int) (left + width_2);
            int b = (int) (top + height_2);

            int widthSpec = View.MeasureSpec.makeMeasureSpec(r - l, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(b - t, View.MeasureSpec.EXACTLY);

            boolean measure_required = true;

            // Re-measuring is skipped when the rounded size already matches the measured size,
            // unless calcCycle forces it; layout runs every time.
            if ((r - l) == view.getMeasuredWidth() && (b - t) == view.getMeasuredHeight()) {
                measure_required = false;
            }
            if (measure_required || calcCycle) {
                view.measure(widthSpec, heightSpec);
            }
            view.layout(l, t, r, b);
        }

    }

}
