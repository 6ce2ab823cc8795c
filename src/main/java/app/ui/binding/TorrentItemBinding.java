/*
 * Declares the view references for one torrent row and its PiecesViewModel variable, leaving
 * expression binding to a concrete subclass. The row exposes text fields for the name, size, date,
 * peers, seeds, status, ratio and progress, with matching labels. It also holds download and
 * upload check boxes, play and menu buttons, several grouping LinearLayouts and a tags list. The
 * constructor forwards the binding component, root and observable count to ViewDataBinding and
 * stores each view argument in a public final field. The view model reaches the subclass only
 * through setTorrentItem.
 */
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

public abstract class TorrentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView date;

    @NonNull
    public final CheckBox download;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final TextView peers;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final TextView seeds;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView ratioText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout peersLayout;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout verifyFilesLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView sizeLabel;

    @NonNull
    public final TextView torrentCreatedOn;

    @NonNull
    public final CheckBox upload;

    @NonNull
    public final TextView uploadLabel;

    @NonNull
    public final TorrentTagsList tagsList;

    @NonNull
    public final TextView verifyFiles;

    /**
     * Holds the value last given to setTorrentItem, possibly null; the subclass reads it when it
     * binds the row.
     */
    protected PiecesViewModel torrentItem;

    protected TorrentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView name, TextView size, TextView date, CheckBox download,
                              ImageButton playButton, TextView peers, ImageButton menuButton, TextView seeds,
                              TextView status, TextView ratioText, TextView progressText, LinearLayout statusLayout,
                              LinearLayout peersLayout, LinearLayout nameLayout, LinearLayout verifyFilesLayout,
                              LinearLayout infoLayout, TextView sizeLabel, TextView torrentCreatedOn,
                              CheckBox upload, TextView uploadLabel, TorrentTagsList tagsList,
                              TextView verifyFiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.size = size;
        this.date = date;
        this.download = download;
        this.playButton = playButton;
        this.peers = peers;
        this.menuButton = menuButton;
        this.seeds = seeds;
        this.status = status;
        this.ratioText = ratioText;
        this.progressText = progressText;
        this.statusLayout = statusLayout;
        this.peersLayout = peersLayout;
        this.nameLayout = nameLayout;
        this.verifyFilesLayout = verifyFilesLayout;
        this.infoLayout = infoLayout;
        this.sizeLabel = sizeLabel;
        this.torrentCreatedOn = torrentCreatedOn;
        this.upload = upload;
        this.uploadLabel = uploadLabel;
        this.tagsList = tagsList;
        this.verifyFiles = verifyFiles;
    }

    /**
     * Implemented by the subclass, which stores the item in torrentItem and schedules a rebind.
     */
    public abstract void setTorrentItem(@Nullable PiecesViewModel torrentItem);
}
