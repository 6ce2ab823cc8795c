/*
 * Shows four movie lists as swipeable tabs, with a banner ad above them and a menu whose search
 * item opens SearchActivity. After starting that search, it may show an interstitial ad. onCreate
 * inflates the layout, fills the ad container, builds the pager adapter with one MoviesFragment
 * per tab, and links the TabLayout to the pager. The nested adapter keeps the fragments and their
 * titles in two parallel lists.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.fragment.MoviesFragment;

import ads.AdsFacade;

public class MoviesActivity extends BaseActivity {
    /**
     * Looked up in onCreate before loadNativeAd runs; calling loadNativeAd earlier would pass
     * null.
     */
    LinearLayout nativeAdContainer;

    private void loadNativeAd() {
        AdsFacade.showBanner(MoviesActivity.this, nativeAdContainer);
    }

    /**
     * Tab order follows the add order. Indices 0 to 3 passed to newInstance line up with the
     * popular, top rated, today and weekly titles.
     */
    private void setupViewPager(ViewPager viewPager) {
        MoviesPagerAdapter adapter = new MoviesPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MoviesFragment().newInstance(0), getString(R.string.popular_movies));
        adapter.addFragment(new MoviesFragment().newInstance(1), getString(R.string.top_rated_movies));
        adapter.addFragment(new MoviesFragment().newInstance(2), getString(R.string.today_movies));
        adapter.addFragment(new MoviesFragment().newInstance(3), getString(R.string.weekly_movies));
        viewPager.setAdapter(adapter);
    }

    private void showInterstitialAd() {
        AdsFacade.maybeShowInterstitial(MoviesActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(false);
        }
        this.nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        loadNativeAd();
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // With four pages the farthest page is three away, so a limit of 4 keeps every tab's
        // fragment alive while swiping.
        viewPager.setOffscreenPageLimit(4);
        setupViewPager(viewPager);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_movies, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than search goes to the base class handling.
        if (item.getItemId() != R.id.menu_search) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(new Intent(this, SearchActivity.class)));
        // Runs after startActivity, so the interstitial call comes once the search screen launch
        // has been requested.
        showInterstitialAd();
        return true;
    }

    static class MoviesPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles stay index-aligned because addFragment is the only place either
         * list grows. getCount reads only fragments, so any position valid there is valid for
         * titles too.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MoviesPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setupViewPager; FragmentPagerAdapter calls this only
            // when it holds no fragment for the position yet.
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}
