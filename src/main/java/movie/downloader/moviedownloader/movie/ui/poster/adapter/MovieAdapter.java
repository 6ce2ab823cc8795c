/*
 * Binds a list of JSON objects to credit-style cells, reusing PersonAdapter's Holder and the
 * item_credit layout, and opens a movie or TV details screen on a tap. The type flag is fixed at
 * construction and picks both the JSON keys that are read and the details activity that is
 * started.
 */
package movie.downloader.moviedownloader.movie.ui.poster.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
 * Posters of movies or TV shows given as JSON objects (e.g. recommendations); a tap opens their
 * details. type 0: movies, 1: TV shows.
 */
public class MovieAdapter extends RecyclerView.Adapter<PersonAdapter.Holder> {

    /**
     * Held by reference, not copied, so changes to the list show only after the caller notifies
     * the adapter.
     */
    private final ArrayList<JSONObject> items;
    private final Context context;
    private final int type;

    public MovieAdapter(ArrayList<JSONObject> items, Context context, int type) {
        this.items = items;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public PersonAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonAdapter.Holder holder, int position) {
        JSONObject item = items.get(position);
        // optString returns an empty string for a missing key, so an absent title or date leaves
        // the text blank instead of throwing. Any type other than 0 is read as a TV show.
        holder.name.setText(item.optString(type == 0 ? "title" : "name"));
        holder.detail.setText(item.optString(type == 0 ? "release_date" : "first_air_date"));
        Glide.with(context).load(ApiUrls.tmdbImageUrl + "w185" + item.optString("poster_path"))
                .placeholder(R.drawable.no_movie_poster).apply(ImageOptions.defaultOptions()).into(holder.image);
        // The id is read when the cell is tapped. FLAG_ACTIVITY_NEW_TASK lets a context that is
        // not an Activity, such as an application context, start the screen.
        holder.itemView.setOnClickListener(v -> {
            String id = item.optString("id");
            Intent intent = type == 0 ? MovieDetailsActivity.createIntent(context, id) : TvDetailsActivity.createIntent(context, id);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
