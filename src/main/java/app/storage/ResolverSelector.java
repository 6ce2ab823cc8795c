package app.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import exceptions.StorageException;

/**
 * Chooses the DocumentResolver for a uri, or throws StorageException.
 */
interface ResolverSelector {
    DocumentResolver getResolver(@NonNull Uri uri) throws StorageException;
}
