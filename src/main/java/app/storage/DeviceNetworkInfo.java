/*
 * Answers connectivity questions through the system ConnectivityManager and reads the app's
 * version name from the PackageManager, both reached through the Context given at construction.
 * Each call looks up the system service again.
 */
package app.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

public class DeviceNetworkInfo implements NetworkStatus{
    private Context context;
    public DeviceNetworkInfo(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network and a network that is present but not connected both give false.
        return activeNetwork != null && activeNetwork.isConnected();

    }


   /**
    * ConnectivityManager.getActiveNetwork exists only from API level 23. It returns null when
    * there is no default network, and this method passes that null on to the caller.
    */
   @TargetApi(23)
    @Override
    public NetworkCapabilities getCapabilities() {

        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network activeNetwork = cm.getActiveNetwork();
        if(activeNetwork == null){
            return null;
        }
        return  cm.getNetworkCapabilities(activeNetwork);
    }

    @Override
    public String getAppVersionName() {
        // Stays null when the package lookup throws NameNotFoundException, so callers must handle
        // a null version.
        String version = null;
        try {
            PackageInfo pInfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays null
        }

        return version;
    }

    /**
     * May return null when no network is active.
     */
    @Override
    public NetworkInfo getNetworkInfo() {
        return   ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
