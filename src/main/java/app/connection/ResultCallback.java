/*
 * Receives the ConnectionResult that describes a failure.
 */
package app.connection;

import androidx.annotation.NonNull;

import app.availability.ConnectionResult;

public interface ResultCallback {

    void onFailure(@NonNull ConnectionResult result);
}
