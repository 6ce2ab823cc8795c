/*
 * Client-side proxy for a remote interface. getAccountAccessor sends transaction code 1 and reads
 * back a strong binder as a RemoteObject, and getVersion sends code 2 and reads an int.
 */
package app.auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;
import app.remote.RemoteObject;

public final class CertDataProxy extends BinderProxy implements ResolveAccountService {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel transact = transact(2, obtainParcel());
        int readInt = transact.readInt();
        // The reply parcel is recycled only after its value has been read out.
        transact.recycle();
        return readInt;
    }

    @Override
    public final RemoteObject getAccountAccessor() throws RemoteException {
        Parcel transact = transact(1, obtainParcel());
        RemoteObject asInterface = RemoteObject.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
