/*
 * Binds a list of credit JSON objects to item_credit rows in a RecyclerView. onCreateViewHolder
 * inflates a row, and Holder looks up its three views once. onBindViewHolder reads the credit at
 * the position and decides movie or TV from media_type. That choice picks the title key, the date
 * key and the details screen the tap listener opens. The poster is loaded by Glide, keyed to the
 * host activity.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import java.util.ArrayList;

import app.data.ApiUrls;
import imaging.ImageOptions;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MovieDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;

/**
 * Credits of a person (movies and TV shows as JSON objects of combined credits): poster, title and,
 * in mode 1, the role (character or job), else the date. A tap opens the movie or TV details.
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.Holder> {

    /**
     * Kept by reference, not copied: every bind and getItemCount read it, so a caller that changes
     * the list must notify the adapter.
     */
    private final ArrayList<JSONObject> credits;
    private final Activity activity;
    /**
     * 1 shows the role line; any other value shows the air or release date.
     */
    private final int mode;

    public CastAdapter(ArrayList<JSONObject> credits, Activity activity, int mode) {
        this.credits = credits;
        this.activity = activity;
        this.mode = mode;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        JSONObject credit = credits.get(position);
        // Anything but "tv", including a missing media_type, counts as a movie and so uses title,
        // release_date and MovieDetailsActivity.
        boolean tv = "tv".equals(credit.optString("media_type"));
        holder.name.setText(credit.optString(tv ? "name" : "title"));
        // In role mode, character wins whenever the key exists, even with an empty value;
        // otherwise job is shown, and optString yields "" when both are missing.
        holder.detail.setText(mode == 1 ? credit.optString(credit.has("character") ? "character" : "job")
                : credit.optString(tv ? "first_air_date" : "release_date"));
        // The URL is the base, the size segment w185 and poster_path joined as they are; with no
        // poster_path the URL simply ends at w185.
        Glide.with(activity).load(ApiUrls.tmdbImageUrl + "w185" + credit.optString("poster_path"))
                .placeholder(R.drawable.no_movie_poster).apply(ImageOptions.defaultOptions()).into(holder.image);
        // Each bind installs a new listener that captures this credit and its tv flag, so a
        // recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            // optString gives a numeric id as its decimal text, the String form both createIntent
            // methods take.
            String id = credit.optString("id");
            activity.startActivity(tv ? TvDetailsActivity.createIntent(activity, id) : MovieDetailsActivity.createIntent(activity, id));
        });
    }

    @Override
    public int getItemCount() {
        return credits.size();
    }

    /**
     * Caches the row's views so each bind skips findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView detail;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.credit_image);
            name = itemView.findViewById(R.id.credit_name);
            detail = itemView.findViewById(R.id.credit_detail);
        }
    }
}
