/*
 * Binder stub for the ICertData descriptor. asInterface returns the same-process implementation
 * when one is registered under the descriptor and otherwise wraps the remote binder in
 * CertDataProxy. dispatchTransaction answers incoming calls by code.
 */
package app.auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub
        extends handlers.BinderStub
        implements ResolveAccountService {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static ResolveAccountService asInterface(IBinder iBinder) {
        // queryLocalInterface yields an object only when the binder lives in this process; a
        // cross-process binder falls through to the proxy.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (iInterface instanceof ResolveAccountService) {
            return (ResolveAccountService) iInterface;
        }
        return new CertDataProxy(iBinder);
    }

    // Transaction 1 returns the wrapped object, transaction 2 returns an int.
    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                // Returning false reports the transaction code as not handled here.
                return false;
            }
            int version = getVersion();
            // The no-exception marker goes first, ahead of the reply value, because the receiving
            // side reads it first.
            parcel2.writeNoException();
            parcel2.writeInt(version);
        } else {
            callbacktypes.ResultCallback accountAccessor = getAccountAccessor();
            parcel2.writeNoException();
            handlers.ParcelHelper.writeBinder(parcel2, accountAccessor);
        }
        return true;
    }
}
