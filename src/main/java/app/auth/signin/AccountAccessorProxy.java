/*
 * Client-side binder proxy that asks a remote object for an Android Account: getAccount sends the
 * request parcel as transaction code 2 and decodes the reply with Account.CREATOR.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import handlers.ParcelCodec;
import handlers.Proxy;

public final class AccountAccessorProxy extends Proxy implements AccountAccessor {
    AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override // app.auth.signin.AccountAccessor
    public final Account getAccount() throws RemoteException {
        Parcel data = obtainRequest();
        Parcel reply = transact(2, data);
        Account account = (Account) ParcelCodec.readParcelable(reply, Account.CREATOR);
        // The reply is recycled only after the Account has been read out of it.
        reply.recycle();
        return account;
    }
}
