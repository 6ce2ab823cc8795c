/*
 * Holds one process-wide, lazily created FlagsInfo configuration that only moves forward by
 * version code. getConfig returns null until setConfig is first called, and passing null to
 * setConfig resets the value to an all-default FlagsInfo.
 */
package app.auth.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfigManager {
    private static final FlagsInfo DEFAULT_CONFIG = new FlagsInfo(0, false, false, 0, 0);
    @Nullable
    private static ConfigManager instance;
    @Nullable
    private FlagsInfo config;

    @NonNull
    public static synchronized ConfigManager getInstance() {
        ConfigManager configManager;
        synchronized (ConfigManager.class) {
            if (instance == null) {
                instance = new ConfigManager();
            }
            configManager = instance;
        }
        return configManager;
    }

    @Nullable
    public FlagsInfo getConfig() {
        return this.config;
    }

    public final synchronized void setConfig(@Nullable FlagsInfo newConfig) {
        if (newConfig == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        FlagsInfo current = this.config;
        // A replacement needs a strictly larger version code: with a stored version of 5, an
        // incoming 5 is ignored and a 6 replaces it, while the first non-null config is taken
        // whatever its version.
        if (current == null || current.getVersionCode() < newConfig.getVersionCode()) {
            this.config = newConfig;
        }
    }

    private ConfigManager() {
    }
}
