/*
 * Client-side proxy for a remote certificates interface, with one transaction per method.
 * getService (code 8) and getServiceCompat (code 6) send a ServiceConfig and read back a
 * ConnectionStatus. register (code 5) sends a key and a binder and reads a boolean, and isReady
 * (code 7) reads a boolean. Each call obtains a request parcel, transacts, reads the reply and
 * then recycles it.
 */
package app.auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.availability.ConnectionStatus;
import app.availability.ServiceCallbackKey;
import app.availability.ServiceConfig;
import app.binder.BinderProxy;
import app.binder.SafeParcelReader;
import app.remote.RemoteObject;

public final class GoogleCertificatesProxy extends BinderProxy implements ServiceInterface {
    GoogleCertificatesProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final ConnectionStatus getService(ServiceConfig certData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        SafeParcelReader.writeParcelable(obtainParcel, certData);
        Parcel transact = transact(8, obtainParcel);
        // The reply is decoded with ConnectionStatus.CREATOR before recycle, because a recycled
        // parcel goes back to the pool and can no longer be read.
        ConnectionStatus connectionStatus = (ConnectionStatus) SafeParcelReader.readParcelable(transact, ConnectionStatus.CREATOR);
        transact.recycle();
        return connectionStatus;
    }

    @Override
    public final boolean register(ServiceCallbackKey cacheKey, RemoteObject result) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        SafeParcelReader.writeParcelable(obtainParcel, cacheKey);
        // The key is written before the binder, and that order is part of this call's wire format.
        SafeParcelReader.writeBinder(obtainParcel, result);
        Parcel transact = transact(5, obtainParcel);
        boolean booleanValue = SafeParcelReader.readBoolean(transact);
        transact.recycle();
        return booleanValue;
    }

    @Override
    public final ConnectionStatus getServiceCompat(ServiceConfig certData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        SafeParcelReader.writeParcelable(obtainParcel, certData);
        Parcel transact = transact(6, obtainParcel);
        ConnectionStatus connectionStatus = (ConnectionStatus) SafeParcelReader.readParcelable(transact, ConnectionStatus.CREATOR);
        transact.recycle();
        return connectionStatus;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel transact = transact(7, obtainParcel());
        boolean booleanValue = SafeParcelReader.readBoolean(transact);
        transact.recycle();
        return booleanValue;
    }
}
