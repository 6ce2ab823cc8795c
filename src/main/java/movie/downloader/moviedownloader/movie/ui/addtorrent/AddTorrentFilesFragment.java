/*
 * Lists the torrent's files with size and a checkbox, reading the metadata and selection state
 * straight from the hosting AddTorrentActivity. The shared view model's info field serves only as
 * a signal: when the activity sets it after decoding, the callback rebinds the whole list.
 * Checkbox changes are written back into the activity's selection array, which addTorrent later
 * turns into file priorities.
 */
package movie.downloader.moviedownloader.movie.ui.addtorrent;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;
import app.ui.binding.TorrentListBinding;
import engine.TorrentMeta;
import movie.downloader.moviedownloader.R;

/** The add screen's second page: the torrent's files, each with a box to download it or not. */
public class AddTorrentFilesFragment extends Fragment {
    private AddTorrentViewModel viewModel;
    private final FilesAdapter adapter = new FilesAdapter();
    /**
     * Added in onCreateView and removed in onDestroyView, so the activity-scoped view model does
     * not keep notifying an adapter whose view is gone.
     */
    private final Observable.OnPropertyChangedCallback infoChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TorrentListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_torrent_files, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(AddTorrentViewModel.class);
        binding.setAddTorrentViewModel(viewModel);
        // Hidden in every case; an empty list simply shows no rows.
        binding.emptyText.setVisibility(View.GONE);
        binding.torrentRecycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.torrentRecycler.setAdapter(adapter);
        viewModel.info.addOnPropertyChangedCallback(infoChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.info.removeOnPropertyChangedCallback(infoChanged);
        super.onDestroyView();
    }

    private class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ListItemBinding row;

            Holder(ListItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        /**
         * Looked up on each call instead of cached, so rows always follow the activity's current
         * metadata.
         */
        private TorrentMeta meta() {
            return ((AddTorrentActivity) requireActivity()).getMeta();
        }

        @Override
        public int getItemCount() {
            // Zero rows while detached or before decoding finishes; getActivity is tested first
            // because meta() uses requireActivity, which throws when detached.
            return getActivity() == null || meta() == null ? 0 : meta().files.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_torrent_downloadable_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TorrentMeta.FileEntry file = meta().files.get(position);
            AddTorrentActivity activity = (AddTorrentActivity) requireActivity();
            holder.row.title.setText(file.path);
            holder.row.subtitle.setText(Formatter.formatFileSize(activity, file.size));
            // The old listener is cleared before setChecked, otherwise restoring a recycled row's
            // state would fire the previous row's listener and overwrite that file's flag.
            holder.row.selectCheckBox.setOnCheckedChangeListener(null);
            holder.row.selectCheckBox.setChecked(activity.isFileSelected(position));
            // The holder's position is read at click time rather than the captured position, so
            // the flag lands on the right file even if rows have moved.
            holder.row.selectCheckBox.setOnCheckedChangeListener((b, checked) ->
                    activity.setFileSelected(holder.getBindingAdapterPosition(), checked));
        }
    }
}
