/*
 * Shows one person's details, looked up first in the content provider's PersonsTable by the id
 * from the intent. A found row is displayed at once; otherwise fetchPerson requests the person in
 * the preferred language, saves the result to the table and then displays it. show is the one
 * method that fills the views for both paths, and save picks insert or update from the cached
 * flag. A banner ad is requested on either path.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import ads.AdsFacade;
import app.data.ApiUrls;
import app.data.FormatUtils;
import app.data.LanguagePrefs;
import app.data.MediaValues;
import app.network.tmdb.PersonService;
import app.network.tmdb.ServiceFactory;
import app.tmdb.PersonDetails;
import helper.AdSdkInitHelper;
import imaging.ImageOptions;
import locale.LocaleWrapper;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract.PersonsTable;
import movie.downloader.moviedownloader.movie.ui.poster.view.ExpandableTextView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Details of a person from person/{id}, kept in MovieProvider's cache (a cached person is shown
 * without a request).
 */
public class PersonDetailsActivity extends AppCompatActivity {

    private static final String INTENT_PERSON_ID_KEY = "movie.downloader.moviedownloader.movie.ui.poster.details.person_id";

    Toolbar mToolbar;
    ImageView photo;
    TextView name, birthday, placeOfBirth, deathday, imdbPage, homepage;
    LinearLayout deathLayout;
    ExpandableTextView biography;
    SmoothProgressBar progressBar;
    FrameLayout nativeBannerAdContainer1;
    Drawable placeholderImage;

    /**
     * Empty when the intent carries no id; it is used as-is for both the cache query and the
     * request.
     */
    private String personId = "";
    /**
     * True once the table holds a row for personId, found in onCreate or inserted by save; it
     * turns later saves into updates.
     */
    private boolean cached;

    public static Intent createIntent(Context context, String personId) {
        return new Intent(context, PersonDetailsActivity.class).putExtra(INTENT_PERSON_ID_KEY, personId);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so resources resolve through
        // LocaleWrapper's context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_details);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getIntent().getStringExtra(INTENT_PERSON_ID_KEY) != null) {
            personId = getIntent().getStringExtra(INTENT_PERSON_ID_KEY);
        }

        // A found row means no network request is made on this screen, so cached details are not
        // refreshed here.
        Cursor c = getContentResolver().query(PersonsTable.CONTENT_URI, null, "person_id=?", new String[]{personId}, null);
        if (c != null && c.moveToFirst()) {
            cached = true;
            // Columns are read by name with getColumnIndexOrThrow, so a missing column throws
            // instead of reading index -1.
            show(c.getString(c.getColumnIndexOrThrow("person_name")), c.getString(c.getColumnIndexOrThrow("person_birthday")),
                    c.getString(c.getColumnIndexOrThrow("person_deathday")), c.getString(c.getColumnIndexOrThrow("person_place_of_birth")),
                    c.getString(c.getColumnIndexOrThrow("person_biography")), c.getString(c.getColumnIndexOrThrow("person_imdb_id")),
                    c.getString(c.getColumnIndexOrThrow("person_homepage")), c.getString(c.getColumnIndexOrThrow("person_profile_path")));
        } else {
            fetchPerson();
        }
        if (c != null) {
            c.close();
        }
        AdsFacade.showBanner(this, nativeBannerAdContainer1);
    }

    private void fetchPerson() {
        // The progress bar runs only while the request is pending; both callbacks stop it first.
        showProgress(true);
        ServiceFactory.createService(PersonService.class)
                .getPersonDetails(personId, ServiceFactory.apiKey, LanguagePrefs.getPreferredLanguage(this))
                .enqueue(new Callback<PersonDetails>() {
                    @Override
                    public void onResponse(Call<PersonDetails> call, Response<PersonDetails> response) {
                        showProgress(false);
                        PersonDetails p = response.body();
                        // An error status or an empty body leaves the views untouched and saves
                        // nothing.
                        if (!response.isSuccessful() || p == null) {
                            return;
                        }
                        // Saved before display, so a later opening of the same person is served
                        // from the table.
                        save(MediaValues.personValues(p));
                        show(p.getName(), p.getBirthday(), p.getDeathday(), p.getPlaceOfBirth(), p.getBiography(),
                                p.getImdbId(), p.getHomepage(), p.getProfilePath());
                    }

                    @Override
                    public void onFailure(Call<PersonDetails> call, Throwable t) {
                        // Failures are silent apart from stopping the progress bar.
                        showProgress(false);
                    }
                });
    }

    private void save(ContentValues values) {
        ContentResolver resolver = getContentResolver();
        // An update targets the id's own Uri from buildUri; an insert goes to the table Uri and
        // sets cached, so a repeat save becomes an update.
        if (cached) {
            resolver.update(PersonsTable.buildUri(personId), values, null, null);
        } else {
            resolver.insert(PersonsTable.CONTENT_URI, values);
            cached = true;
        }
    }

    private void show(String personName, String born, String died, String place, String bio, String imdbId,
                      String page, String profilePath) {
        setTitle(personName);
        name.setText(personName);
        // Empty dates and places show "-", and an empty death date hides the whole death row.
        birthday.setText(TextUtils.isEmpty(born) ? "-" : FormatUtils.formatReleaseDate(born));
        placeOfBirth.setText(TextUtils.isEmpty(place) ? "-" : place);
        deathLayout.setVisibility(TextUtils.isEmpty(died) ? View.GONE : View.VISIBLE);
        deathday.setText(TextUtils.isEmpty(died) ? "" : FormatUtils.formatReleaseDate(died));
        biography.setText(bio);
        // The IMDb id is shown as a full link by prefixing ApiUrls.imdbPersonUrl.
        imdbPage.setText(TextUtils.isEmpty(imdbId) ? "-" : ApiUrls.imdbPersonUrl + imdbId);
        homepage.setText(TextUtils.isEmpty(page) ? "-" : page);
        // The photo is loaded only when AdSdkInitHelper.isUsable is true, at the w342 size of
        // profilePath.
        if (AdSdkInitHelper.isUsable(this)) {
            Glide.with(this).load(ApiUrls.tmdbImageUrl + "w342" + profilePath).placeholder(placeholderImage)
                    .apply(ImageOptions.defaultOptions()).into(photo);
        }
    }

    private void showProgress(boolean show) {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
        // loading ends.
        progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            progressBar.progressiveStart();
        } else {
            progressBar.progressiveStop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
