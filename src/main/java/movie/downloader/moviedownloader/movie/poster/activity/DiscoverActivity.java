/*
 * Hosts a two-step discovery flow in one container. On first creation it places a search fragment
 * there. When that fragment reports a search through the listener callback, the activity swaps in
 * a results fragment built from the chosen options and pushes that step onto the back stack.
 */
package movie.downloader.moviedownloader.movie.poster.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.model.DiscoverQuery;
import movie.downloader.moviedownloader.movie.poster.fragment.DiscoverFragment;
import movie.downloader.moviedownloader.movie.poster.fragment.DiscoverResultFragment;

public class DiscoverActivity extends BaseActivity implements DiscoverFragment.OnDiscoverSearchListener {

    @Override
    public void showDiscoverResults(DiscoverQuery.Options options) {

        // The chosen options reach the results screen only through this newInstance call; the
        // activity keeps no copy of them.
        DiscoverResultFragment fragment = new DiscoverResultFragment().newInstance(options);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // A null back-stack name is enough here, because the entry only has to let Back undo this
        // replace and restore the search fragment.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // After a configuration change the fragment manager restores the earlier fragment into the
        // container. So a search fragment is added only when the container is empty; without the
        // check a second one would be stacked on top.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            DiscoverFragment fragment = new DiscoverFragment().configure();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
