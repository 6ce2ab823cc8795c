/*
 * Shows torrent search results in a RecyclerView whose list mixes result JSON objects with null
 * entries. getItemViewType sends null to the ad type and everything else to the result type.
 * onCreateViewHolder builds a hidden, full-width FrameLayout for an ad and inflates item_result
 * for a result. onBindViewHolder fills result rows from title, size, seeders, leechers and magnet,
 * and leaves ad slots untouched. The list is held by reference. An ad slot stays GONE unless code
 * outside the adapter changes it.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentActivity;

import org.json.JSONObject;

/**
 * Torrent search results; a null entry is an ad slot, which stays hidden while no ad fills it. A tap
 * on a result opens the add-torrent screen with its magnet link.
 */
public class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * RecyclerView keeps a separate recycled pool per view type, so an ad slot is never reused for
     * a result row or the reverse.
     */
    private static final int TYPE_RESULT = 0;
    private static final int TYPE_AD = 1;

    private final Context context;
    private final ArrayList<JSONObject> items;

    public ResultsAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_AD : TYPE_RESULT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // A bare FrameLayout spanning the list width with wrap-content height; GONE makes it
            // take no space.
            FrameLayout slot = new FrameLayout(context);
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            slot.setVisibility(View.GONE);
            // An anonymous ViewHolder is enough because the slot has no child views to cache.
            return new RecyclerView.ViewHolder(slot) {
            };
        }
        return new ResultHolder(LayoutInflater.from(context).inflate(R.layout.item_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JSONObject item = items.get(position);
        // Ad positions need no binding. The cast below relies on getItemViewType having given
        // every non-null item a ResultHolder.
        if (item == null) {
            return;
        }
        ResultHolder row = (ResultHolder) holder;
        row.title.setText(item.optString("title"));
        // optLong gives 0 when size is missing, shown as zero bytes. Formatter picks the unit, so
        // 1536 shows as about 1.5 kB.
        row.size.setText(Formatter.formatFileSize(context, item.optLong("size")));
        // The string is a format with one integer argument; a missing count shows as 0.
        row.seeders.setText(context.getString(R.string.tsearch_seeders, item.optInt("seeders")));
        row.leechers.setText(context.getString(R.string.tsearch_leechers, item.optInt("leechers")));
        // An empty or missing magnet still starts the activity, with Uri.parse of the empty string
        // as data.
        String magnet = item.optString("magnet");
        // The magnet travels as the Intent's data Uri, not as an extra.
        row.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, AddTorrentActivity.class).setData(Uri.parse(magnet))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ResultHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView size;
        final TextView seeders;
        final TextView leechers;

        ResultHolder(View view) {
            super(view);
            title = view.findViewById(R.id.result_title);
            size = view.findViewById(R.id.result_size);
            seeders = view.findViewById(R.id.result_seeders);
            leechers = view.findViewById(R.id.result_leechers);
        }
    }
}
