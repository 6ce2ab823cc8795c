/*
 * Builds the first page: binds the activity-scoped AddTorrentViewModel into the layout, labels the
 * option checkboxes and routes the browse button to the activity's folder picker.
 */
package movie.downloader.moviedownloader.movie.ui.addtorrent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.AddTorrentBinding2;
import app.ui.binding.BaseTorrentBinding;
import movie.downloader.moviedownloader.R;

/** The add screen's first page: name, save folder, options and what the torrent holds. */
public class AddTorrentInfoFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseTorrentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_torrent_info, container, false);
        // Taking the view model from requireActivity gives this page the same instance as the
        // activity and the files page, so what is edited here reaches addTorrent.
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(AddTorrentViewModel.class));
        AddTorrentBinding2 info = binding.fabButton;
        info.startAfterAddCheckBox.setText(R.string.dm_start_after_add);
        info.sequentialDownloadCheckBox.setText(R.string.dm_sequential);
        info.skipHashCheckBox.setText(R.string.dm_skip_hash_check);
        info.selectCheckBox.setText(R.string.dm_ignore_free_space);
        info.browseButton.setContentDescription(getString(R.string.dm_save_folder));
        // The activity runs the picker, and its result callback then updates the handler's path
        // and free space.
        info.browseButton.setOnClickListener(v -> ((AddTorrentActivity) requireActivity()).chooseFolder());
        return binding.getRoot();
    }
}
