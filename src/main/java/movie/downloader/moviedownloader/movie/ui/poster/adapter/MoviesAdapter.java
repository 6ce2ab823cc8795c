/*
 * Shows movie rows in a RecyclerView. onBindViewHolder casts each list element to MovieDetails and
 * passes its fields to show, which fills the row, loads the poster and wires the tap. TvAdapter
 * reuses show with other fields, which is why the list is typed List<?> and the fields are
 * package-visible. Each tap starts the prepared details intent and then may show an interstitial
 * ad.
 */
package movie.downloader.moviedownloader.movie.ui.poster.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ads.AdsFacade;
import app.data.ApiUrls;
import app.data.FormatUtils;
import app.tmdb.MovieDetails;
import helper.AdSdkInitHelper;
import imaging.ImageOptions;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MovieDetailsActivity;

/**
 * One row per movie (poster, title, year and rating); a tap opens its details.
 */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.Holder> {

    /**
     * Elements must be MovieDetails here, or TvShowDetails in TvAdapter. Any other type fails with
     * a ClassCastException at bind time.
     */
    final List<?> movies;
    final Activity activity;

    public MoviesAdapter(List<?> movies, Activity activity) {
        this.movies = movies;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MovieDetails movie = (MovieDetails) movies.get(position);
        show(holder, movie.getTitle(), movie.getReleaseDate(), movie.getVoteAverage(), movie.getPosterPath(),
                MovieDetailsActivity.createIntent(activity, movie.getId()));
    }

    /** Fills one row; a tap opens {@code details}. */
    void show(Holder holder, String title, String date, float voteAverage, String posterPath, Intent details) {
        holder.title.setText(title);
        holder.subtitle.setText(activity.getString(R.string.poster_row_subtitle, FormatUtils.getYear(date), voteAverage));
        // The poster is loaded only when AdSdkInitHelper.isUsable approves the activity. Otherwise
        // nothing is loaded, and a recycled row keeps whatever image it showed last.
        if (AdSdkInitHelper.isUsable(activity)) {
            Glide.with(activity).load(ApiUrls.tmdbImageUrl + "w154" + posterPath)
                    .placeholder(R.drawable.background_reel).apply(ImageOptions.defaultOptions()).into(holder.poster);
        }
        // The intent is built once per bind and captured by the listener, so every tap on this row
        // starts the same screen. The ad call runs after startActivity.
        holder.itemView.setOnClickListener(v -> {
            activity.startActivity(details);
            AdsFacade.maybeShowInterstitial(activity);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return movies != null ? movies.size() : 0;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView title;
        final TextView subtitle;

        Holder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.poster_row_image);
            title = itemView.findViewById(R.id.poster_row_title);
            subtitle = itemView.findViewById(R.id.poster_row_subtitle);
        }
    }
}
