/*
 * Lets a dialog report back to the activity that opened it, with a result kind telling whether the
 * dialog was confirmed, cancelled or closed with Back.
 */
package host;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

/** An activity that receives the result of a dialog it opened. */
public interface DialogHost {
    enum DialogResult { OK, CANCEL, BACK }

    void onDialogResult(DialogFragment dialog, Intent data, DialogResult result);
}
