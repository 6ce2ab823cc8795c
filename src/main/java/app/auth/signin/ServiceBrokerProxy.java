/*
 * Client-side proxy that turns ServiceBroker.getService into a synchronous binder transaction on
 * the wrapped remote binder.
 */
package app.auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

final class ServiceBrokerProxy implements ServiceBroker {
    private final IBinder remote;

    ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(CallbackListener callback, @Nullable GetServiceRequest serviceRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A null callback is written as a null binder.
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            if (serviceRequest != null) {
                // The leading 1 or 0 tells the receiver whether request fields follow.
                data.writeInt(1);
                GetServiceRequestCreator.writeRequest(serviceRequest, data, 0);
            } else {
                data.writeInt(0);
            }

            this.remote.transact(46, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
