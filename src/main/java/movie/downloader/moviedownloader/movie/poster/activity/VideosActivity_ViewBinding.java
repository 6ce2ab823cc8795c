/*
 * Connects a VideosActivity to its layout. The constructor assigns the toolbar, the list, the
 * progress bar and the error view from the source view by resource id through Utils.for_, and
 * unbind nulls those four fields.
 */
package movie.downloader.moviedownloader.movie.poster.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.poster.view.CustomErrorView;

public class VideosActivity_ViewBinding implements Unbinder {
    private VideosActivity target;

    public VideosActivity_ViewBinding(VideosActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.for_(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.for_(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.for_(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
        target.mCustomErrorView = Utils.for_(source, R.id.error, "field 'mCustomErrorView'", CustomErrorView.class);
    }

    @Override
    public void unbind() {
        VideosActivity target = this.target;
        // unbind can run only once; a second call throws here because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding object itself stops referring to the activity.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.mCustomErrorView = null;
    }
}
