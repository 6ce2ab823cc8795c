/*
 * Flattens movie, TV show and person detail objects into ContentValues rows whose keys are column
 * names prefixed with movie_, tv_ or person_. Scalars are copied one to one from getters. List
 * fields are collapsed into single strings through FormatUtils or reduced to their first entry, so
 * each result fits one flat row. Each method builds a fresh ContentValues and shares no state with
 * the others.
 */
package app.data;

import android.content.ContentValues;

import app.tmdb.MovieDetails;
import app.tmdb.PersonDetails;
import app.tmdb.TvShowDetails;

public class MediaValues {
    /**
     * The genre and production-country lists must not be null, since FormatUtils calls isEmpty or
     * size on them.
     */
    public static ContentValues movieValues(MovieDetails movie) {
        ContentValues movieValues = new ContentValues();

        movieValues.put("movie_adult", movie.isAdult());
        movieValues.put("movie_id", movie.getId());
        movieValues.put("movie_imdb_id", movie.getImdbId());
        movieValues.put("movie_title", movie.getTitle());
        movieValues.put("movie_original_title", movie.getOriginalTitle());
        movieValues.put("movie_original_language", movie.getOriginalLanguage());
        movieValues.put("movie_overview", movie.getOverview());
        movieValues.put("movie_release_date", movie.getReleaseDate());
        movieValues.put("movie_vote_count", movie.getVoteCount());
        movieValues.put("movie_vote_average", movie.getVoteAverage());
        movieValues.put("movie_poster_path", movie.getPosterPath());
        movieValues.put("movie_backdrop_path", movie.getBackdropPath());

        movieValues.put("movie_budget", movie.getBudget());
        movieValues.put("movie_homepage", movie.getHomepage());
        movieValues.put("movie_popularity", movie.getPopularity());
        movieValues.put("movie_revenue", movie.getRevenue());
        movieValues.put("movie_runtime", movie.getRuntime());
        movieValues.put("movie_status", movie.getStatus());
        movieValues.put("movie_tagline", movie.getTagline());

        // Genres become one comma-separated string, or "-" when there are none, while no countries
        // gives an empty string, so the two columns differ for empty input.
        movieValues.put("movie_genres", FormatUtils.joinGenres(movie.getGenres()));
        movieValues.put("movie_production_countries", FormatUtils.joinCountries(movie.getProductionCountries()));

        return movieValues;
    }

    public static ContentValues tvValues(TvShowDetails tvShow) {
        ContentValues tvValues = new ContentValues();

        tvValues.put("tv_id", tvShow.getId());
        tvValues.put("tv_name", tvShow.getName());
        tvValues.put("tv_overview", tvShow.getOverview());
        tvValues.put("tv_original_name", tvShow.getOriginalName());
        tvValues.put("tv_original_language", tvShow.getOriginalLanguage());
        // Only the first origin country is kept, and an empty list stores "-" instead of failing
        // on get(0).
        String country = tvShow.getOriginCountry().isEmpty() ? "-" : tvShow.getOriginCountry().get(0);
        tvValues.put("tv_original_country", country);
        tvValues.put("tv_backdrop_path", tvShow.getBackdropPath());
        tvValues.put("tv_poster_path", tvShow.getPosterPath());

        // Episode runtimes are reduced to the first entry, defaulting to 0 when the list is empty,
        // so [45, 60] stores 45.
        int runtime = 0;
        if (!tvShow.getEpisodeRunTime().isEmpty()) {
            runtime = tvShow.getEpisodeRunTime().get(0);
        }
        tvValues.put("tv_episode_runtime", runtime);

        tvValues.put("tv_first_air_date", tvShow.getFirstAirDate());
        tvValues.put("tv_last_air_date", tvShow.getLastAirDate());

        tvValues.put("tv_genres", FormatUtils.joinGenres(tvShow.getGenres()));
        tvValues.put("tv_homepage", tvShow.getHomepage());
        tvValues.put("tv_in_production", tvShow.isInProduction());
        // Networks are joined with ", ", or stored as "-" when the list is empty.
        tvValues.put("tv_networks", FormatUtils.joinNetworks(tvShow.getNetworks()));
        tvValues.put("tv_number_of_seasons", tvShow.getNumberOfSeasons());
        tvValues.put("tv_number_of_episodes", tvShow.getNumberOfEpisodes());
        tvValues.put("tv_status", tvShow.getStatus());

        tvValues.put("tv_popularity", tvShow.getPopularity());
        tvValues.put("tv_vote_count", tvShow.getVoteCount());
        tvValues.put("tv_vote_average", tvShow.getVoteAverage());

        return tvValues;
    }

    /**
     * Person rows hold only scalar fields, so no list must be non-null here.
     */
    public static ContentValues personValues(PersonDetails person) {
        ContentValues personValues = new ContentValues();

        personValues.put("person_name", person.getName());
        personValues.put("person_id", person.getId());
        personValues.put("person_imdb_id", person.getImdbId());
        personValues.put("person_adult", person.isAdult());
        personValues.put("person_biography", person.getBiography());
        personValues.put("person_birthday", person.getBirthday());
        personValues.put("person_deathday", person.getDeathday());
        personValues.put("person_homepage", person.getHomepage());
        personValues.put("person_place_of_birth", person.getPlaceOfBirth());
        personValues.put("person_popularity", person.getPopularity());
        personValues.put("person_profile_path", person.getProfilePath());

        return personValues;
    }
}
