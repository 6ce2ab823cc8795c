package movie.downloader.moviedownloader.movie.ui.poster.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.List;

import app.tmdb.TvShowDetails;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;

/**
 * One row per TV show (poster, title, year and rating); a tap opens its details.
 */
public class TvAdapter extends MoviesAdapter {

    public TvAdapter(List<?> shows, Activity activity) {
        super(shows, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TvShowDetails show = (TvShowDetails) movies.get(position);
        show(holder, show.getName(), show.getFirstAirDate(), show.getVoteAverage(), show.getPosterPath(),
                TvDetailsActivity.createIntent(activity, show.getId()));
    }
}
