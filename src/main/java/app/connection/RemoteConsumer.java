/*
 * Functional callback that takes a non-null caller and a non-null remote object and may throw
 * RemoteException.
 */
package app.connection;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface RemoteConsumer<T, U> {
    void accept(@NonNull T caller, @NonNull U remote) throws RemoteException;
}
