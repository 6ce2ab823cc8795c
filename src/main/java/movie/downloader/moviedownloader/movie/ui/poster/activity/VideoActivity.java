/*
 * Plays a video URL full screen and in landscape inside a WebView built in code. createVideoIntent
 * stores the URL in the intent extras under the same key that onCreate reads back. The web view
 * then follows the activity lifecycle: it is resumed in onStart, paused in onStop and destroyed in
 * onDestroy. With no extras the web view is shown but loads nothing. Any exception thrown during
 * setup is printed, and the screen stays as far as setup got.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class VideoActivity extends AppCompatActivity {

    /**
     * This is null if its construction in onCreate threw, which is why each lifecycle method
     * checks it first.
     */
    private WebView webView;

    /**
     * Create an intent that plays a video in a full screen web view
     *
     * @param context  The context
     * @param videoUrl The URL of the video
     * @return The video Intent
     */
    public static Intent createVideoIntent(Context context, String videoUrl) {

        Intent intent = new Intent(context, VideoActivity.class);
        Bundle b = new Bundle();
        // This key must match the one onCreate reads, or the URL comes back null.
        b.putString("movie.downloader.moviedownloader.movie.ui.poster.video_url", videoUrl);
        intent.putExtras(b);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, 2131099762));

        // Android requires requestWindowFeature before setContentView, which happens further down
        // inside the try block.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {

            webView = new WebView(this);
            webView.setScrollContainer(false);

            // MATCH_PARENT on both axes makes the web view fill the full screen window.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            setContentView(webView, params);

            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {

                String videoUrl = bundle.getString("movie.downloader.moviedownloader.movie.ui.poster.video_url");

                // A plain WebViewClient keeps page navigation inside this web view instead of
                // handing links to an external browser.
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                // This lets the page start playback without a tap, so the video can begin as soon
                // as it loads.
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.setWebChromeClient(new WebChromeClient());

                webView.loadUrl(videoUrl);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {

        super.onStop();

        if (webView != null) {

            // Pausing the web view in onStop halts its activity while the screen is hidden, and
            // onStart resumes it.
            webView.onPause();
        }
    }

    @Override
    protected void onStart() {

        super.onStart();

        if (webView != null) {

            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {

        // The web view is destroyed before super.onDestroy, while the activity is still being torn
        // down.
        if (webView != null) {

            webView.destroy();
        }

        super.onDestroy();
    }
}
