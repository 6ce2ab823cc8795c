/*
 * Receives incoming binder transactions and turns each one into a single call on the
 * CallbackListener methods that a subclass supplies. Each handled code reads its arguments in a
 * fixed order and checks the parcel through SafeParcelReader.assertFullyRead. It then invokes the
 * callback and writes an empty success reply.
 */
package app.auth.signin;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderStub;
import binder.SafeParcelReader;

public abstract class CallbackStub extends BinderStub implements CallbackListener {

    public CallbackStub() {
        // The descriptor handed to BinderStub must match the interface token that the sending side
        // writes.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case 1:
                int statusCode = data.readInt();
                IBinder serviceBroker = data.readStrongBinder();
                Bundle extras = (Bundle)SafeParcelReader.readParcelable(data, Bundle.CREATOR);
                SafeParcelReader.assertFullyRead(data);
                this.onPostInitialized(statusCode, serviceBroker, extras);
                break;
            case 2:
                int statusCode2 = data.readInt();
                Bundle extras1 = (Bundle)SafeParcelReader.readParcelable(data, Bundle.CREATOR);
                SafeParcelReader.assertFullyRead(data);
                this.onStatusReceived(statusCode2, extras1);
                break;
            case 3:
                int statusCode3 = data.readInt();
                IBinder serviceBroker1 = data.readStrongBinder();
                ConnectionResponse connResp = (ConnectionResponse)SafeParcelReader.readParcelable(data, ConnectionResponse.CREATOR);
                SafeParcelReader.assertFullyRead(data);
                // The strong binder read here is passed on as the account binder, not as a service
                // broker.
                this.onAccountAccessed(statusCode3, serviceBroker1, connResp);
                break;
            default:
                // Unknown codes return false without writing anything to reply.
                return false;
        }

        // Reached only after a handled callback returns normally, so the caller's readException
        // sees no error.
        reply.writeNoException();
        return true;
    }
}
