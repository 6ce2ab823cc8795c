/*
 * Wires PersonDetailsActivity's view fields to the views inside a root view by resource id, and
 * clears them again in unbind. Each lookup is required and type-checked, so a missing view or one
 * of the wrong class fails in the constructor with a message naming the field. No click handlers
 * are registered, so unbind only nulls fields. It works once per instance and throws on a second
 * call.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.view.ExpandableTextView;

public class PersonDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as a repeat call.
     */
    private PersonDetailsActivity activity;

    /**
     * The root view must hold every id below; any one missing throws IllegalStateException before
     * the remaining fields are set.
     */
    public PersonDetailsActivity_ViewBinding(PersonDetailsActivity personDetailsActivity, View view) {
        this.activity = personDetailsActivity;
        personDetailsActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        personDetailsActivity.photo = Utils.findRequiredViewAsType(view, R.id.person_photo, "field 'photo'", ImageView.class);
        personDetailsActivity.name = Utils.findRequiredViewAsType(view, R.id.person_name, "field 'name'", TextView.class);
        personDetailsActivity.birthday = Utils.findRequiredViewAsType(view, R.id.person_birthday, "field 'birthday'", TextView.class);
        personDetailsActivity.placeOfBirth = Utils.findRequiredViewAsType(view, R.id.person_place_of_birth, "field 'placeOfBirth'", TextView.class);
        personDetailsActivity.deathday = Utils.findRequiredViewAsType(view, R.id.person_deathday, "field 'deathday'", TextView.class);
        personDetailsActivity.deathLayout = Utils.findRequiredViewAsType(view, R.id.person_death_layout, "field 'deathLayout'", LinearLayout.class);
        // The layout must place an ExpandableTextView under this id; any other class there fails
        // the type check with the field name in the message.
        personDetailsActivity.biography = Utils.findRequiredViewAsType(view, R.id.person_biography, "field 'biography'", ExpandableTextView.class);
        personDetailsActivity.imdbPage = Utils.findRequiredViewAsType(view, R.id.person_imdb_page, "field 'imdbPage'", TextView.class);
        personDetailsActivity.homepage = Utils.findRequiredViewAsType(view, R.id.person_homepage, "field 'homepage'", TextView.class);
        // Looked up under the movie_progress id, so the person layout must define a view with that
        // id.
        personDetailsActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.movie_progress, "field 'progressBar'", SmoothProgressBar.class);
        // Typed as FrameLayout, so swapping the container for another ViewGroup in the layout
        // breaks this cast.
        personDetailsActivity.nativeBannerAdContainer1 = Utils.findRequiredViewAsType(view, R.id.native_ad_container1, "field 'nativeBannerAdContainer1'", FrameLayout.class);
        // Loaded from the root view's context rather than bound to a view, and unbind does not
        // reset it.
        personDetailsActivity.placeholderImage = ContextCompat.getDrawable(view.getContext(), R.drawable.no_movie_poster);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonDetailsActivity personDetailsActivity = this.activity;
        // Nulling each view field drops the activity's hold on the view tree after unbind.
        if (personDetailsActivity != null) {
            this.activity = null;
            personDetailsActivity.mToolbar = null;
            personDetailsActivity.photo = null;
            personDetailsActivity.name = null;
            personDetailsActivity.birthday = null;
            personDetailsActivity.placeOfBirth = null;
            personDetailsActivity.deathday = null;
            personDetailsActivity.deathLayout = null;
            personDetailsActivity.biography = null;
            personDetailsActivity.imdbPage = null;
            personDetailsActivity.homepage = null;
            personDetailsActivity.progressBar = null;
            personDetailsActivity.nativeBannerAdContainer1 = null;
            return;
        }
        // Thrown on a second call because the first call set activity to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
