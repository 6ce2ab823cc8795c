/*
 * Declares Retrofit GET endpoints for TV shows, matching the movie interface in shape. The lists
 * take api_key, language and an int page. The videos and details calls put the show id into the
 * path. Every method returns an unsent Call.
 */
package app.network.tmdb;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.tmdb.TvShowDetails;
import app.tmdb.TvShowResponse;
import app.tmdb.VideoResponse;

/**
 * TV show endpoints of the remote API.
 */
public interface TvService {
    @GET("tv/popular")
    Call<TvShowResponse> getPopularTv(@Query("api_key") String key, @Query("language") String language, @Query("page") int page);

    @GET("tv/top_rated")
    Call<TvShowResponse> getTopRatedTv(@Query("api_key") String key, @Query("language") String language, @Query("page") int page);

    /**
     * This list endpoint takes the same parameters as the popular and top-rated ones.
     */
    @GET("tv/airing_today")
    Call<TvShowResponse> getAiringTodayTv(@Query("api_key") String key, @Query("language") String language, @Query("page") int page);

    /**
     * The id replaces {tv_id}, and the response type is the one the movie videos call uses.
     */
    @GET("tv/{tv_id}/videos")
    Call<VideoResponse> getTvVideos(@Path("tv_id") String id, @Query("api_key") String key, @Query("language") String language);

    /**
     * The response maps to TvShowDetails instead of a paged list.
     */
    @GET("tv/{tv_id}")
    Call<TvShowDetails> getTvDetails(@Path("tv_id") String id, @Query("api_key") String key, @Query("language") String language);
}
