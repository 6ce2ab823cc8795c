/*
 * Lists people from credit JSON in the item_credit layout. Its Holder is also used by
 * MovieAdapter, so changing the view ids or fields affects both lists. Each cell loads the profile
 * photo at size w185 and, on a tap, passes the whole JSON object as a string extra to
 * CastActivity.
 */
package movie.downloader.moviedownloader.movie.ui.poster.adapter;

import android.content.Context;
import android.content.Intent;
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
import movie.downloader.moviedownloader.movie.ui.poster.activity.CastActivity;

/**
 * Cast or crew of a movie (JSON objects of its credits): photo, name and character (or job). A tap
 * opens the actor page with the whole object.
 */
public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.Holder> {

    /**
     * Held by reference. The adapter never copies or modifies it.
     */
    private final ArrayList<JSONObject> people;
    private final Context context;

    public PersonAdapter(ArrayList<JSONObject> people, Context context) {
        this.people = people;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        JSONObject person = people.get(position);
        holder.name.setText(person.optString("name"));
        // Only the character key is read here. optString gives an empty string when that key is
        // absent.
        holder.detail.setText(person.optString("character"));
        // optString turns a missing profile_path into an empty suffix, so the URL then ends in the
        // size segment.
        Glide.with(context).load(ApiUrls.tmdbImageUrl + "w185" + person.optString("profile_path"))
                .placeholder(R.drawable.no_movie_poster).apply(ImageOptions.defaultOptions()).into(holder.image);
        // The object travels as its JSON text under the actorObject key, and CastActivity must
        // parse it back. NEW_TASK lets a context that is not an Activity start the screen.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, CastActivity.class)
                .putExtra("actorObject", person.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    /**
     * The lookups run once per inflated view, not once per bind, so the fields can be final.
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
