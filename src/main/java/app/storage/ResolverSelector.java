/*
 * Picks the DocumentResolver for a Uri, or throws StorageException.
 */
package app.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.exception.StorageException;

interface ResolverSelector {
    DocumentResolver getResolver(@NonNull Uri uri) throws StorageException;
}
