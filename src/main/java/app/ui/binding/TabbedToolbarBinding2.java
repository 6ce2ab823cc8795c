/*
 * Abstract data binding for the tabbed toolbar layout. It passes the component, root and local
 * field count up to ViewDataBinding and keeps the TabLayout and Toolbar as public final fields.
 * FragmentDetailTorrentBinding receives an instance as slot 1 of its mapped views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the toolbar and its tab strip. Both are fixed at construction.
 */
public abstract class TabbedToolbarBinding2 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    protected TabbedToolbarBinding2(final Object bindingComponent, final View view, final int localFieldCount, final TabLayout tabLayout, final Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
