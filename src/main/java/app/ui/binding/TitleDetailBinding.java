/*
 * Abstract base keeping five final view references, four TextViews and a plain View named divider,
 * which the constructor assigns once in its parameter order. The component, root and local field
 * count pass directly to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView footer;

    protected TitleDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView title, View divider, TextView subtitle, TextView description, TextView footer) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
    }
}
