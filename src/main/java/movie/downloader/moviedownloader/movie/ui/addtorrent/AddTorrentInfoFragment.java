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

import app.ui.binding.BaseTorrentBinding;
import movie.downloader.moviedownloader.R;

/** The add screen's first page: name, save folder, options and what the torrent holds. */
public class AddTorrentInfoFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseTorrentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_torrent_info, container, false);
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(AddTorrentViewModel.class));
        binding.fabButton.browseButton.setOnClickListener(v -> ((AddTorrentActivity) requireActivity()).chooseFolder());
        return binding.getRoot();
    }
}
