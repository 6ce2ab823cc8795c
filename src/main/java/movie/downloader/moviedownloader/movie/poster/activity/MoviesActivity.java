/*
 * Shows movie lists as four swipeable tabs. onCreate inflates the layout, loads a banner ad into
 * the ad container, fills a ViewPager through the nested adapter, and then links the tab strip to
 * that pager so tab labels come from the adapter's titles. The options menu offers search, which
 * starts SearchActivity and then shows an interstitial ad.
 */
package movie.downloader.moviedownloader.movie.poster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.moydrsxmhzdechx_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.customviews.AdManager;
import movie.downloader.moviedownloader.movie.poster.fragment.MoviesFragment;

public class MoviesActivity extends BaseActivity {
    /**
     * Set in onCreate just before loadBannerAd runs; calling loadBannerAd any earlier would hand
     * it null.
     */
    LinearLayout adContainer;

    private void loadBannerAd() {
        AdManager.loadBanner(this, adContainer);
    }

    private void setupPager(ViewPager pager) {
        MoviesPagerAdapter adapter = new MoviesPagerAdapter(getSupportFragmentManager());

        // Each fragment gets an index from 0 to 3 and is added together with its title, because
        // the adapter pairs fragments and titles by list position.
        adapter.addFragment(new MoviesFragment().newInstance(0), getString(R.string.popular));
        adapter.addFragment(new MoviesFragment().newInstance(1), getString(R.string.top_rated));
        adapter.addFragment(new MoviesFragment().newInstance(2), getString(R.string.upcoming));
        adapter.addFragment(new MoviesFragment().newInstance(3), getString(R.string.now_playing));

        pager.setAdapter(adapter);
    }

    private void showInterstitialAd() {
        AdManager.showInterstitial(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);

        if (getActionBar() != null)
            getActionBar().setDisplayHomeAsUpEnabled(false);
        adContainer = (LinearLayout) findViewById(R.id.native_banner_ad_container);
        loadBannerAd();

        ViewPager pager = findViewById(R.id.viewpager);
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not recreate their views.
        pager.setOffscreenPageLimit(4);
        setupPager(pager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager reads tab labels from the adapter's getPageTitle, so it must run
        // after setupPager has attached the adapter.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            startActivity(new Intent(new Intent(this, SearchActivity.class)));
            // The interstitial is requested right after the search screen starts; returning true
            // marks the menu event as handled so the superclass does not process it.
            showInterstitialAd();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static class MoviesPagerAdapter extends moydrsxmhzdechx_2 {

        /**
         * Only addFragment changes these two lists and it appends to both, so index i in one
         * matches index i in the other. getCount uses the size of the fragment list.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MoviesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
