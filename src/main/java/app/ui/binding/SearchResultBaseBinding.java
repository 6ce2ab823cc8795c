/*
 * Abstract binding that keeps an icon and a title view, both found by the generated subclass. It
 * has no variables and only stores the two views it is given, which callers reach through the
 * public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of drawer_empty_tags_list_item: an icon and a title, no data.
 */
public abstract class SearchResultBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    protected SearchResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
