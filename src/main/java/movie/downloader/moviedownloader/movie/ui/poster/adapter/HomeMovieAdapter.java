/*
 * Shows movies as poster-and-title rows in a RecyclerView and opens a movie's detail screen on
 * tap. Each holder inflates item_movie. onBindViewHolder passes the movie at that position to
 * bindMovie, which stores it, sets the title and may load the poster with Glide. A tap reads the
 * stored movie's id, so the holder must have been bound first. After starting the detail activity,
 * the tap passes the same activity to AdsFacade.maybeShowInterstitial.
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

import app.tmdb.MovieDetails;

import java.util.List;

import helper.AdSdkInitHelper;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MovieDetailsActivity;

import ads.AdsFacade;

import transformation.PosterTransformation;

public class HomeMovieAdapter extends RecyclerView.Adapter<HomeMovieAdapter.MovieHolder> {
    private Activity activity;
    /**
     * The list is kept as passed in; a null list shows zero rows.
     */
    private List<MovieDetails> movies;

    public HomeMovieAdapter(List<MovieDetails> movies, Activity activity) {
        this.movies = movies;
        this.activity = activity;
    }

    @Override
    public MovieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false);
        return new MovieHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieHolder holder, int position) {
        holder.bindMovie(movies.get(position));
    }

    @Override
    public int getItemCount() {
        return movies != null ? movies.size() : 0;
    }

    public class MovieHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.movie_poster)
        ImageView moviePoster;
        @BindView(R.id.movie_title)
        TextView movieTitle;

        /**
         * Holders are reused, so each bind replaces this, and a click always acts on the movie
         * bound last.
         */
        private MovieDetails movie;

        public MovieHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void trackDetailsOpened() {
            AdsFacade.maybeShowInterstitial(HomeMovieAdapter.this.activity);
        }

        void bindMovie(MovieDetails movie) {
            this.movie = movie;
            movieTitle.setText(movie.getTitle());
            // If isUsable returns false, no image request is made; the title is still set.
            if (AdSdkInitHelper.isUsable(activity)) {
                // The URL is the base, then the "w342" size segment, then the poster path. For
                // example, the path "/p.jpg" yields tmdbImageUrl + "w342/p.jpg". The placeholder
                // shows while the image loads.
                com.bumptech.glide.Glide.with(activity)
                        .asDrawable()
                        .load(ApiUrls.tmdbImageUrl + "w342" + movie.getPosterPath())
                        .placeholder(R.drawable.app_icon)
                        .apply(ImageOptions.defaultOptions())
                        .apply(ImageOptions.transformOptions(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                        .into(moviePoster);
            }
        }

        @OnClick
        void startMovieDetailActivity() {
            Intent intent = MovieDetailsActivity.createIntent(activity, movie.getId());
            activity.startActivity(intent);
            // This runs only after startActivity has been called for the detail screen.
            trackDetailsOpened();
        }
    }
}
