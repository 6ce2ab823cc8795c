/*
 * Server side of a Binder interface. It registers itself under the descriptor and routes incoming
 * transactions to dispatchTransaction.
 */
package common2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStubBase extends Binder implements IInterface {
    protected RemoteStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int what, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first and reach dispatchTransaction
        // only if it returns false. Lower codes must carry this interface's token, which
        // enforceInterface checks before dispatch.
        if (what > 16777215) {
            if (super.onTransact(what, data, reply, flags))
                return true;
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(what, data, reply, flags);
    }
}
