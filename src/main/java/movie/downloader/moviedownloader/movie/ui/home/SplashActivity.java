/*
 * Runs the startup gate before the dashboard opens: it checks for a network, fetches and activates
 * remote config, then fetches a JSON config from the URL that UrlBuilder builds. The JSON either
 * blocks the app behind a non-cancelable update dialog or starts a splash ad, and the ad's
 * dismissal, absence or timeout moves on to Dashboard. Every failure along the way (no network,
 * failed fetch, error callback, empty JSON, exception) ends in the no-internet dialog. That
 * dialog's Retry button re-enters startLoading, so the whole chain can run more than once in one
 * activity. The static helpers let the anonymous callbacks reach private instance methods through
 * the host instance.
 */
package movie.downloader.moviedownloader.movie.ui.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import ads.TopOnAdManager;

import api.JsonApi;
import api.UrlBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import movie.downloader.moviedownloader.movie.MainApplication;
import movie.downloader.moviedownloader.R;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.FirebaseRemoteConfigSettings;

import belbelor.Task;

import helper.AdSdkInitHelper;

public class SplashActivity extends AppCompatActivity {
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Replaced by a new Dialog on every showNoInternetDialog call, so onDestroy can dismiss only
     * the most recent one.
     */
    Dialog noInternetDialog;
    private ConstraintLayout rootLayout;


    /**
     * Kept in a field because the listener's onAdLoaded must call show on the same instance that
     * applyConfig created and loaded.
     */
    ATSplashAd splashAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        Window window = this.getWindow();
        // The status and navigation bar colours set below only take effect when the window draws
        // the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        window.setNavigationBarColor(this.getResources().getColor(R.color.white));

