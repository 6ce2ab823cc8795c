/*
 * Static entry points that pass banner and interstitial requests straight to TopOnAdManager. The
 * only logic of their own is the random gate in maybeShowInterstitial.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Random;

public class AdsFacade {

    public static void showBanner(Activity activity, ViewGroup container) {
        TopOnAdManager.showBanner(activity, container);
    }

    public static void preloadInterstitial(Activity activity) {
        TopOnAdManager.loadInterstitial(activity);
    }

    // ---------- Interstitial ----------
    public static void showInterstitial(Activity activity) {
        TopOnAdManager.showOrLoadInterstitial(activity);
    }

    public static void maybeShowInterstitial(Activity activity) {
        Random random = new Random();
        // nextInt(2) returns 0 or 1, so about half of all calls go on to showInterstitial. That
        // call shows a ready ad or else starts a load.
        int randNum = random.nextInt(2);
        if (randNum!=0) {
            showInterstitial(activity);
        }
    }

}
