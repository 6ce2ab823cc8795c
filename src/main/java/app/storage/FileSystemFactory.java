/*
 * Hands out process-wide singletons for storage and network status, created lazily under the class
 * lock. The Context given on the first call is the one kept, and contexts passed later are
 * ignored.
 */
package app.storage;

import android.content.Context;

import androidx.annotation.NonNull;

public class FileSystemFactory {
    private static StorageAccess fileSystem;

    private static NetworkStatus networkStatus;

    public synchronized static StorageAccess getFileSystem(@NonNull Context context) {
        if (fileSystem == null) {
            fileSystem = new LocalStorage(context, new FileSystemRouter(context));
        }
        return fileSystem;
    }

    public synchronized static NetworkStatus getNetworkStatus(@NonNull Context context) {
        if (networkStatus == null) {
            networkStatus = new DeviceNetworkInfo(context);
        }
        return networkStatus;
    }
}
