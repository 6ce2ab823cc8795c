/*
 * Declares the view references of a file manager screen and one bound FileManager variable,
 * leaving the binding logic to a concrete subclass. The constructor only passes its first three
 * arguments to ViewDataBinding and stores each view in a public final field, so callers can reach
 * a toolbar, path input, sort spinner, refresh layout, file list and action button without
 * lookups. The FileManager is set through the abstract setter and kept in the protected field for
 * the subclass's binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import movie.downloader.moviedownloader.movie.ui.customviews.ThemedSwipeRefreshLayout;
import movie.downloader.moviedownloader.movie.ui.filemanager.FileManager;

public abstract class FileManagerBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView fileList;

    @NonNull
    public final TextInputEditText pathInput;

    @NonNull
    public final TextInputLayout pathLayout;

    @NonNull
    public final Spinner sortSpinner;

    @NonNull
    public final ThemedSwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the variable most recently passed to setFileManager; it may be null, and the subclass
     * reads it when it rebinds.
     */
    protected FileManager fileManager;

    protected FileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FloatingActionButton fab, AppBarLayout appBar, FrameLayout contentFrame,
                              CoordinatorLayout coordinatorLayout, RecyclerView fileList, TextInputEditText pathInput,
                              TextInputLayout pathLayout, Spinner sortSpinner, ThemedSwipeRefreshLayout refreshLayout,
                              Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.fileList = fileList;
        this.pathInput = pathInput;
        this.pathLayout = pathLayout;
        this.sortSpinner = sortSpinner;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which stores the value in fileManager and schedules a rebind.
     */
    public abstract void setFileManager(@Nullable FileManager fileManager);
}
