/*
 * Holds the views of a collapsible input section for data binding: a text input field inside its
 * TextInputLayout, a label, two spacer views, an ExpandableLayout and the ExpansionHeader that
 * goes with it. Subclasses pass every view through the constructor. The one bindable value, text,
 * reaches the views only through their setText implementation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import movie.downloader.moviedownloader.movie.ui.customviews.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class BaseExpansionBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextView label;
    @NonNull
    public final View spacerTop;
    @NonNull
    public final View spacerBottom;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final ExpansionHeader expansionHeader;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Value last handed to setText, which subclasses read while binding; it starts as null.
     */
    protected String text;

    protected BaseExpansionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText inputField
        , TextView label
        , View spacerTop
        , View spacerBottom
        , ExpandableLayout expandableLayout
        , ExpansionHeader expansionHeader
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.label = label;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
        this.inputLayout = inputLayout;
    }
    /**
     * In ExpansionFormBinding this stores the value in text and schedules a rebind; null is
     * accepted.
     */
    public abstract void setText(@Nullable String text);
}
