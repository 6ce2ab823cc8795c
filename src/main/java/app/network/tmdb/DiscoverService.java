package app.network.tmdb;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import app.tmdb.MovieResponse;
import app.tmdb.TvShowResponse;

/**
 * Discover endpoints for filtered movie and TV show listings.
 */
public interface DiscoverService {

    /**
     * @param derValue lte = Less than or equal to date value
     * @param gteValue gte = Greater than or equal to date value
     */
    @GET("discover/tv")
    Call<TvShowResponse> discoverTvByDate(@Query("air_date.lte") String derValue,
                                          @Query("air_date.gte") String gteValue,
                                          @Query("sort_by") String sortingType,
                                          @Query("language") String language,
                                          @Query("page") int page,
                                          @Query("api_key") String key);

    /**
     * Same path as discoverTvByDate, with the key first instead of last. The rating threshold and
     * genres go as strings, so the caller formats them. Retrofit leaves a null query value out of
     * the request.
     */
    @GET("discover/tv")
    Call<TvShowResponse> discoverTvByRating(@Query("api_key") String key,
                                            @Query("language") String language,
                                            @Query("page") int page,
                                            @Query("sort_by") String sort_by,
                                            @Query("vote_average.gte") String voteAverage,
                                            @Query("with_genres") String withGenres);

    /**
     * @param derValue lte = Less than or equal to date value
     * @param gteValue gte = Greater than or equal to date value
     */
    @GET("discover/movie")
    Call<MovieResponse> discoverMoviesByDate(@Query("api_key") String key,
                                             @Query("language") String language,
                                             @Query("page") int page,
                                             @Query("sort_by") String sort_by,
                                             @Query("primary_release_date.lte") String derValue,
                                             @Query("primary_release_date.gte") String gteValue);

    /**
     * Mirrors discoverTvByRating for movies, with the same argument order. A null voteAverage or
     * withGenres drops that filter from the request.
     */
    @GET("discover/movie")
    Call<MovieResponse> discoverMoviesByRating(@Query("api_key") String key,
                                               @Query("language") String language,
                                               @Query("page") int page,
                                               @Query("sort_by") String sort_by,
                                               @Query("vote_average.gte") String voteAverage,
                                               @Query("with_genres") String withGenres);


}
