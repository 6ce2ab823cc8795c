/*
 * Abstract base holding a ColorView and a TextView label, which are final and set once in the
 * constructor; the bindingComponent, root and local field count go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.customviews.ColorView;

public abstract class ColorLabelBinding extends ViewDataBinding {

    @NonNull
    public final ColorView colorView;
    @NonNull
    public final TextView label;

    protected ColorLabelBinding(Object bindingComponent, View root, int localFieldCount, ColorView colorView, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.colorView = colorView;
        this.label = label;
    }
}
