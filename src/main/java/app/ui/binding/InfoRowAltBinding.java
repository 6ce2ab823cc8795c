/*
 * Abstract base with three final TextView references, nameText, valueText and detailText, taken in
 * that order by the constructor; the first three arguments pass unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowAltBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView detailText;

    protected InfoRowAltBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView valueText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.detailText = detailText;
    }
}
