/*
 * Client side of a Binder interface. It holds the remote binder and its descriptor, builds request
 * parcels that start with that descriptor, and sends them either waiting for a reply or one way.
 */
package common2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Callers write their arguments after the token. They then pass the parcel to transact or
     * transactOneWay, which recycle it.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final void transact(int code, Parcel toWrite)
            throws RemoteException {
        Parcel toRead = Parcel.obtain();
        try {
            binder.transact(code, toWrite, toRead, 0);
            // readException rethrows any exception the remote side wrote into the reply. The
            // finally block recycles both parcels even if transact throws.
            toRead.readException();
        } finally {
            toWrite.recycle();
            toRead.recycle();
        }
    }

    // One-way call; sent with the given transaction code.
    protected final void transactOneWay(int code, Parcel toWrite)
            throws RemoteException {
        try {
            // No reply parcel is passed, so no remote exception can be read back.
            binder.transact(code, toWrite, null, 1);
        } finally {
            toWrite.recycle();
        }
    }
}
