/*
 * Extends SpeedDialView without changes, exposing the code and XML constructors so layouts can use
 * it under this name.
 */
package movie.downloader.moviedownloader.movie.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.leinardi.android.speeddial.SpeedDialView;

public class ThemedSpeedDialView extends SpeedDialView {
    public ThemedSpeedDialView(Context context) {
        super(context);
    }

    public ThemedSpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
