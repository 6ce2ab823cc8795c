/*
 * Abstract binding for a torrent's state page. The generated subclass maps the layout and passes
 * the TextViews up in a fixed positional order. All of them share one type, so passing them in
 * another order would fill the wrong fields without any error. viewModel is the only data, and
 * setViewModel is left to the subclass, which decides how the texts follow the PiecesViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import torrent.details.PiecesViewModel;

/**
 * Base of fragment_detail_torrent_state: the eleven texts of a torrent's state page.
 */
public abstract class TorrentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView progressView;
    @NonNull
    public final TextView peersText;
    @NonNull
    public final TextView piecesText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView completedDateText;
    @NonNull
    public final TextView completedText;
    @NonNull
    public final TextView pieceProgress;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView timeText;

    /**
     * Protected so the subclass's setViewModel and bindings can read it; null until set.
     */
    protected PiecesViewModel viewModel;

    protected TorrentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sizeText
        , TextView dateText
        , TextView progressView
        , TextView peersText
        , TextView piecesText
        , TextView statusText
        , TextView completedDateText
        , TextView completedText
        , TextView pieceProgress
        , TextView speedText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.progressView = progressView;
        this.peersText = peersText;
        this.piecesText = piecesText;
        this.statusText = statusText;
        this.completedDateText = completedDateText;
        this.completedText = completedText;
        this.pieceProgress = pieceProgress;
        this.speedText = speedText;
        this.timeText = timeText;
    }

    /**
     * Accepts null, which the subclass has to allow for when it binds the texts.
     */
    public abstract void setViewModel(@Nullable PiecesViewModel viewModel);
}
