/*
 * Package-private callback given a non-null message and name, which may throw ServiceException.
 */
package app.sync;

import androidx.annotation.NonNull;

import service.ServiceException;

interface ResultCallback {
    public void onResult(@NonNull String message, @NonNull String name) throws ServiceException;
}
