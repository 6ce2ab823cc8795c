package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.customviews.ColorView;

/**
 * Holds the color swatch row's three views, with no bound variables.
 */
public abstract class ColorItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final ColorView colorView;
    @NonNull
    public final TextView title;

    protected ColorItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ColorView colorView, ImageButton menuButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument order (color view, menuButton, title) differs from the field order. Subclasses
        // must pass the views in argument order.
        this.colorView = colorView;
        this.menuButton = menuButton;
        this.title = title;
    }
}
