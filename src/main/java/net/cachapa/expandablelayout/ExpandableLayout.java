/*
 * A plain FrameLayout under the library's package and class name, so layouts that name it still
 * inflate. It neither expands nor collapses.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The expandable section of a form (the expandablelayout library is not served; the layouts only
 * name the type).
 */
public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
