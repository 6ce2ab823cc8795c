/*
 * Declares the Retrofit GET endpoint that searches across result types in one request.
 */
package app.network.tmdb;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import app.tmdb.MultiSearchResponse;

/**
 * Search endpoint of the remote API.
 */
public interface SearchService {


    /**
     * Here page is a String rather than an int; Retrofit omits a query parameter whose value is
     * null.
     */
    @GET("search/multi")
    Call<MultiSearchResponse> searchMulti(@Query("query") String query, @Query("api_key") String key, @Query("language") String language, @Query("page") String page);
}
