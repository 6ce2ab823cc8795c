/*
 * Declares queries for network reachability, capabilities, connection info and app version name.
 */
package app.storage;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public interface NetworkStatus {
    boolean isNetworkAvailable();

    NetworkCapabilities getCapabilities();

    String getAppVersionName();

    NetworkInfo getNetworkInfo();
}
