/*
 * Inflates the home layout, binds its views with ButterKnife, spins the reel image without end and
 * asks TopOnAdManager to fill the native ad slot; the two start methods open the movie and TV
 * lists.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ads.TopOnAdManager;
import movie.downloader.moviedownloader.R;

/**
 * The catalogue's home: a strip of movies in theaters and one of TV shows this week (the two
 * fragments of the layout), buttons to the movie and TV lists, and a native ad.
 */
public class HomeActivity extends BaseActivity {

    ImageView rotateReel;
    ViewGroup nativeAdContainer;
    TextView txtLoadingAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // ButterKnife.bind must follow setContentView, since it looks up views of the inflated
        // layout.
        ButterKnife.bind(this);

        // Rotates from 0 to 360 degrees over 4000 ms and repeats, one full turn every four
        // seconds.
        ObjectAnimator reel = ObjectAnimator.ofFloat(rotateReel, "rotation", 0f, 360f);
        reel.setDuration(4000);
        reel.setRepeatCount(ValueAnimator.INFINITE);
        reel.start();

        TopOnAdManager.showNativeAd(this, nativeAdContainer, txtLoadingAds);
    }

    void startMoviesActivity() {
        startActivity(new Intent(this, MoviesActivity.class));
    }

    void startTvActivity() {
        startActivity(new Intent(this, TvActivity.class));
    }
}
