/*
 * Plays a video page full screen and in landscape by loading a URL from its launch intent into a
 * WebView that fills the window. newIntent stores the URL in the extras under the same key that
 * onCreate reads back. The WebView is built in onCreate, resumed in onStart, paused in onStop and
 * destroyed in onDestroy. Each of those checks for null because the WebView is built inside a try
 * block whose failures are only printed.
 */
package movie.downloader.moviedownloader.movie.poster.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import movie.downloader.moviedownloader.R;

public class VideoActivity extends AppCompatActivity {

    /**
     * Null until onCreate builds it, and it stays null if building it throws.
     */
    private WebView webView;



    public static Intent newIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoActivity.class);
        Bundle args = new Bundle();
        args.putString("movie.downloader.moviedownloader.movie.poster.video_url", videoUrl);
        intent.putExtras(args);
        return intent;
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // requestWindowFeature has to run before setContentView, which is called further down
        // inside the try block.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            webView = new WebView(this);
            webView.setScrollContainer(false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            setContentView(webView, layoutParams);
            Bundle extras = getIntent().getExtras();
            // Without extras no URL is loaded and the WebView stays blank.
            if (extras != null) {
                String videoUrl = extras.getString("movie.downloader.moviedownloader.movie.poster.video_url");
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing the URL to another app.
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Lets the page start playback without a tap. This setting exists only from
                    // API 17, hence the version check.
                    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                }
                webView.setWebChromeClient(new WebChromeClient());
                webView.loadUrl(videoUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (webView != null) {
            // Resumes the WebView that onStop paused, so playback can continue when the activity
            // becomes visible again.
            webView.onResume();
        }
    }

    /**
     * Pauses the WebView once the activity is no longer visible, which also pauses playback.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
