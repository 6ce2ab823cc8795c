/*
 * Fetches an Account from an AccountAccessor binder interface while the thread runs under this
 * process's own identity instead of the caller's.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountHelper extends AccountAccessor.Stub {

    // Queries the accessor with the calling identity cleared; a remote failure yields null.
    @Nullable
    public static Account getAccount(@NonNull AccountAccessor accountAccessor) {
        Account account = null;
        if (accountAccessor != null) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                account = accountAccessor.getAccount();
            } catch (RemoteException e) {
            } catch (Throwable th) {
                // Restores the caller's identity before rethrowing, so an unchecked failure cannot
                // leave the thread under the cleared identity.
                Binder.restoreCallingIdentity(clearCallingIdentity);
                throw th;
            }
            // Reached after success or a swallowed RemoteException, so both paths restore the
            // identity.
            Binder.restoreCallingIdentity(clearCallingIdentity);
        }
        return account;
    }
}
