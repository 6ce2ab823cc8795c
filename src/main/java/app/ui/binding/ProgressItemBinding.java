/*
 * Abstract binding holder for a list row with an image, title and subtitle texts, a check box and
 * a progress bar. The constructor stores each view straight into its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * titleText and subtitleText are both TextView, so swapping them at the call site still
     * compiles. The order is image, title, check box, progress bar, subtitle.
     */
    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText, CheckBox checkBox, ProgressBar progressBar, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }
}
