/*
 * Binds a DiscoverFragment's views and handlers from an inflated layout and clears them again on
 * unbind. The constructor looks up each required view by id and assigns it to a fragment field. It
 * also attaches listeners that forward the movies radio button's checked state, and clicks on the
 * discover and genre buttons, to fragment methods. The three views with listeners are kept in this
 * object's fields so that unbind can detach those listeners. unbind works once; a second call
 * throws.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;

public class DiscoverFragment_ViewBinding implements Unbinder {

    /**
     * Held until unbind; a null target is how unbind detects that the bindings were already
     * cleared.
     */
    private DiscoverFragment target;
    private View moviesRadioView;
    private View discoverView;
    private View genresButtonView;

    public DiscoverFragment_ViewBinding(DiscoverFragment target, View view) {
        this.target = target;

        target.toggleRadioGroup = Utils.findRequiredViewAsType(view,
                R.id.toggle_discover_radiogroup, "field 'toggleRadioGroup'",
                RadioGroup.class);
        View view2 = Utils.findRequiredView(view,
                R.id.toggle_movie_radiobutton, "field 'moviesRadioButton' and method 'onCheckedMovies'");
        target.moviesRadioButton = Utils.castView(view2,
                R.id.toggle_movie_radiobutton, "field 'moviesRadioButton'", RadioButton.class);
        // Kept so unbind can remove the checked-change listener from this same view.
        this.moviesRadioView = view2;
        ((CompoundButton) view2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The fragment receives every checked change, including when the button becomes
                // unchecked, with checked set to false.
                target.onCheckedMovies(checked);
            }
        });
        target.tvRadioButton = Utils.findRequiredViewAsType(view, R.id.toggle_tv_radiobutton
                , "field 'tvRadioButton'", RadioButton.class);
        // view2 is reused for each view that needs both a field and a listener; the required-view
        // message names both the field and the method.
        view2 = Utils.findRequiredView(view, R.id.discover_button, "field 'discoverButton' and method 'discover'");
        target.discoverButton = Utils.castView(view2,
                R.id.discover_button, "field 'discoverButton'", TextView.class);
        this.discoverView = view2;
        ((View) view2).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.discover();
            }
        });
        target.genresView = Utils.findRequiredViewAsType(view, R.id.discover_genre,
                "field 'genresView'", TextView.class);
        target.sortSpinner = Utils.findRequiredViewAsType(view,
                R.id.discover_sort, "field 'sortSpinner'", Spinner.class);
        target.ratingView = Utils.findRequiredViewAsType(view,
                R.id.discover_rating, "field 'ratingView'", TextView.class);
        target.ratingSeekBar = Utils.findRequiredViewAsType(view,
                R.id.rating_seek_bar, "field 'ratingSeekBar'", AppCompatSeekBar.class);
        // The genre button has no field on the fragment, only a click method, so genresButtonView
        // is the only reference to it.
        view2 = Utils.findRequiredView(view, R.id.discover_genre_button, "method 'getGenres'");
        this.genresButtonView = view2;
        ((View) view2).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.getGenres();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverFragment discoverFragment = target;
        // Only the first call takes this branch; after it sets target to null, later calls fall
        // through to the exception.
        if (discoverFragment != null) {
            this.target = null;
            discoverFragment.toggleRadioGroup = null;
            discoverFragment.moviesRadioButton = null;
            discoverFragment.tvRadioButton = null;
            discoverFragment.discoverButton = null;
            discoverFragment.genresView = null;
            discoverFragment.sortSpinner = null;
            discoverFragment.ratingView = null;
            discoverFragment.ratingSeekBar = null;
            ((CompoundButton) this.moviesRadioView).setOnCheckedChangeListener(null);
            this.moviesRadioView = null;
            this.discoverView.setOnClickListener(null);
            this.discoverView = null;
            this.genresButtonView.setOnClickListener(null);
            this.genresButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
