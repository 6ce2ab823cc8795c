/*
 * Marks itself clickable in both constructors, so it takes touches and click listeners whether
 * built in code or inflated from XML.
 */
package movie.downloader.moviedownloader.movie.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable header line above an expandable section.
 */
public class ExpansionHeader extends LinearLayout {
    public ExpansionHeader(Context context) {
        super(context);
        setClickable(true);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
