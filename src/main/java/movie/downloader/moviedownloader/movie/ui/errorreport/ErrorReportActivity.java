/*
 * Shows, in an alert dialog, the stack trace that ErrorReporter extracts from the launching
 * intent, inside a section hidden until its header is tapped, plus a field for the user's note.
 * Sending passes the intent and that note to ErrorReporter.send; dismissing, cancelling or sending
 * all finish the activity.
 */
package movie.downloader.moviedownloader.movie.ui.errorreport;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ExpansionFormBinding;

import movie.downloader.moviedownloader.R;

import reporter.ErrorReporter;

/**
 * The crash report screen named by the Application's crash setup: shows the report of an uncaught
 * exception and sends it or drops it.
 */
public class ErrorReportActivity extends AppCompatActivity {
    ExpansionFormBinding binding;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_error, null, false);
        binding.setText(ErrorReporter.stackTraceOf(getIntent()));
        // Applies the text binding now instead of on the next frame, so the view already holds the
        // trace when the dialog shows it.
        binding.executePendingBindings();
        binding.expandableLayout.setVisibility(View.GONE);
        // Each tap on the header flips the details between GONE and VISIBLE.
        binding.expansionHeader.setOnClickListener(v -> binding.expandableLayout.setVisibility(
                binding.expandableLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.error_report_title)
                .setMessage(R.string.error_report_message)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.error_report_send, (d, which) -> {
                    ErrorReporter.send(this, getIntent(), String.valueOf(binding.inputField.getText()));
                    finish();
                })
                .setNegativeButton(R.string.error_report_dismiss, (d, which) -> finish())
                .setOnCancelListener(d -> finish())
                .create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog together with the activity whose window it belongs to.
        dialog.dismiss();
        super.onDestroy();
    }
}
