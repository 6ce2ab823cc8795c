/*
 * Binder interface to a remote service. Two calls fetch a ConnectionStatus for a ServiceConfig,
 * one registers a result callback under a key, and one reports readiness. Each may throw
 * RemoteException.
 */
package app.auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

import app.availability.ConnectionStatus;
import app.availability.ServiceCallbackKey;
import app.availability.ServiceConfig;
import app.callbacks.ResultCallback;

public interface ServiceInterface extends IInterface {

    ConnectionStatus getService(ServiceConfig serviceConfig) throws RemoteException;

    ConnectionStatus getServiceCompat(ServiceConfig serviceConfig) throws RemoteException;

    boolean register(ServiceCallbackKey serviceCallbackKey, ResultCallback resultCallback) throws RemoteException;

    boolean isReady() throws RemoteException;
}
