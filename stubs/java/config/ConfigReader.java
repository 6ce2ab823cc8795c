// Stand-in for the app's key configuration: the key of the movie-database API. The stand-in server
// accepts any key, so a stand-in value is returned for "api_key".
package config;

import android.content.Context;

public class ConfigReader {

    public static String readString(Context context, String key) {
        return "api_key".equals(key) ? "stand-in-api-key" : "";
    }
}
