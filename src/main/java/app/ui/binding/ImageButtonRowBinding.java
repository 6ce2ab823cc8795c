/*
 * Abstract base keeping three final view references, an ImageButton and two TextViews, assigned in
 * the order the constructor receives them; the rest of the arguments are forwarded to
 * ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected ImageButtonRowBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
