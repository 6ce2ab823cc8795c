/*
 * Declares the Retrofit GET endpoint that fetches one person's details by id.
 */
package app.network.tmdb;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.tmdb.PersonDetails;

/**
 * Person endpoints of the remote API.
 */
public interface PersonService {
    /**
     * The id fills {person_id}; api_key and language go in the query.
     */
    @GET("person/{person_id}")
    Call<PersonDetails> getPersonDetails(@Path("person_id") String id, @Query("api_key") String key, @Query("language") String language);
}
