/*
 * Application-wide startup and shared state: onCreate sets up analytics, crash collection,
 * per-process WebView storage, the ad SDKs, an error-report configuration, a fallback
 * uncaught-exception handler, the cache and the log settings. It also keeps the application
 * context and a private preference file in static fields. The static helpers for network state,
 * the saved flag and the saved name read those fields, so they work only after onCreate has run.
 */
package movie.downloader.moviedownloader.movie;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import cache.CacheManager;

import com.anythink.core.api.ATSDK;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import crashreport.ApiAvailability;
import crashreport.CoreConfigurationBuilder;
import crashreport.MailSenderBuilder;

import sender.HttpSenderFactory;

import helper.AdSdkInitHelper;

import reporter.ErrorReporter;

import movie.downloader.moviedownloader.movie.ui.errorreport.ErrorReportActivity;
import movie.downloader.moviedownloader.movie.ui.log.LogViewModel;

import org.acra.data.StringFormat;

import service.GetServiceRequest;

import base.BaseApplication;

import ads.TopOnAdManager;

public class MainApplication extends BaseApplication {
    public static FirebaseAnalytics analytics;
    private static final String TAG = MainApplication.class.getSimpleName();
    static SharedPreferences preferences;
    public static Context appContext;

    static {
        // Allow vector drawables loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Runs the ad SDK's integration check, then initializes it with the placement and app IDs held
     * as static fields of the ad manager.
     */
    private void initAdSdk() {
        ATSDK.integrationChecking(getApplicationContext());

        ATSDK.init(getApplicationContext(), TopOnAdManager.rewardPlacementId, TopOnAdManager.appId);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isNotShowAgain() {
        return preferences.getBoolean("NotShowAgain", false);
    }

    /**
     * Scans every network entry and returns true at the first one in the CONNECTED state; a null
     * manager, a null array or any exception all give false.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);


        if (cm != null) {
            try {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();

                if (netInfo != null) {

                    for (NetworkInfo ni : netInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            } catch (Exception ignored) {

            }

        }
        return false;
    }

    public static String getCompanyName() {
        return preferences.getString("CompanyName", "Sample Studio");
    }

    public static void setCompanyName(String name) {
        // commit() writes synchronously, so the value is on disk when the call returns.
        preferences.edit().putString("CompanyName", name).commit();
    }

    /**
     * Only logs the thread and the full stack trace at error level.
     */
    private static void handleUncaughtException(Thread thread, Throwable e) {
        Log.e(TAG, "Uncaught exception in " + thread + ": " + Log.getStackTraceString(e));
    }

    public static void setNotShowAgain(boolean areVisisble) {
        // Stored under the same key that isNotShowAgain reads, where the default is false when
        // nothing has been saved.
        preferences.edit().putBoolean("NotShowAgain", areVisisble).commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GetServiceRequest.init(this);
        analytics = FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        try {
            // Secondary processes need their own WebView data directory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!"movie.downloader.moviedownloader.movie".equals(getProcessName())) {
                    WebView.setDataDirectorySuffix(getProcessName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdSdkInitHelper.logEvent("webView_mainapplication",null);
        }
        // The static helpers depend on these two fields, so calling them before this point would
        // hit null.
        appContext = getApplicationContext();
        preferences = getSharedPreferences("MovieProPreference", MODE_PRIVATE);
        AudienceNetworkAds.initialize(this);
        initAdSdk();

        // Error reports are formatted as JSON and sent through the HTTP sender factory, with a
        // mail plugin and a plugin that sends silently while naming ErrorReportActivity as the
        // report screen.
        CoreConfigurationBuilder builder = new CoreConfigurationBuilder();
        builder.setReportSenderFactory(HttpSenderFactory.class).setReportFormat(StringFormat.JSON);
        builder.addPluginConfig(new MailSenderBuilder().setRecipient("support@mail.example").build());
        builder.addPluginConfig(
                new ApiAvailability()
                        .setSendSilently(true)
                        .setReportActivity(ErrorReportActivity.class)
                        .build()
        );

        // Installed only when no default handler exists, so a handler set earlier is left in
        // place.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handleUncaughtException(thread, e));
        }
        ErrorReporter.init(this);
        CacheManager.getInstance(this).init();
        LogViewModel.applySettings(PreferenceManager.getDefaultSharedPreferences(this));
    }
}
