/*
 * Declares Retrofit GET endpoints for movies, resolved against the factory's base URL. Every
 * method sends api_key and language as query parameters. The list endpoints also take an int page,
 * while the videos and details endpoints put an id into the path. Each method returns a Call,
 * which sends nothing until it is executed or enqueued.
 */
package app.network.tmdb;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.tmdb.MovieDetails;
import app.tmdb.MovieResponse;
import app.tmdb.VideoResponse;

/**
 * Movie endpoints of the remote API.
 */
public interface MovieService {
    /**
     * The popular, top-rated and upcoming lists share the same parameters and response type and
     * differ only in their path.
     */
    @GET("movie/popular")
    Call<MovieResponse> getPopularMovies(@Query("api_key") String key, @Query("language") String language, @Query("page") int page);

    @GET("movie/top_rated")
    Call<MovieResponse> getTopRatedMovies(@Query("api_key") String key, @Query("language") String language, @Query("page") int page);

    @GET("movie/upcoming")
    Call<MovieResponse> getUpcomingMovies(@Query("api_key") String key, @Query("language") String language, @Query("page") int page);

    /**
     * The id replaces {movie_id} and is URL-encoded by Retrofit.
     */
    @GET("movie/{movie_id}/videos")
    Call<VideoResponse> getMovieVideos(@Path("movie_id") String id, @Query("api_key") String key, @Query("language") String language);

    @GET("movie/{movie_id}")
    Call<MovieDetails> getMovieDetails(@Path("movie_id") String id, @Query("api_key") String key, @Query("language") String language);
}
