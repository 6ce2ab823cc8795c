/*
 * Hosts the discover form and its results in one container. The form fragment is added on first
 * creation. When the form reports chosen RequestParams, the result fragment replaces it on the
 * back stack, so Back returns to the form.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import movie.downloader.moviedownloader.R;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.tmdb.RequestParams;
import movie.downloader.moviedownloader.movie.ui.poster.fragment.DiscoverFragment;
import movie.downloader.moviedownloader.movie.ui.poster.fragment.DiscoverResultFragment;

/**
 * Activity which hosts the discover fragment
 * and shows its results
 */
public class DiscoverActivity extends BaseActivity implements DiscoverFragment.OnDiscoverSelectedListener {

    @Override
    public void showDiscoverResults(RequestParams params) {
        DiscoverResultFragment resultFragment = new DiscoverResultFragment().newInstance(params);

        // addToBackStack(null) keeps this replacement reversible; without it, Back would leave the
        // activity instead of returning to the form.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.discoverFragmentContainer, resultFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when the container is empty avoids a second copy.
        if (fragmentManager.findFragmentById(R.id.discoverFragmentContainer) == null) {
            DiscoverFragment fragment = new DiscoverFragment().withDefaults();
            fragmentManager.beginTransaction()
                    .add(R.id.discoverFragmentContainer, fragment)
                    .commit();
        }
    }
}
