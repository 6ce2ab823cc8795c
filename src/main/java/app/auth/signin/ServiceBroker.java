/*
 * Binder interface with one call that asks the remote side for a service and delivers the results
 * through the given CallbackListener.
 */
package app.auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ServiceBroker extends IInterface {
    void getService(@NonNull CallbackListener callback,
                    @Nullable GetServiceRequest request) throws RemoteException;
}
