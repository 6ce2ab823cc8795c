/*
 * File-system helpers that delete or measure directory trees depth-first, plus a connectivity
 * check through the system ConnectivityManager.
 */
package app.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

public class StorageUtils {
    
    /**
     * Deletes children before their directory, because a non-empty directory cannot be removed. It
     * stops at the first failure, and null or nonexistent paths return false.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(file, child));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else
            return file != null && file.isFile() && file.delete();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
    public static double directorySizeMb(File dir) {
        long length = 0;

        if (dir == null || !dir.exists())
            return 0;

        // Bytes are summed, with each subdirectory's megabytes converted back, so 1.5 MB adds
        // 1572864 bytes; the total is then divided by 1024 twice.
        for (File file : dir.listFiles()) {
            // subdirectory size comes back in megabytes, convert it back to bytes
            if (file != null && file.isDirectory())
                length += Math.round(directorySizeMb(file) * 1024 * 1024);
            else if (file != null && file.isFile())
                length += file.length();
        }

        return length / 1024.0 / 1024.0;
    }
}
