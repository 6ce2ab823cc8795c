/*
 * Holds typed references to the views of a torrent-adding form, together with the
 * DownloadViewModel they are bound to, so callers reach each widget through a final field instead
 * of looking it up by id. A concrete subclass builds the views and passes them to the protected
 * constructor. That subclass also implements setViewModel, which ties the model to the form and
 * schedules its rebinding through ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.DownloadViewModel;
import movie.downloader.moviedownloader.movie.ui.customviews.FixHintTextInputEditText;

public abstract class AddTorrentFormBinding extends ViewDataBinding {
  @NonNull
  public final FixHintTextInputEditText urlInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton pickButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout folderLayout;

  @NonNull
  public final TextInputLayout sizeLayout;

  @NonNull
  public final TextInputLayout typeLayout;

  @NonNull
  public final TextInputLayout priorityLayout;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final CheckBox startCheckBox;

  @NonNull
  public final FixHintTextInputEditText commentInput;

  @NonNull
  public final CheckBox sequentialCheckBox;

  @NonNull
  public final FixHintTextInputEditText tagsInput;

  @NonNull
  public final FixHintTextInputEditText passwordInput;

  /**
   * This class never assigns it, so it keeps its default null unless a subclass writes it. It is
   * protected so that subclass binding code can read the model from here.
   */
  protected DownloadViewModel viewModel;

  protected AddTorrentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixHintTextInputEditText urlInput, ProgressBar progressBar, ImageButton pickButton,
      TextInputEditText nameInput, ImageButton clearButton, TextInputLayout nameLayout,
      TextInputLayout folderLayout, TextInputLayout sizeLayout, TextInputLayout typeLayout,
      TextInputLayout priorityLayout, Spinner categorySpinner, CheckBox startCheckBox,
      FixHintTextInputEditText commentInput, CheckBox sequentialCheckBox,
      FixHintTextInputEditText tagsInput, FixHintTextInputEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlInput = urlInput;
    this.progressBar = progressBar;
    this.pickButton = pickButton;
    this.nameInput = nameInput;
    this.clearButton = clearButton;
    this.nameLayout = nameLayout;
    this.folderLayout = folderLayout;
    this.sizeLayout = sizeLayout;
    this.typeLayout = typeLayout;
    this.priorityLayout = priorityLayout;
    this.categorySpinner = categorySpinner;
    this.startCheckBox = startCheckBox;
    this.commentInput = commentInput;
    this.sequentialCheckBox = sequentialCheckBox;
    this.tagsInput = tagsInput;
    this.passwordInput = passwordInput;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);
}
