/*
 * Builds the context a component created from XML attributes should use for theming. It reads a
 * materialThemeOverlay resource id from the attributes or the given default style, wraps the
 * context in a ContextThemeWrapper with that overlay, and then forces any android:theme or
 * Material theme from the same attributes on top. When no overlay is found, or the context is
 * already a wrapper for that exact overlay, the incoming context is returned unchanged. Callers
 * should go on with the returned context, not the one they passed.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {

    /**
     * Order matters: readThemeOverlay reads index 0 as android:theme and index 1 as the Material
     * theme attribute.
     */
    private static final int[] themeAttrs = new int[]{
            android.R.attr.theme
            ,com.google.android.material.R.attr.theme
    };

    private static final int[] overlayAttrs = new int[]{
            com.google.android.material.R.attr.materialThemeOverlay
    };

    private static int readThemeOverlay(@NonNull Context context, AttributeSet attributeSet) {
        TypedArray theme = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int styleID = theme.getResourceId(0, 0);
        int overlayID = theme.getResourceId(1, 0);
        theme.recycle();
        // android:theme wins; the Material theme is used only when android:theme is unset, and 0
        // means neither is set.
        return styleID == 0 ? overlayID : styleID;
    }

    @NonNull
    public static Context wrapWithOverlay(
            @NonNull Context context,
            @Nullable AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes
    ) {
        int themeOverlayResId = readStyleId(context, attributeSet, defStyleAttr, defStyleRes);
        // Only the outermost wrapper's own theme id is compared, so calling this again with a
        // context it already returned does not wrap a second time.
        boolean isThemeOverlay = (context instanceof ContextThemeWrapper)
                && (((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId);
        // An android:theme without any overlay is not applied here; the context comes back
        // unchanged.
        if (themeOverlayResId != 0 && !isThemeOverlay) {
            // Wrap in a ContextThemeWrapper unless this overlay is already applied.
            Context wrappedContext = new ContextThemeWrapper(context, themeOverlayResId);
            int mainTheme = readThemeOverlay(context, attributeSet);
            if (mainTheme != 0){
                // force is true so the attribute theme's values replace those the overlay set for
                // the same items.
                wrappedContext.getTheme().applyStyle(mainTheme, true);
            }
            return wrappedContext;
        }
        return context;

    }

    private static int readStyleId(
            @NonNull Context context,
            @Nullable AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes
    ) {
        // The default style attribute and resource let the overlay come from a style, not only
        // from attributes set directly in XML.
        TypedArray a = context.obtainStyledAttributes(
                attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResId = a.getResourceId(0 /* index */, 0 /* defValue */);
        a.recycle();
        return themeOverlayResId;
    }
}
