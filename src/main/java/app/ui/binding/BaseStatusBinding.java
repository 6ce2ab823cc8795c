/*
 * Abstract binding holder for a status layout made of eight views: seven TextViews (name, size,
 * peers, seeds, ratio, speed and eta) and one ProgressBar. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each view as a final
 * reference. It declares no bindable variable, so any binding logic lives in subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView peersText;
    @NonNull
    public final TextView seedsText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView ratioText;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView etaText;

    protected BaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView sizeText
        , TextView peersText
        , TextView seedsText
        , ProgressBar progressBar
        , TextView ratioText
        , TextView speedText
        , TextView etaText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.peersText = peersText;
        this.seedsText = seedsText;
        this.progressBar = progressBar;
        this.ratioText = ratioText;
        this.speedText = speedText;
        this.etaText = etaText;
    }
}
