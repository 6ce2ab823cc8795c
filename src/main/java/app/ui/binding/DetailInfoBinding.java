/*
 * Abstract data-binding holder for a detail row: title, value, size, info, label and status texts,
 * an action button, a progress bar, a divider and a container, each exposed as a final field. It
 * declares no variables, and the constructor only stores the ten views in the order a subclass
 * passes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Six parameters are TextView, so a subclass that swaps, for example, titleText and valueText
     * still compiles. The views have to be passed in exactly this order.
     */
    protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView valueText, TextView sizeText, View divider, LinearLayout container, TextView infoText, ImageButton actionButton, TextView labelText, ProgressBar progressBar, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.sizeText = sizeText;
        this.divider = divider;
        this.container = container;
        this.infoText = infoText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
}
