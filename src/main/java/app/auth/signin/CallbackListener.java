package app.auth.signin;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Interface for handling callbacks related to connection states and account access.
 */
public interface CallbackListener extends IInterface {

    /**
     * Called when post-initialization data is received.
     *
     * @param statusCode  The status code indicating the result.
     * @param serviceBroker A binder providing access to the service broker.
     * @param extras      Additional data passed during initialization.
     * @throws RemoteException If a communication error occurs.
     */
    void onPostInitialized(int statusCode, @NonNull IBinder serviceBroker, @NonNull Bundle extras) throws RemoteException;

    /**
     * Called when account access details are provided.
     *
     * @param statusCode     The status code indicating the result.
     * @param accountBinder  A binder providing access to the account.
     * @param connectionResponse The response containing connection details.
     * @throws RemoteException If a communication error occurs.
     */
    void onAccountAccessed(int statusCode, IBinder accountBinder, ConnectionResponse connectionResponse) throws RemoteException;

    /**
     * Called to notify the status of an operation.
     *
     * @param statusCode The status code indicating the result.
     * @param extras     Additional data describing the status.
     * @throws RemoteException If a communication error occurs.
     */
    void onStatusReceived(int statusCode, @NonNull Bundle extras) throws RemoteException;
}
