/*
 * Binds LogEntry rows into item_log_list layouts for a RecyclerView: updateLogs swaps in the
 * entries of a ClientApi snapshot and redraws every row, and each bound row forwards its click to
 * the Listener given at construction.
 */
package movie.downloader.moviedownloader.movie.ui.log;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.logging.LogEntry;
import app.ui.binding.InfoRowAltBinding;
import client.ClientApi;
import movie.downloader.moviedownloader.R;

/**
 * Rows of the log (item_log_list): time, tag and message. A click on a row is the entry's action.
 */
public class LogAdapter extends RecyclerView.Adapter<LogAdapter.ViewHolder> {
    public interface Listener {
        void onEntryAction(@NonNull LogEntry item);
    }

    private final Listener listener;
    private List<LogEntry> entries = new ArrayList<>();

    public LogAdapter(@NonNull Listener listener) {
        this.listener = listener;
    }

    /** Shows the given entries, then runs after (if any). */
    public void updateLogs(@Nullable ClientApi logs, @Nullable Runnable after) {
        // A null snapshot shows an empty list; otherwise the snapshot's own entries list is used,
        // not a copy of it.
        entries = logs == null ? new ArrayList<>() : logs.entries;
        notifyDataSetChanged();
        // after runs once the adapter has been told to redraw, so it already sees the new item
        // count.
        if (after != null) {
            after.run();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InfoRowAltBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_log_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogEntry entry = entries.get(position);
        holder.binding.valueText.setText(entry.formatTimestamp());
        holder.binding.nameText.setText(entry.getTag());
        holder.binding.detailText.setText(entry.getMessage());
        // The click listener is set again on each bind, so a recycled row always reports the entry
        // it currently shows.
        holder.itemView.setOnClickListener(v -> listener.onEntryAction(entry));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches its three text views without looking
     * them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final InfoRowAltBinding binding;

        ViewHolder(InfoRowAltBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
