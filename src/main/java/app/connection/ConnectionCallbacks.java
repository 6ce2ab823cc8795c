/*
 * Notifies when a connection is established, with an optional hint, or suspended with a cause
 * code.
 */
package app.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ConnectionCallbacks {

    void onConnected(@Nullable Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
