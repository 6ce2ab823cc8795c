/*
 * Holds five views, a title, a speed-dial button and its overlay, a coordinator layout and a
 * recycler view, which a subclass finds and passes in; no data is bound here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.leinardi.android.speeddial.SpeedDialOverlayLayout;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;
import movie.downloader.moviedownloader.movie.ui.customviews.ThemedSpeedDialView;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final ThemedSpeedDialView speedDial;
    @NonNull
    public final SpeedDialOverlayLayout speedDialOverlay;
    @NonNull
    public final TextView titleView;

    /**
     * Only stores the references; localFieldCount goes to ViewDataBinding unchanged and fixes how
     * many observed fields a subclass may register, and no argument is checked for null despite
     * the annotations.
     */
    protected MainContentBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleView, final ThemedSpeedDialView speedDial, final SpeedDialOverlayLayout speedDialOverlay, final CoordinatorLayout coordinatorLayout, final EmptyRecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.speedDial = speedDial;
        this.speedDialOverlay = speedDialOverlay;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }
}
