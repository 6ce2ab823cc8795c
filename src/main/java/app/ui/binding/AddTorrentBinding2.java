/*
 * Abstract base for the add-torrent screen's binding. It holds final references to each view the
 * layout exposes, plus a protected AddTorrentViewModel slot that a concrete subclass fills through
 * setViewModel. A subclass looks the views up and passes them to the protected constructor in its
 * fixed parameter order. It then reads viewModel when it pushes values into those views. Callers
 * reach the views through the public fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentViewModel;
import movie.downloader.moviedownloader.movie.ui.tag.TorrentTagsList;

public abstract class AddTorrentBinding2 extends ViewDataBinding {

    protected AddTorrentBinding2(Object object, View root, int localFieldCount
        , TextView sizeText
        , TextView dateText
        , CheckBox selectCheckBox
        , TextView fileCountText
        , ImageButton browseButton
        , TextView freeSpaceText
        , TextView hashText
        , TextView sourceText
        , TextView commentText
        , CheckBox skipHashCheckBox
        , LinearLayout dateLayout
        , TextInputLayout pathInputLayout
        , LinearLayout totalSizeLayout
        , LinearLayout commentLayout
        , LinearLayout createdByLayout
        , TextInputEditText nameEditText
        , TextView dirPathText
        , CheckBox startAfterAddCheckBox
        , TextView totalSizeText
        , CheckBox sequentialDownloadCheckBox
        , TorrentTagsList tagsList
        , TextView createdByText
        ) {
        // object, root and localFieldCount go to ViewDataBinding. localFieldCount tells it how
        // many observable objects the subclass will register listeners for.
        super(object, root, localFieldCount);
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.selectCheckBox = selectCheckBox;
        this.fileCountText = fileCountText;
        this.browseButton = browseButton;
        this.freeSpaceText = freeSpaceText;
        this.hashText = hashText;
        this.sourceText = sourceText;
        this.commentText = commentText;
        this.skipHashCheckBox = skipHashCheckBox;
        this.dateLayout = dateLayout;
        this.pathInputLayout = pathInputLayout;
        this.totalSizeLayout = totalSizeLayout;
        this.commentLayout = commentLayout;
        this.createdByLayout = createdByLayout;
        this.nameEditText = nameEditText;
        this.dirPathText = dirPathText;
        this.startAfterAddCheckBox = startAfterAddCheckBox;
        this.totalSizeText = totalSizeText;
        this.sequentialDownloadCheckBox = sequentialDownloadCheckBox;
        this.tagsList = tagsList;
        this.createdByText = createdByText;
    }
    public abstract void setViewModel(@Nullable AddTorrentViewModel viewModel);



    // views
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final TextView fileCountText;
    @NonNull
    public final ImageButton browseButton;
    @NonNull
    public final TextView freeSpaceText;
    @NonNull
    public final TextView hashText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final CheckBox skipHashCheckBox;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextInputLayout pathInputLayout;
    @NonNull
    public final LinearLayout totalSizeLayout;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final LinearLayout createdByLayout;
    /**
     * This is the only editable text field among these views; the other text holders are plain
     * TextViews or the layout wrapping a field.
     */
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextView dirPathText;
    @NonNull
    public final CheckBox startAfterAddCheckBox;
    @NonNull
    public final TextView totalSizeText;
    @NonNull
    public final CheckBox sequentialDownloadCheckBox;
    @NonNull
    public final TorrentTagsList tagsList;
    @NonNull
    public final TextView createdByText;
    // variables
    protected AddTorrentViewModel viewModel;
}
