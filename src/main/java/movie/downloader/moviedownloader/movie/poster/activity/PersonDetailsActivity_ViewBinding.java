/*
 * Binds the views of a person-details screen to fields of the given PersonDetailsActivity by
 * looking each one up by id in a source view, and loads a placeholder drawable from that view's
 * context. The constructor does all binding at once; unbind drops the view references and works
 * only once per binder.
 */
package movie.downloader.moviedownloader.movie.poster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.poster.view.ExpandableTextView;

public class PersonDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; set to null on the first unbind, which marks the
   * bindings as cleared.
   */
  private PersonDetailsActivity activity;

  public PersonDetailsActivity_ViewBinding(PersonDetailsActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has another type, so a layout mismatch fails here rather than as a later null.
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    activity.photo = Utils.findRequiredViewAsType(source, R.id.person_details_photo, "field 'photo'", ImageView.class);
    activity.name = Utils.findRequiredViewAsType(source, R.id.person_details_name, "field 'name'", TextView.class);
    activity.birthday = Utils.findRequiredViewAsType(source, R.id.person_details_birthday, "field 'birthday'", TextView.class);
    activity.placeOfBirth = Utils.findRequiredViewAsType(source, R.id.person_details_place_of_birth, "field 'placeOfBirth'", TextView.class);
    activity.deathday = Utils.findRequiredViewAsType(source, R.id.person_details_deathday, "field 'deathday'", TextView.class);
    activity.deathLayout = Utils.findRequiredViewAsType(source, R.id.person_details_death_layout, "field 'deathLayout'", LinearLayout.class);
    activity.biography = Utils.findRequiredViewAsType(source, R.id.person_details_biography, "field 'biography'", ExpandableTextView.class);
    activity.imdbPage = Utils.findRequiredViewAsType(source, R.id.person_details_imdb_page, "field 'imdbPage'", TextView.class);
    activity.homepage = Utils.findRequiredViewAsType(source, R.id.person_details_homepage, "field 'homepage'", TextView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    // A drawable rather than a view, so unbind leaves it set.
    activity.placeholderImage = ContextCompat.getDrawable(source.getContext(), R.drawable.background_reel);
  }

  @Override
  public void unbind() {
    PersonDetailsActivity activity = this.activity;
    // A second unbind throws instead of quietly repeating.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.activity = null;

    activity.mToolbar = null;
    activity.photo = null;
    activity.name = null;
    activity.birthday = null;
    activity.placeOfBirth = null;
    activity.deathday = null;
    activity.deathLayout = null;
    activity.biography = null;
    activity.imdbPage = null;
    activity.homepage = null;
    activity.progressBar = null;
  }
}
