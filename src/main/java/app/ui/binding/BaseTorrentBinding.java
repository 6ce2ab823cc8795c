/*
 * Declares the base that a generated binding subclass extends: the subclass passes a fabButton
 * binding to the constructor, which stores it once in a final field, and must implement
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentViewModel;

public abstract class BaseTorrentBinding extends ViewDataBinding {
  @NonNull
  public final AddTorrentBinding2 fabButton;
  protected AddTorrentViewModel header;

  protected BaseTorrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddTorrentBinding2 fabButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
  }

  public abstract void setViewModel(@Nullable AddTorrentViewModel viewModel);
}
