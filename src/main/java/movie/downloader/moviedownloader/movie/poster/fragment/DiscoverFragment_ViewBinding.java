/*
 * Finds each view of the discover screen inside a given root view, stores it in a field of the
 * target fragment, and attaches listeners that pass checked-change and click events on to the
 * fragment's methods. The constructor does every lookup and wiring at once. unbind reverses it by
 * nulling the fragment's fields and detaching the three listeners whose views are kept here.
 * unbind works only once: a second call finds the target already cleared and throws.
 */
package movie.downloader.moviedownloader.movie.poster.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;

public class DiscoverFragment_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private DiscoverFragment target;

  /**
   * Kept so unbind can remove the checked-change listener from the movies radio button.
   */
  private View toggleView;

  private View discoverView;

  private View genresRootView;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    target.toggleRadioGroup = Utils.findRequiredViewAsType(source, R.id.discover_toggle, "field 'toggleRadioGroup'", RadioGroup.class);
    // This view is both stored in a field and given a listener, so it is looked up once and then
    // cast for the field.
    View view = Utils.findRequiredView(source, R.id.radio_movies, "field 'moviesRadioButton' and method 'onCheckedMovies'");

    target.moviesRadioButton = Utils.castView(view, R.id.radio_movies, "field 'moviesRadioButton'", RadioButton.class);
    toggleView = view;

    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the button's new checked state, passed on unchanged, so the fragment is told both
        // when movies is selected and when it is deselected.
        target.onCheckedMovies(p1);
      }
    });

    target.tvRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_tv, "field 'tvRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.discover_discover, "field 'discoverButton' and method 'discover'");

    target.discoverButton = Utils.castView(view, R.id.discover_discover, "field 'discoverButton'", TextView.class);
    discoverView = view;

    // The debouncing listener drops rapid repeat clicks, so a burst of taps does not start several
    // discover calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discover();
      }
    });
    target.genresView = Utils.findRequiredViewAsType(source, R.id.discover_genres, "field 'genresView'", TextView.class);
    target.sortSpinner = Utils.findRequiredViewAsType(source, R.id.discover_sort, "field 'sortSpinner'", Spinner.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.discover_rating, "field 'ratingView'", TextView.class);
    target.ratingSeekBar = Utils.findRequiredViewAsType(source, R.id.discover_rating_bar, "field 'ratingSeekBar'", AppCompatSeekBar.class);
    // genres_root is not stored in any fragment field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.genres_root, "method 'getGenres'");

    genresRootView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getGenres();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleRadioGroup = null;
    target.moviesRadioButton = null;
    target.tvRadioButton = null;
    target.discoverButton = null;
    target.genresView = null;
    target.sortSpinner = null;
    target.ratingView = null;
    target.ratingSeekBar = null;

    ((CompoundButton) toggleView).setOnCheckedChangeListener(null);
    toggleView = null;
    discoverView.setOnClickListener(null);
    discoverView = null;
    genresRootView.setOnClickListener(null);
    genresRootView = null;
  }
}
