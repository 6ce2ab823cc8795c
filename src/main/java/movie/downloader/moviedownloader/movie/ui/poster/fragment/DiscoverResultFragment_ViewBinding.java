/*
 * Wires a DiscoverResultFragment's list, progress spinner and error view to views in an inflated
 * layout, then clears those references again on unbind. The constructor binds at once, and unbind
 * may run only once for each binding.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import butterknife.internal.Utils;

import movie.downloader.moviedownloader.movie.ui.poster.view.CustomErrorView;

public class DiscoverResultFragment_ViewBinding implements Unbinder {
    private DiscoverResultFragment target;

    public DiscoverResultFragment_ViewBinding(DiscoverResultFragment target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing or the view has another type,
        // findRequiredViewAsType throws and names the field in its message.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131363009, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131362993, "field 'progressBar'", CircularProgressBar.class);
        target.mCustomErrorView = Utils.findRequiredViewAsType(source, 2131362444, "field 'mCustomErrorView'", CustomErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.progressBar = null;
            target.mCustomErrorView = null;
        }
    }
}
