/*
 * Shows one actor's profile. The actor JSON passed in the intent is bound to the header views at
 * once. Two background tasks then fetch the actor's combined credits and the full record or
 * biography, and fill the cast and crew lists and the text views. castLoaded and biographyLoaded
 * record which fetches have completed, so loadData starts only the missing ones. A scroll listener
 * fades the toolbar colour in, each list's collapsed state is kept in shared preferences across
 * launches, and task results reach the views from onPostExecute on the main thread.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import movie.downloader.moviedownloader.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import ads.AdsFacade;
import config.ConfigReader;
import movie.downloader.moviedownloader.movie.GL2JNILib;
import movie.downloader.moviedownloader.movie.ui.poster.view.NotifyingScrollView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.CastAdapter;

public class CastActivity extends BaseActivity1 {

    private RecyclerView movieList;
    private RecyclerView crewList;
    /**
     * Backing lists shared with the adapters; CreditsTask appends to them and installs fresh
     * adapters over the same lists.
     */
    private ArrayList<JSONObject> castItems;
    private ArrayList<JSONObject> crewItems;
    private CastAdapter castAdapter;
    private CastAdapter crewAdapter;
    private Activity activity;
    private SharedPreferences prefs;
    /**
     * Plain primary-colour drawable behind the toolbar; its alpha, 0 to 255, is the only thing the
     * scroll listener changes.
     */
    private Drawable toolbarDrawable;
    private Toolbar toolbar;

    /**
     * Scroll listener which scrolls the alpha
     * value of the toolbar in or out
     */
    private final NotifyingScrollView.OnScrollChangedListener scrollListener = new NotifyingScrollView.OnScrollChangedListener() {
        @Override
        public void onScrollChanged(int t) {
            // The fade spans the backdrop height less the toolbar height, so the bar reaches full
            // opacity after scrolling that distance.
            final int headerHeight = findViewById(R.id.imageViewBackdrop).getHeight()
                    - toolbar.getHeight();
            // Clamping t into 0..headerHeight keeps the ratio in 0..1: with a 600 px backdrop and
            // a 150 px toolbar, headerHeight is 450, so t = 225 gives 0.5 and alpha 127, t = -20
            // gives 0, and t = 900 gives 255.
            final float ratio = (float) Math.min(Math.max(t, 0), headerHeight) / headerHeight;
            final int newAlpha = (int) (ratio * 255);
            toolbarDrawable.setAlpha(newAlpha);
        }
    };

    private TextView biographyView;
    /**
     * Parsed from the intent's actor and used as the path segment of both task URLs, so tasks need
     * bindActor to have run first; it stays 0 if the JSON has no id.
     */
    private int actorId;
    private String profilePath;
    /**
     * Set true only after a response parses, so a fetch that fails stays pending and loadData
     * starts it again.
     */
    private boolean castLoaded = false;
    private boolean biographyLoaded = false;

    /**
     * Callback which sets the drawable of the toolbar
     */
    private final Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            toolbar.setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {

        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {

        }
    };

    /**
     * Binds the actor JSON object properties to the views
     */
    private void bindActor(JSONObject actor) {
        final ImageView backdrop = (ImageView) findViewById(R.id.imageViewBackdrop);
        final TextView title = (TextView) findViewById(R.id.textViewTitle);
        final ImageView posterImage = (ImageView) findViewById(R.id.movieThumbnail);
        final TextView place = (TextView) findViewById(R.id.textViewPlace);
        final TextView birthday = (TextView) findViewById(R.id.textViewBirthday);
        biographyView = (TextView) findViewById(R.id.textViewBiography);

        try {
            // Every field is checked with isNull first, so a missing or null key leaves its view
            // as it was.
            if (!actor.isNull("id")) {
                // getString turns a numeric id into its text, so both 42 and "42" parse to 42.
                actorId = Integer.parseInt(actor.getString("id"));
            }

            if (!actor.isNull("profile_path")) {
                // Images load only into empty views, so rebinding with the full response does not
                // reload them; the backdrop and the thumbnail use different GL2JNILib prefixes
                // with the same profile path.
                if(backdrop.getDrawable()==null) {
                    Picasso.get()
                            .load(GL2JNILib.getActorImage() + actor.getString("profile_path"))
                            .into(backdrop);
                }
                if (posterImage.getDrawable() == null) {
                    Picasso.get()
                            .load(GL2JNILib.getActorIcon() + actor.getString("profile_path"))
                            .into(posterImage);
                }
                profilePath = actor.getString("profile_path");
            }

            if (!actor.isNull("name")) {
                // Text is set only when it differs from what is shown, so rebinding the same actor
                // leaves unchanged text alone.
                if (!actor.getString("name").equals(title.getText().toString()))
                    title.setText(actor.getString("name"));
            }

            if (!actor.isNull("place_of_birth")) {
                if (!actor.getString("place_of_birth").equals(place.getText().toString()))
                    place.setText(getString(R.string.text_place) + actor.getString("place_of_birth"));
            }

            if (!actor.isNull("birthday")) {
                if (!actor.getString("birthday").equals(birthday.getText().toString()))
                    birthday.setText(getString(R.string.text_birth) + actor.getString("birthday"));
            }

            // When the biography is missing, empty or already shown, a biography-only request is
            // started unless one has answered, so an empty one never covers that request's
            // fallback text. Its result, with or without a biography, touches only biographyView
            // and never calls bindActor again, so this cannot recurse.
            if (!actor.isNull("biography") && !actor.getString("biography").isEmpty() && !actor.getString("biography").equals(biographyView.getText().toString())) {
                biographyView.setText(actor.getString("biography"));
            } else if (!biographyLoaded) {
                new BiographyTask().execute("true");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts only the fetches whose flag is still false: CreditsTask for the lists, and
     * BiographyTask without arguments, which requests the full actor record with the extra
     * parameters and rebinds it through bindActor.
     */
    @Override
    void loadData() {
        if (!castLoaded) {
            new CreditsTask().execute();

        }
        if (!biographyLoaded)
            new BiographyTask().execute();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_cast);
        initWindow();

        initViews();

        // Starts fully transparent, so the toolbar shows what lies behind it until the user
        // scrolls.
        toolbarDrawable = new ColorDrawable(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimary));
        toolbarDrawable.setAlpha(0);

        toolbar= (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundDrawable(toolbarDrawable);

        AdsFacade.showBanner(this, (FrameLayout) findViewById(R.id.banner_container));

        NotifyingScrollView scrollView = (NotifyingScrollView) findViewById(R.id.parent_layout);


        scrollView.setOnScrollChangedListener(scrollListener);
        activity = this;
        movieList = (RecyclerView) findViewById(R.id.cast_listing);
        movieList.setHasFixedSize(true);
        crewList= (RecyclerView) findViewById(R.id.crew_listing);

        crewList.setHasFixedSize(true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        movieList.setLayoutManager(layoutManager);

        crewList = (RecyclerView) findViewById(R.id.crew_listing);
        crewList.setHasFixedSize(true);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        crewList.setLayoutManager(gridLayoutManager);

        // The collapseView file holds one boolean per list key, where true means the toggle hid
        // that list; it is applied here before any data arrives.
        prefs = getApplicationContext().getSharedPreferences("collapseView", Context.MODE_PRIVATE);

        if (prefs.getBoolean("CastActivity.castMovieView", false))
            movieList.setVisibility(View.GONE);

        if (prefs.getBoolean("CastActivity.crewMovieView", false))
            crewList.setVisibility(View.GONE);

        Intent intent = getIntent();
        try {
            // The actor arrives as a JSON string extra, and the header is filled from this copy
            // before any network result.
            JSONObject object = new JSONObject(intent.getStringExtra("actorObject"));
            bindActor(object);

            // Adapters start over empty lists; CreditsTask fills these lists later.
            castItems = new ArrayList<>();
            castAdapter = new CastAdapter(castItems, this, 1);
            movieList.setAdapter(castAdapter);

            crewItems = new ArrayList<>();
            crewAdapter = new CastAdapter(crewItems, this, 1);
            crewList.setAdapter(crewAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        initToolbar();

        TextView cast_toggle = (TextView) findViewById(R.id.cast_toggle);
        TextView crew_toggle = (TextView) findViewById(R.id.crew_toggle);

        // Each toggle flips its own list and its own preference key, so cast and crew collapse
        // independently.
        bindToggle(cast_toggle, movieList, "CastActivity.castMovieView");
        bindToggle(crew_toggle, crewList, "CastActivity.crewMovieView");

    }

    /**
     * Binds the textview toggle click functionality
     */
    private void bindToggle(TextView viewClick, final RecyclerView viewCollapse, final String key) {
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = prefs.edit();
                // The stored flag, not the view's visibility, decides the direction: true shows
                // the list and clears the flag, while false hides it and sets the flag.
                if (prefs.getBoolean(key, false)) {
                    viewCollapse.setVisibility(View.VISIBLE);
                    editor.putBoolean(key, false);
                } else {
                    viewCollapse.setVisibility(View.GONE);
                    editor.putBoolean(key, true);
                }

                // apply writes to disk in the background, but the in-memory value changes at once,
                // so a quick second click reads the new state.
                editor.apply();

            }
        });
    }

    /**
     * Task to get cast movie list
     */
    private class CreditsTask extends AsyncTask<String, Void, String> {

        /**
         * The field initialiser runs when the task is constructed on the calling thread, before
         * doInBackground.
         */
        final private String apiKey = ConfigReader.readString(getApplicationContext(),"api_key");

        @Override
        protected String doInBackground(String... params) {
            StringBuilder result = new StringBuilder();
            URL url;
            try {
                // The request is the GL2JNILib prefix, the actor id, /combined_credits, the
                // api_key query and whatever BaseActivity1.getExtraParams appends.
                url = new URL(GL2JNILib.getActorMovieList() + actorId + "/combined_credits?api_key=" + apiKey+BaseActivity1.getExtraParams(getApplicationContext()));
                URLConnection connection = url.openConnection();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String line;
                    // Reads the whole body, ending each line with a newline; the JSON parser
                    // ignores the extra whitespace.
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line).append("\n");
                    }
                    bufferedReader.close();
                    return result.toString();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any URL or I/O failure ends here with null, which onPostExecute treats as nothing to
            // show.
            return null;
        }

        @Override
        protected void onPostExecute(String data) {
            if (data != null && !data.isEmpty()) {
                try {
                    JSONObject movie = new JSONObject(data);
                    // An empty array hides the heading, separator and list together; a missing
                    // cast or crew key throws instead, the catch logs it, and castLoaded stays
                    // false.
                    if (movie.getJSONArray("cast").length() <= 0) {
                        TextView cast = (TextView) activity.findViewById(R.id.cast_toggle);
                        View viewCast = activity.findViewById(R.id.separator);
                        cast.setVisibility(View.GONE);
                        viewCast.setVisibility(View.GONE);
                        movieList.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArray = movie.getJSONArray("cast");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            castItems.add(jsonObject);
                        }
                        // A fresh adapter over the same list makes the list redraw with the
                        // appended entries.
                        castAdapter = new CastAdapter(castItems, CastActivity.this, 1);
                        movieList.setAdapter(castAdapter);
                    }

                    if (movie.getJSONArray("crew").length() <= 0) {
                        TextView crew = (TextView) activity.findViewById(R.id.crew_toggle);
                        View viewCrew = activity.findViewById(R.id.separatorcrew);
                        crew.setVisibility(View.GONE);
                        viewCrew.setVisibility(View.GONE);
                        crewList.setVisibility(View.GONE);
                    } else {
                        JSONArray jsonArray = movie.getJSONArray("crew");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            crewItems.add(jsonObject);
                        }
                        crewAdapter = new CastAdapter(crewItems, CastActivity.this, 1);
                        crewList.setAdapter(crewAdapter);
                    }

                    // set for an empty crew too, or every resume would append the cast again
                    castLoaded = true;

                } catch (JSONException error) {
                    error.printStackTrace();
                }
            }
        }
    }

    /**
     * Task to get cast biography
     */
    private class BiographyTask extends AsyncTask<String, Void, String> {

        /**
         * Set in doInBackground from the first argument and read again in onPostExecute:
         * execute("true") or "TRUE" asks for the biography only, while execute() or any other text
         * asks for the full record.
         */
        private boolean isBiographyRequest;

        final private String apiKey = ConfigReader.readString(getApplicationContext(),"api_key");

        @Override
        protected String doInBackground(String... params) {

            if (params.length > 0)
                isBiographyRequest = params[0].equalsIgnoreCase("true");

            StringBuilder result = new StringBuilder();
            URL url;
            try {
                // The biography-only request leaves out the extra parameters that the full request
                // appends.
                if (isBiographyRequest)
                    url = new URL(GL2JNILib.getActorMovieList() + actorId + "?api_key=" + apiKey);
                else
                    url = new URL(GL2JNILib.getActorMovieList() + actorId + "?api_key=" + apiKey+BaseActivity1.getExtraParams(getApplicationContext()));

                URLConnection connection = url.openConnection();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line).append("\n");
                    }
                    bufferedReader.close();
                    return result.toString();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String data) {
            // Null or empty data from a failed request changes nothing and leaves biographyLoaded
            // false.
            if (data != null && !data.isEmpty()) {
                try {
                    JSONObject actor = new JSONObject(data);
                    // A non-empty biography is shown directly. An empty, null or missing one becomes
                    // the fallback text followed by the actor's name. Only the full response is bound
                    // through bindActor.
                    if (isBiographyRequest && !actor.isNull("biography") && !actor.getString("biography").equals("")) {
                        biographyView.setText(actor.getString("biography"));
                    } else if (isBiographyRequest) {
                        biographyView.setText(getString(R.string.no_biography_available) + actor.getString("name") + ".");
                    } else {
                        bindActor(actor);
                    }

                    // Set after either kind of response, so one successful fetch stops both
                    // bindActor and loadData from asking again; a missing name throws before this
                    // line and leaves it false.
                    biographyLoaded = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
