package app.network.tmdb;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import movie.downloader.moviedownloader.movie.GL2JNILib;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class ServiceFactory {

    // Refreshed from remote config each time a service is created.
    public static String apiKey;

    // The name the fragments and VideosActivity read; createService sets it before their arguments are evaluated.
    public static String API_KEY;


    /**
     * Read once when the class loads, then fixed in the shared Retrofit builder.
     */
    public static final String baseUrl = GL2JNILib.getApiUrl();

    /**
     * Logging level NONE, so requests and responses are not logged.
     */
    private static OkHttpClient.Builder converter = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE));

    private static Retrofit.Builder retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            // Callbacks run on the main thread, as Retrofit does by itself only where it detects
            // the Android runtime (not under the Robolectric host).
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));

    public static <S> S createService(Class<S> serviceClass) {
        // Reread on every call; the services still take the key per request.
        apiKey = FirebaseRemoteConfig.getInstance().getString("imdbApiKey");
        API_KEY = apiKey;
        // Each call builds a new OkHttpClient and sets it on the shared builder.
        Retrofit retrofit = ServiceFactory.retrofit.client(ServiceFactory.converter.build()).build();
        return retrofit.create(serviceClass);
    }
}
