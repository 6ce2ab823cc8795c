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

/**
 * Holds the 22 views of the add-torrent screen and its AddTorrentViewModel. The subclass must
 * apply the model in setViewModel.
 */
public abstract class AddTorrentBinding2 extends ViewDataBinding {

    /**
     * A subclass fills these parameters by position. Many of them share a type (TextView,
     * CheckBox, LinearLayout), so a reordered list still compiles but silently binds each field to
     * the wrong view. Keep this order and the subclass's argument order in step.
     */
    protected AddTorrentBinding2(Object object, View root, int localFieldCount
        , TextView sizeText
        , TextView dateText
        , CheckBox selectCheckBox
        , TextView nameText
        , ImageButton browseButton
        , TextView hashText
        , TextView trackersText
        , TextView sourceText
        , TextView commentText
        , CheckBox startCheckBox
        , LinearLayout filesLayout
        , TextInputLayout pathInputLayout
        , LinearLayout priorityLayout
        , LinearLayout optionsLayout
        , LinearLayout tagsLayout
        , TextInputEditText pathEdit
        , TextView labelText
        , CheckBox sequentialCheckBox
        , TextView ratioText
        , CheckBox prioritizeCheckBox
        , TorrentTagsList tagsList
        , TextView errorText
        ) {
        // localFieldCount is passed straight through. It must equal the number of observable slots
        // the subclass uses in onFieldChange.
        super(object, root, localFieldCount);
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.browseButton = browseButton;
        this.hashText = hashText;
        this.trackersText = trackersText;
        this.sourceText = sourceText;
        this.commentText = commentText;
        this.startCheckBox = startCheckBox;
        this.filesLayout = filesLayout;
        this.pathInputLayout = pathInputLayout;
        this.priorityLayout = priorityLayout;
        this.optionsLayout = optionsLayout;
        this.tagsLayout = tagsLayout;
        this.pathEdit = pathEdit;
        this.labelText = labelText;
        this.sequentialCheckBox = sequentialCheckBox;
        this.ratioText = ratioText;
        this.prioritizeCheckBox = prioritizeCheckBox;
        this.tagsList = tagsList;
        this.errorText = errorText;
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
    public final TextView nameText;
    @NonNull
    public final ImageButton browseButton;
    @NonNull
    public final TextView hashText;
    @NonNull
    public final TextView trackersText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final CheckBox startCheckBox;
    @NonNull
    public final LinearLayout filesLayout;
    @NonNull
    public final TextInputLayout pathInputLayout;
    @NonNull
    public final LinearLayout priorityLayout;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final TextInputEditText pathEdit;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final CheckBox sequentialCheckBox;
    @NonNull
    public final TextView ratioText;
    @NonNull
    public final CheckBox prioritizeCheckBox;
    @NonNull
    public final TorrentTagsList tagsList;
    @NonNull
    public final TextView errorText;
    // variables
    protected AddTorrentViewModel viewModel;
}
