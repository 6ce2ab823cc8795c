/*
 * Builds an AlertDialog around a data-bound layout whose variable is the activity's LogViewModel;
 * the OK button only closes the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.CheckBoxItemBinding;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.log.LogViewModel;

/**
 * The log filter dialog (dialog_log_filter): one box per kind of entry to hide, bound to the log
 * screen's view model.
 */
public class CacheManager extends DialogFragment {
    public static CacheManager newInstance() {
        return new CacheManager();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so this dialog and the log screen share one LogViewModel
        // instance.
        LogViewModel viewModel = new ViewModelProvider(requireActivity()).get(LogViewModel.class);
        // The parent is null because the AlertDialog supplies the container when setView attaches
        // the root.
        CheckBoxItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_log_filter, null, false);
        binding.setLogItem(viewModel);
        // Applies the bound values now, so the boxes show the current state when the dialog first
        // draws.
        binding.executePendingBindings();

        // The null button listener still dismisses, because AlertDialog closes on any button
        // click.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.log_filter)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
