/*
 * Abstract base that holds seven final views for a detail screen: two ImageViews, three TextViews,
 * a Button and a VideoView. Each is assigned once from the constructor in parameter order, so
 * subclasses must pass them in that sequence, and the first three arguments go unchanged to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final VideoView trailerVideo;

    protected VideoDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, TextView title, TextView description, ImageView posterImage, Button actionButton, TextView statusText, VideoView trailerVideo) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
        this.description = description;
        this.posterImage = posterImage;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.trailerVideo = trailerVideo;
    }
}
