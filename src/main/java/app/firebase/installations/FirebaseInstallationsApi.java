/*
 * Asynchronous interface that supplies an id string and an InstallationTokenResult, each wrapped
 * in a Task; getAuthToken takes a refresh flag.
 */
package app.firebase.installations;

import androidx.annotation.NonNull;

import com.google.firebase.installations.InstallationTokenResult;

import belbelor.Task;

public interface FirebaseInstallationsApi {
    @NonNull
    Task<String> getId();

    @NonNull
    Task<InstallationTokenResult> getAuthToken(boolean refresh);
}
