/*
 * Holds typed references to the views of a layout built around a coordinator layout, with an app
 * bar, toolbar, title text, progress bar, card, frame, tab strip and view pager, so code can reach
 * them without lookups. The class is abstract: a concrete subclass calls the protected constructor
 * with the views it has found, and each one is stored once in a final field. The base
 * ViewDataBinding keeps the binding component and the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLogBinding extends ViewDataBinding {


    @NonNull
    public final AppBarLayout appBarLayout;


    @NonNull
    public final CoordinatorLayout coordinatorLayout;


    @NonNull
    public final CardView cardView;


    @NonNull
    public final FrameLayout frameLayout;


    @NonNull
    public final ProgressBar progressBar;


    @NonNull
    public final TabLayout tabLayout;


    @NonNull
    public final Toolbar toolbar;


    @NonNull
    public final TextView titleView;


    @NonNull
    public final ViewPager2 viewPager;


    /**
     * Hands the binding component, the root view and the count of observed fields to
     * ViewDataBinding, then stores the given views. The fields are marked non-null, so callers are
     * expected to pass every view.
     */
    protected ActivityLogBinding(Object bindingComponent, View root, int localFieldId, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, CardView cardView, FrameLayout frameLayout, ProgressBar progressBar, TabLayout tabLayout, Toolbar toolbar, TextView titleView, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldId);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
