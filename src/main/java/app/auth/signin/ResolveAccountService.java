/*
 * Binder interface exposing a ResultCallback-typed account accessor and an int version, both
 * remote calls that may throw RemoteException.
 */
package app.auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

import callbacks.ResultCallback;

public interface ResolveAccountService extends IInterface {
    ResultCallback getAccountAccessor() throws RemoteException;

    int getVersion() throws RemoteException;
}
