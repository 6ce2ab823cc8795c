/*
 * Full-screen promotional screen for another app: it shows a random tagline and plays one of two
 * bundled videos once. Its action button either launches that app or opens its store page,
 * depending on whether the package is installed. Playback follows the activity lifecycle through
 * onPause and onResume, the back button is ignored, and tapping the poster image is the only way
 * out.
 */
package movie.downloader.moviedownloader.movie.ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.VideoDetailBinding;

import helper.AdSdkInitHelper;

import java.util.Random;

import movie.downloader.moviedownloader.R;

public class VideoAdsActivity extends AppCompatActivity {

    VideoDetailBinding binding;


    String[] taglines = {
            "Pixgen AI Art, you can become who you want to be!",
            "Turn words into art with Pixgen AI Art.",
            "Turn words into anime art.",
            "Turn photos into stunning masterpieces in seconds",
            "Pixgen AI Art, you can become who you want to be!"
    };



    int[] videoResIds = {R.raw.video,R.raw.video2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_ads);

        // Set status bar color
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.adsbackgroundcolor));
        window.setNavigationBarColor(getResources().getColor(R.color.adsbackgroundcolor));
        AdSdkInitHelper.logEvent("video_ads_activity",null);

        // nextInt(5) gives 0 to 4, and entries 0 and 4 are identical, so that tagline appears two
        // times in five.
        int index = new Random().nextInt(taglines.length);
        binding.title.setText(taglines[index]);
        playRandomVideo();


        // The label is set once here; the click handler rechecks installation itself, so its
        // action matches the state at the moment of the tap.
        if(isPackageInstalled("ai.art.generator.aiartgenerator")) {
            binding.actionButton.setText("Open");
        } else {
            binding.actionButton.setText("Install");
        }

        binding.posterImage.setOnClickListener(this::onCloseClicked);
        binding.actionButton.setOnClickListener(this::onOpenOrInstallClicked);
    }

    private void onOpenOrInstallClicked(View view) {
        try {
            if (isPackageInstalled("ai.art.generator.aiartgenerator")) {
                AdSdkInitHelper.logEvent("video_ads_activity_open",null);
                // If no launch intent exists, startActivity receives null and throws, and the
                // catch below absorbs it.
                startActivity(getPackageManager().getLaunchIntentForPackage("ai.art.generator.aiartgenerator"));
            } else {
                AdSdkInitHelper.logEvent("video_ads_activity_install",null);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=ai.art.generator.aiartgenerator");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaving this empty keeps the back button from closing the screen.
     */
    @Override
    public void onBackPressed() {}



    private void onCloseClicked(View view) {finish();}

    private static void disableLooping(MediaPlayer mediaPlayer) {mediaPlayer.setLooping(false);}


    private void playRandomVideo() {
        int randomIndex = new Random().nextInt(videoResIds.length);
        String videoPath = "android.resource://" + getPackageName() + "/" + videoResIds[randomIndex];

        binding.trailerVideo.setVideoURI(Uri.parse(videoPath));

        // Looping is turned off once the player is prepared, so the clip plays through once and
        // then stops.
        binding.trailerVideo.setOnPreparedListener(mediaPlayer -> {

            disableLooping(mediaPlayer);
        });

        binding.trailerVideo.start();
    }

    /**
     * getPackageInfo throws when the package is not found, and any exception here is treated as
     * not installed.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            PackageManager pm = getPackageManager();
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        binding.trailerVideo.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start() also runs on the first resume right after the start in onCreate, and it resumes
        // the clip that onPause paused.
        binding.trailerVideo.start();
    }


}
