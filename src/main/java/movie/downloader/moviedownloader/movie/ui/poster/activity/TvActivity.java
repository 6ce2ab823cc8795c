/*
 * Shows a banner ad, four tabs of TV lists in a ViewPager with tab titles, and a search menu
 * entry. onCreate finds the ad container, loads the banner, fills the pager through
 * TabPagerAdapter and links the TabLayout to it. Choosing search starts SearchActivity and then
 * calls AdsFacade for an interstitial.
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
import movie.downloader.moviedownloader.movie.ui.poster.fragment.TvFragment;

import ads.AdsFacade;

/**
 * The Tv Activity.
 */
public class TvActivity extends BaseActivity {

    LinearLayout adContainer;


    private void loadBannerAd(){
        AdsFacade.showBanner(this,adContainer);
    }


    /**
     * Each tab gets a TvFragment from newInstance with an index from 0 to 3, in the same order as
     * its title. Tab n therefore shows list n.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new TvFragment().newInstance(0), getString(R.string.airing_today));
        adapter.addFragment(new TvFragment().newInstance(1), getString(R.string.now_playing));
        adapter.addFragment(new TvFragment().newInstance(2), getString(R.string.popular));
        adapter.addFragment(new TvFragment().newInstance(3), getString(R.string.top_rated));

        viewPager.setAdapter(adapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);

        if(getActionBar()!=null){
            getActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // The container must be found before loadBannerAd runs, because that method passes it to
        // AdsFacade.
        adContainer=(LinearLayout)findViewById(R.id.native_banner_ad_container);
        loadBannerAd();
        // With four tabs and an offscreen limit of 4, every fragment stays attached once it is
        // created, so switching tabs does not rebuild it.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // Set up the ViewPager with the sections adapter.
        mViewPager.setOffscreenPageLimit(4);
        setupViewPager(mViewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab labels come from the adapter's getPageTitle, in the order the fragments were
        // added.
        tabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search,menu);
        // Returning true makes the inflated search menu visible.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case R.id.menu_search:
                Intent intent=new Intent(this,SearchActivity.class);
                startActivity(intent);
                // The interstitial call comes after SearchActivity has been started.
                showInterstitialAd();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Only the search item reaches this line; all other items return from the default branch.
        return true;
    }
    private void showInterstitialAd(){
        AdsFacade.maybeShowInterstitial(this);
    }
    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index n in
     * one matches index n in the other.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // The count grows with each addFragment call. All pages are added in setupViewPager
            // before the adapter is attached, since nothing here tells the pager about later
            // additions.
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance instead of creating a new one; a position outside the
            // list throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
