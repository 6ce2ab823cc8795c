/*
 * Activities implement only the callbacks they need, because both default to doing nothing;
 * MainFragment's exit dialog sends onExitDialogResult with a null Intent.
 */
package movie.downloader.moviedownloader.movie.fragments;

import android.content.Intent;

/** How a dialog or a detail screen reports back to its activity. */
public interface DialogListener {
    enum ActivityResult { OK, CANCEL, BACK }

    default void onExitDialogResult(Intent intent, ActivityResult result) {
    }

    default void onFinishRequested(Intent intent, ActivityResult result) {
    }
}