        rootLayout = findViewById(R.id.rootLayout);
        // Remote config settings are applied here, before startLoading can call fetchAndActivate
        // on the same instance.
        initRemoteConfig();
        // pid is stored in AdSdkInitHelper.pendingPackage only when notification_type equals
        // "new_app" (case ignored) and a pid extra exists. An extra that is present but null makes
        // toString throw, which is logged, and startup continues.
        try {
            if (getIntent().getExtras() != null) {
                if (getIntent().hasExtra("notification_type")) {
                    if (getIntent().getExtras().get("notification_type").toString().equalsIgnoreCase("new_app")) {
                        if (getIntent().hasExtra("pid")) {
                            AdSdkInitHelper.pendingPackage = getIntent().getExtras().get("pid").toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startLoading();

    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when there is no
     * connectivity service, when the array is null, or when the query throws.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            try {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo networkInfo : networkInfos) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return false;
    }

    private void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Sets a minimum of 3600 seconds (one hour) between remote config fetches.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * Entry point of the loading chain and the target of the Retry button. Without a network it
     * goes straight to the dialog and skips the fetch.
     */
    private void startLoading() {
        try {
            if (isNetworkAvailable()) {
                fetchRemoteConfig();
            } else {
                showNoInternetDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Prevent back navigation while splash is running.
    }

    private void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, this::onFetchComplete);
    }

    /**
     * Only a successful task moves on. An unsuccessful one shows the retry dialog.
     */
    private void onFetchComplete(@NonNull Task task) {
        // A failed fetch is handled like a missing connection. An exception thrown while starting
        // the JSON request also ends in the retry dialog.
        if (task.isSuccessful()) {
            try {
                fetchSplashConfig();
            } catch (Exception e) {
                e.printStackTrace();
                showNoInternetDialog();
            }
        } else {
            showNoInternetDialog();
        }
    }

    private void fetchSplashConfig() {
        // Both onUnavailable and onError lead to the retry dialog. Only onSuccess passes the
        // parsed object on to applyConfig.
        JsonApi.fetchJson(this, UrlBuilder.build(this), new JsonApi.JsonCallback() {
            @Override
            public void onUnavailable() {
                onConfigUnavailable(SplashActivity.this);
            }

            @Override
            public void onError(String message) {
                onConfigUnavailable(SplashActivity.this);
            }

            @Override
            public void onSuccess(JSONObject json) {
                onConfigReceived(SplashActivity.this, json);
            }
        });
    }

    private void applyConfig(JSONObject json) {
        try {
            // cp_name replaces the company name only when it is present and non-empty. An empty
            // string leaves the previous value in place.
            if (json.length() > 0 && json.has("cp_name")) {
                if (!json.optString("cp_name").isEmpty()) {
                    MainApplication.setCompanyName(json.optString("cp_name"));
                }
            }

            if (json.length() > 0) {
                // Either branch runs only when all four keys md, msg, title and md_url are
                // present. If one is missing, no dialog, ad or navigation starts, and the splash
                // stays on screen.
                if (json.has("md") && json.has("msg") && json.has("title") && json.has("md_url")) {
                    // When md is true, the user can do nothing but press Update: the dialog cannot
                    // be cancelled and onBackPressed does nothing. msg and title are rendered as
                    // HTML.
                    if (json.getBoolean("md")) {
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomAlertDialogTheme));
                        builder.setCancelable(false);
                        builder.setMessage(Html.fromHtml(json.getString("msg")));
                        builder.setTitle(Html.fromHtml(json.getString("title")));
                        builder.setPositiveButton("Update", (dialog, which) -> onUpdateClicked(json, dialog, which));

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                        // The colour is applied after show() because AlertDialog only creates its
                        // buttons then, so getButton would return null earlier.
                        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                    } else {
                        TopOnAdManager.preloadNativeAd(this);
                        // After the ad is dismissed, navigation uses source 0. When there is no ad
                        // or loading times out, it uses source 1, which makes navigateToDashboard
                        // initialise AdSdkInitHelper. A loaded ad is shown inside rootLayout.
                        splashAd = new ATSplashAd(this, TopOnAdManager.secondaryPlacementId, new ATSplashAdListener() {
                            @Override
                            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                                onSplashFinished(SplashActivity.this,0);
                            }

                            @Override
                            public void onNoAdError(AdError adError) {
                                onSplashFinished(SplashActivity.this,1);
                            }

                            @Override
                            public void onAdLoaded(boolean isTimeout) {
                                splashAd.show(SplashActivity.this, getRootLayout(SplashActivity.this));
                            }

                            @Override
                            public void onAdLoadTimeout() {
                                onSplashFinished(SplashActivity.this,1);
                            }

                            @Override
                            public void onAdShow(ATAdInfo entity) {

                            }

                            @Override
                            public void onAdClick(ATAdInfo entity) {

                            }
                        });

                        splashAd.loadAd();


                    }
                }
            } else {
                // An empty object {} counts as a failed config and shows the retry dialog.
                showNoInternetDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showNoInternetDialog();
        }
    }
    /**
     * Package-level bridges: the anonymous listeners and the Retry lambda call these with the
     * activity so that they reach its private methods and fields.
     */
    static ConstraintLayout getRootLayout(SplashActivity host) {
        return host.rootLayout;
    }

    static void onConfigReceived(SplashActivity host, JSONObject json) {
        host.applyConfig(json);
    }

    static void onSplashFinished(SplashActivity host, int source) {
        host.navigateToDashboard(source);
    }

    static void onConfigUnavailable(SplashActivity host) {
        host.showNoInternetDialog();
    }

    static void retryStartLoading(SplashActivity host) {
        host.startLoading();
    }


    /**
     * The dialog is dismissed only after openUrl has run, and openUrl with 0 also finishes the
     * activity. If md_url cannot be read as a string, the exception is logged and the dialog stays
     * open.
     */
    private void onUpdateClicked(JSONObject json, DialogInterface dialog, int which) {
        try {
            openUrl(json.getString("md_url"), 0);
            dialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Source 1 means no splash ad was dismissed (no fill or timeout). Only in that case is
     * AdSdkInitHelper.init called here. finish() takes the splash off the back stack.
     */
    private void navigateToDashboard(int source) {
        startActivity(new Intent(SplashActivity.this, Dashboard.class));

        if (source == 1) {
            AdSdkInitHelper.init(this);
        }

        finish();
    }

    private void showNoInternetDialog() {
        noInternetDialog = new Dialog(this, android.R.style.Theme_Translucent);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noInternetDialog.setContentView(R.layout.wi_fi_dialog);

        if (noInternetDialog.getWindow() != null) {
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // A touch outside the dialog dismisses it without a retry, and nothing else restarts
        // loading afterwards.
        noInternetDialog.setCanceledOnTouchOutside(true);

        TextView title = noInternetDialog.findViewById(R.id.title);
        title.setText("Internet Connection Required");

        TextView retry = noInternetDialog.findViewById(R.id.yes);
        retry.setText("Retry");

        // With a network, Retry restarts the chain. Without one, it dismisses this dialog and
        // onConfigUnavailable builds and shows a fresh one.
        retry.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                retryStartLoading(SplashActivity.this);
                noInternetDialog.dismiss();
            } else {
                noInternetDialog.dismiss();
                onConfigUnavailable(SplashActivity.this);
            }
        });

        TextView no = noInternetDialog.findViewById(R.id.no);
        // The second button is hidden, so Retry is the only action offered.
        no.setVisibility(View.GONE);

        // The dialog is not shown once the activity is finishing, because a window cannot be
        // attached to an activity that is going away.
        if (!isFinishing()) {

            // The window is shown while it cannot take focus. The activity's system UI visibility
            // is copied onto the dialog's decor view, and only then is focus allowed again. This
            // keeps the system bars in the state the activity already set.
            if (noInternetDialog.getWindow() != null) {
                noInternetDialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                );
            }

            noInternetDialog.show();

            noInternetDialog.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            this.getWindow()
                                    .getDecorView()
                                    .getSystemUiVisibility()
                    );

            noInternetDialog.getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * An empty URL does nothing. A minimized value of 0 finishes this activity after the viewer
     * starts. Any exception, such as no app to handle the URI, is logged and swallowed.
     */
    public void openUrl(String urlString, int minimized) {
        try {
            if (!urlString.isEmpty()) {
                Uri uri = Uri.parse(urlString);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

                if (minimized == 0) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
