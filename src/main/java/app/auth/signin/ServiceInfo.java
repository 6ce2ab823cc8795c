/*
 * Immutable holder for a service's name, optional package name, version and enabled flag, read
 * through package-private getters.
 */
package app.auth.signin;

import androidx.annotation.Nullable;

public final class ServiceInfo {
    private final int version;
    private final boolean enabled;
    private final String name;
    @Nullable
    private final String packageName;

    public ServiceInfo(String name, @Nullable String packageName, boolean flag, int version, boolean enabled) {
        this.name = name;
        this.packageName = packageName;
        this.version = version;
        this.enabled = enabled;
    }

    final String getName() {
        return this.name;
    }

    final boolean isEnabled() {
        return this.enabled;
    }

    final int getVersion() {
        return this.version;
    }

    /**
     * May return null, so callers must handle a missing package name.
     */
    final @Nullable String getPackageName() {
        return this.packageName;
    }
}
