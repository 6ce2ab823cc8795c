/*
 * Shows a Dialog built by the caller inside a DialogFragment, so the fragment manager owns its
 * lifecycle, and passes cancellation on to an optional listener.
 */
package app.availability;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.auth.signin.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
	private Dialog dialog;
	private DialogInterface.OnCancelListener cancelListener;
	@Nullable
	private Dialog fallbackDialog;

	@NonNull
	public static ErrorDialogFragment newInstance(@NonNull Dialog dialogToRender, @Nullable DialogInterface.OnCancelListener listener) {
		ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
		Dialog dialog = Preconditions.checkNotNull(dialogToRender, "Cannot display null dialog");
		// The dialog's own cancel and dismiss listeners are cleared so that only the fragment
		// reacts to those events, and the caller hears of cancellation through onCancel.
		dialog.setOnCancelListener(null);
		dialog.setOnDismissListener(null);
		errorDialogFragment.dialog = dialog;
		if (listener != null) {
			errorDialogFragment.cancelListener = listener;
		}
		return errorDialogFragment;
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialogInterface) {
		if (cancelListener != null) {
			cancelListener.onCancel(dialogInterface);
		}
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(@Nullable Bundle bundle) {
		Dialog dialog = this.dialog;
		// The dialog field is not saved, so it is null when the fragment was created without
		// newInstance, as when the framework recreates it. The fragment then stops showing as a
		// dialog and returns a blank placeholder that is built once.
		if (dialog == null) {
			setShowsDialog(false);
			if (fallbackDialog == null) {
				fallbackDialog = new AlertDialog.Builder(Preconditions.checkNotNullRef(getContext())).create();
			}
			dialog = fallbackDialog;
		}
		return dialog;
	}

	@Override
	public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
		super.show(fragmentManager, str);
	}
}
