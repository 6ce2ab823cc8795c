/*
 * Declares a binder-facing interface whose one call returns an Account, with a Stub whose
 * asInterface turns an IBinder into an AccountAccessor.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.binder.BinderStub;

public interface AccountAccessor extends IInterface {

    public static abstract class Stub extends BinderStub implements AccountAccessor {
        @NonNull
        public static AccountAccessor asInterface(@NonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // A binder that already holds a local AccountAccessor for this descriptor is returned
            // as is; any other binder is wrapped in an AccountAccessorProxy built on it.
            return queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(iBinder);
        }

        protected Stub() {
            super(null);
        }
    }

    @NonNull
    Account getAccount() throws RemoteException;
}
