/*
 * Abstract binding holder for a pager screen: a CoordinatorLayout, a ViewPager2, a bottom
 * LinearLayout and pagerContent, which is itself a TabbedToolbarBinding2 for a nested layout
 * rather than a plain view. All four are final references set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainPagerBinding  extends ViewDataBinding {
    @NonNull
    public final TabbedToolbarBinding2 pagerContent;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayout bottomBar;

    protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabbedToolbarBinding2 pagerContent
        , CoordinatorLayout coordinator
        , ViewPager2 pager
        , LinearLayout bottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerContent = pagerContent;
        this.coordinator = coordinator;
        this.pager = pager;
        this.bottomBar = bottomBar;
    }
}
