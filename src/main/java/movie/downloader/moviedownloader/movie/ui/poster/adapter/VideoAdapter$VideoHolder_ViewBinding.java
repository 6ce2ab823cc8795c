/*
 * Binds the preview image and name views of a video list item into the holder. It sends a click on
 * the item root to openVideo and a long click to openOnExternalApp. unbind clears both fields and
 * both listeners, and throws if called a second time.
 */
package movie.downloader.moviedownloader.movie.ui.poster.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;

public class VideoAdapter$VideoHolder_ViewBinding implements Unbinder {

  private VideoAdapter.VideoHolder target;

  /**
   * The item root carrying both listeners, kept so unbind can detach them.
   */
  private View sourceView;

  public VideoAdapter$VideoHolder_ViewBinding(final VideoAdapter.VideoHolder target, View source) {
    this.target = target;

    target.videoPreview = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreview'", ImageView.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.video_root, "method 'openVideo' and method 'openOnExternalApp'");
    sourceView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVideo();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The holder's return value decides whether the long press counts as consumed.
        return target.openOnExternalApp();
      }
    });
  }

  @Override
  public void unbind() {
    VideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPreview = null;
    target.videoName = null;

    sourceView.setOnClickListener(null);
    sourceView.setOnLongClickListener(null);
    sourceView = null;
  }
}
