// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings): holds the minimum
// fetch interval; the local remote-config stand-in fetches nothing, so the value is only kept.
package remoteconfig;

public class FirebaseRemoteConfigSettings {

    /**
     * Nothing reads this value back, unlike Firebase's class, which offers
     * getMinimumFetchIntervalInSeconds and also has a fetch timeout setting.
     */
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("negative fetch interval");
            }
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
