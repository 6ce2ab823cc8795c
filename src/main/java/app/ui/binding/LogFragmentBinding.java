/*
 * Abstract binding for the log screen: it keeps final references to seven views and a LogViewModel
 * slot. A subclass constructor locates the views and passes them in, and a subclass setViewModel
 * stores the model and schedules rebinding. Callers reach the views through these public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;
import movie.downloader.moviedownloader.movie.ui.customviews.SwitchBar;

    public abstract class LogFragmentBinding extends ViewDataBinding {

	@NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwitchBar switchBar;
    @NonNull
    public final FloatingActionButton fabStart;
    @NonNull
    public final FloatingActionButton fabStop;
    @NonNull
    public final EmptyRecyclerView logList;
    @NonNull
    public final RelativeLayout contentLayout;
	/**
	 * Protected so the subclass setViewModel can store it; null until one is set.
	 */
	protected movie.downloader.moviedownloader.movie.ui.log.LogViewModel viewModel;
	protected LogFragmentBinding(Object bindingComponent, View root, int localFieldCount
	    , RelativeLayout rootLayout
	    , TextView titleText
	    , SwitchBar switchBar
	    , FloatingActionButton fabStart
	    , FloatingActionButton fabStop
	    , EmptyRecyclerView logList
	    , RelativeLayout contentLayout
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.switchBar = switchBar;
        this.fabStart = fabStart;
        this.fabStop = fabStop;
        this.logList = logList;
        this.contentLayout = contentLayout;
    }
    public abstract void setViewModel(@Nullable movie.downloader.moviedownloader.movie.ui.log.LogViewModel viewModel);
}
