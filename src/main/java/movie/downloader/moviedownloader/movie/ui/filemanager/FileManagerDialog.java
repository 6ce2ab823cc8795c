/*
 * Reads a FileManagerConfig from the launching intent and lists the folders under a starting
 * directory, letting the user walk up and down the tree until the floating button returns a
 * location. onCreate wires the toolbar, list, pull-to-refresh and button, then calls showDir.
 * showDir is the only place that changes dir and rebuilds the shared dirs list the adapter reads.
 * choose reads dir, and in showMode 2 also the typed name, and finishes with RESULT_OK and a file
 * Uri. The toolbar's close icon finishes without setting a result.
 */
package movie.downloader.moviedownloader.movie.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.binding.FileManagerBinding;
import filemanager.FileManagerConfig;
import movie.downloader.moviedownloader.R;
import sorting.Sort;

/**
 * Chooses a folder (and, in save mode, a file name) and returns it as a file Uri. Extra "config"
 * is a FileManagerConfig.
 */
public class FileManagerDialog extends AppCompatActivity {
    private FileManagerBinding binding;
    private FileManagerConfig config;
    private File dir;
    /**
     * Rows of the list: the parent of dir first when one exists, then dir's subfolders in sorted
     * order; only showDir rewrites it.
     */
    private final List<File> dirs = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (FileManagerConfig) getIntent().getSerializableExtra("config");
        if (config == null) {
            // Without a config the dialog still opens, with no title or name and showMode 0, so
            // the name check in choose never applies.
            config = new FileManagerConfig(null, null, 0);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filemanager_dialog);
        binding.setFileManager(new FileManager(new Sort(config.showMode)));

        binding.toolbar.setTitle(config.title);
        binding.toolbar.setNavigationIcon(R.drawable.filemanager_ic_close);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.pathInput.setText(config.fileName);

        // A missing path falls back to the app's external files folder, and if that is unavailable
        // (null) to the internal files folder.
        File start = config.path != null ? new File(config.path) : getExternalFilesDir(null);
        dir = start != null ? start : getFilesDir();

        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(new DirAdapter());
        // Refreshing re-lists the same folder, picking up folders made or removed since; the
        // spinner is stopped at once because showDir runs synchronously.
        binding.refreshLayout.setOnRefreshListener(() -> {
            showDir(dir);
            binding.refreshLayout.setRefreshing(false);
        });
        binding.fab.setOnClickListener(v -> choose());
        showDir(dir);
    }

    void showDir(File newDir) {
        dir = newDir;
        binding.toolbar.setSubtitle(dir.getAbsolutePath());
        dirs.clear();
        if (dir.getParentFile() != null) {
            dirs.add(dir.getParentFile());
        }
        // listFiles returns null when dir cannot be listed, and the list then holds at most the
        // parent row.
        File[] children = dir.listFiles(File::isDirectory);
        if (children != null) {
            Arrays.sort(children);
            dirs.addAll(Arrays.asList(children));
        }
        binding.fileList.getAdapter().notifyDataSetChanged();
    }

    private void choose() {
        File chosen = dir;
        if (config.showMode == 2) {
            String name = binding.pathInput.getText() == null ? "" : binding.pathInput.getText().toString().trim();
            // An empty or all-blank name puts an error on the input and keeps the dialog open with
            // nothing returned.
            if (TextUtils.isEmpty(name)) {
                binding.pathLayout.setError(getString(R.string.file_name_required));
                return;
            }
            chosen = new File(dir, name);
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        finish();
    }

    private class DirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File item = dirs.get(position);
            // Row 0 is labelled ".." only when it really is dir's parent; at the file-system root
            // there is no parent, so the first row is a subfolder and keeps its own name.
            boolean up = position == 0 && item.equals(dir.getParentFile());
            ((TextView) holder.itemView).setText(up ? ".." : item.getName());
            holder.itemView.setOnClickListener(v -> showDir(item));
        }

        @Override
        public int getItemCount() {
            return dirs.size();
        }
    }
}
