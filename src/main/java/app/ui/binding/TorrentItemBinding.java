package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.tag.TorrentTagsList;
import torrent.details.PiecesViewModel;

/**
 * Holds the views of a torrent row and the torrentItem variable, typed PiecesViewModel. A subclass
 * supplies the setter and the binding logic.
 */
public abstract class TorrentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final TextView seedsText;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final TextView peersText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView ratioText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LinearLayout seedsLayout;

    @NonNull
    public final LinearLayout peersLayout;

    @NonNull
    public final LinearLayout ratioLayout;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView sizeLabel;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final CheckBox favoriteCheckBox;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TorrentTagsList tagsList;

    @NonNull
    public final TextView labelText;

    protected PiecesViewModel torrentItem;

    /**
     * Many parameters share a type, mostly TextView and LinearLayout. A swapped argument still
     * compiles but puts a view in the wrong field, so callers must follow this order exactly.
     */
    protected TorrentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView nameText, TextView sizeText, TextView dateText, CheckBox selectCheckBox,
                              ImageButton playButton, TextView seedsText, ImageButton menuButton, TextView peersText,
                              TextView statusText, TextView ratioText, TextView progressText, LinearLayout seedsLayout,
                              LinearLayout peersLayout, LinearLayout ratioLayout, LinearLayout progressLayout,
                              LinearLayout statusLayout, TextView sizeLabel, TextView dateLabel,
                              CheckBox favoriteCheckBox, TextView detailText, TorrentTagsList tagsList,
                              TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.selectCheckBox = selectCheckBox;
        this.playButton = playButton;
        this.seedsText = seedsText;
        this.menuButton = menuButton;
        this.peersText = peersText;
        this.statusText = statusText;
        this.ratioText = ratioText;
        this.progressText = progressText;
        this.seedsLayout = seedsLayout;
        this.peersLayout = peersLayout;
        this.ratioLayout = ratioLayout;
        this.progressLayout = progressLayout;
        this.statusLayout = statusLayout;
        this.sizeLabel = sizeLabel;
        this.dateLabel = dateLabel;
        this.favoriteCheckBox = favoriteCheckBox;
        this.detailText = detailText;
        this.tagsList = tagsList;
        this.labelText = labelText;
    }

    /**
     * Accepts null. How null is handled is left to the implementing subclass.
     */
    public abstract void setTorrentItem(@Nullable PiecesViewModel torrentItem);
}
