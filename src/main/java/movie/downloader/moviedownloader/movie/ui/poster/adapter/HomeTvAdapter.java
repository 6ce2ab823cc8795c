/*
 * Shows TV shows as poster-and-name rows and opens a show's detail screen on tap.
 * onCreateViewHolder inflates item_tv_show. onBindViewHolder passes the show at that position to
 * bindShow, which stores it, sets its name and may load the poster with Glide.
 * startTvDetailActivity uses the stored show's id, so it needs a prior bind. After starting the
 * activity, it passes the activity to AdsFacade.maybeShowInterstitial.
 */
package movie.downloader.moviedownloader.movie.ui.poster.adapter;

import imaging.ImageOptions;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.data.ApiUrls;

import app.tmdb.TvShowDetails;

import java.util.List;

import helper.AdSdkInitHelper;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;

import ads.AdsFacade;

import transformation.PosterTransformation;

public class HomeTvAdapter extends RecyclerView.Adapter<HomeTvAdapter.TvHolder> {
    private Activity activity;
    /**
     * The list is kept as given; getItemCount treats null as empty.
     */
    private List<TvShowDetails> shows;

    public HomeTvAdapter(List<TvShowDetails> shows, Activity activity) {
        this.shows = shows;
        this.activity = activity;
    }

    @Override
    public TvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_show, parent, false);
        return new TvHolder(view);
    }

    @Override
    public void onBindViewHolder(TvHolder holder, int position) {
        holder.bindShow(shows.get(position));
    }

    @Override
    public int getItemCount() {
        return shows != null ? shows.size() : 0;
    }

    public class TvHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_poster)
        ImageView tvPoster;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        /**
         * This is overwritten on every bind of a reused holder, so a tap uses the show bound most
         * recently.
         */
        private TvShowDetails show;

        public TvHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void trackDetailsOpened() {
            AdsFacade.maybeShowInterstitial(HomeTvAdapter.this.activity);
        }

        void bindShow(TvShowDetails show) {
            this.show = show;
            tvTitle.setText(show.getName());
            // The image request only starts when isUsable returns true; the name is set either
            // way.
            if (AdSdkInitHelper.isUsable(activity)) {
                // The URL joins the base, "w342" and the poster path; for example, "/s.jpg" gives
                // tmdbImageUrl + "w342/s.jpg".
                com.bumptech.glide.Glide.with(activity)
                        .asDrawable()
                        .load(ApiUrls.tmdbImageUrl + "w342" + show.getPosterPath())
                        .placeholder(R.drawable.app_icon)

                        .apply(ImageOptions.defaultOptions())
                        .apply(ImageOptions.transformOptions(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                        .into(tvPoster);
            }
        }

        @OnClick
        void startTvDetailActivity() {
            // The id comes from the show stored by bindShow.
            Intent intent = TvDetailsActivity.createIntent(activity, show.getId());
            activity.startActivity(intent);
            trackDetailsOpened();
        }
    }
}
