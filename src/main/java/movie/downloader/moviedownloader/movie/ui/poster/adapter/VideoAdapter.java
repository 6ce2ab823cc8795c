/*
 * Lists videos in a RecyclerView, each row showing a thumbnail and a name built from the video's
 * key. A tap formats an embed URL and opens it in VideoActivity. A long press formats a watch URL
 * and hands it to any app through an ACTION_VIEW intent. Each holder remembers the video it last
 * bound, so both handlers use the key of the row currently shown.
 */
package movie.downloader.moviedownloader.movie.ui.poster.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.VideoActivity;

import app.data.ApiUrls;
import app.tmdb.Video;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so binding is never attempted.
     */
    private List<Video> items;

    public VideoAdapter(List<Video> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * In RecyclerView's contract the int argument is the view type. It is ignored here because
     * every row uses the same layout.
     */
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoHolder(view);
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_preview)
        ImageView videoPreview;
        @BindView(R.id.video_name)
        TextView videoName;

        private Video video;
        private Context context;

        VideoHolder(View itemView) {
            super(itemView);

            // Annotation-driven binding fills the two views and also attaches the click and
            // long-click handlers below to video_root.
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
        }

        /**
         * Returns true even when starting the activity fails, so the long press is always consumed
         * and no normal tap follows it.
         */
        @OnLongClick(R.id.video_root)
        boolean openOnExternalApp() {
            try {
                // The video key is put into the URL format. Any failure, such as no installed app
                // handling the intent, is caught and printed, so nothing is opened.
                String url = String.format(ApiUrls.youtubeVideoUrl, video.getKey());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @OnClick(R.id.video_root)
        void openVideo() {
            try {
                // Unlike the long press, this opens the video inside the app through
                // VideoActivity.
                String url = String.format(ApiUrls.youtubeEmbedVideoUrl, video.getKey());
                Intent intent = VideoActivity.createVideoIntent(context, url);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        void bind(Video video) {
            // Holders are recycled, so this is overwritten on every bind. The click handlers read
            // the key of the currently shown item from it.
            this.video = video;

            // fit waits until the view is measured and scales the image to its size, and
            // centerCrop then fills the bounds and crops any overflow, so every row's thumbnail
            // has the same shape.
            RequestCreator requestCreator = Picasso.get().load(String.format(ApiUrls.youtubeThumbnailUrl, video.getKey()));
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.into(videoPreview);

            videoName.setText(video.getName());
        }
    }

}
