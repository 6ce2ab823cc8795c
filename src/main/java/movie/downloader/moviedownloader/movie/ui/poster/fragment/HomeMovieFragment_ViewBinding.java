/*
 * Binds HomeMovieFragment's recycler view and progress spinner from an inflated layout and
 * releases them on unbind.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import butterknife.internal.Utils;

public class HomeMovieFragment_ViewBinding implements Unbinder {
    private HomeMovieFragment target;

    public HomeMovieFragment_ViewBinding(HomeMovieFragment target, View source) {
        this.target = target;

        // Throws if a required view is missing or has another type, and puts the quoted field name
        // into that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131362530, "field 'mRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131362993, "field 'progressBar'", CircularProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMovieFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a second unbind call reach the IllegalStateException
            // above.
            this.target = null;
            target.mRecyclerView = null;
            target.progressBar = null;
        }
    }
}
