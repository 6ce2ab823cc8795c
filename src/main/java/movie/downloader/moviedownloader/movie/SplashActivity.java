/*
 * Startup screen that downloads a JSON config and then either continues to Dashboard or stops on a
 * dialog. onCreate keeps the screen on, initialises Audience Network ads, stores a notification's
 * "pid" in AdManager, and calls fetchConfig. fetchConfig checks connectivity and runs
 * ConfigFetchTask. That task downloads the config off the UI thread, then applies the cp_name and
 * torrent-site settings and picks the next screen in onPostExecute. No network, an empty config or
 * a parse error all lead to showNoInternetDialog, whose Retry button loops back into fetchConfig.
 */
package movie.downloader.moviedownloader.movie;

import movie.downloader.moviedownloader.R;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

import org.json.JSONException;
import org.json.JSONObject;

import movie.downloader.moviedownloader.movie.customviews.AdManager;
import movie.downloader.moviedownloader.movie.search.NetworkConfig;

public class SplashActivity extends AppCompatActivity {

    Dialog dialog;

    @SuppressLint("StaticFieldLeak")
    private class ConfigFetchTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String string) {
            try {
                final JSONObject config = new JSONObject(string);
                // The name is only applied when the key is present and non-empty.
                if (config.length() > 0 && config.has("cp_name") && !config.optString("cp_name").isEmpty()) {
                    MainApplication.setCpName(config.optString("cp_name"));
                }
                if (config.length() > 0) {
                    // The new keys take priority. An empty new_torrent_site keeps the current
                    // site, but new_url_flag is still applied. Otherwise a non-empty legacy
                    // torrent_url sets the site and forces the flag to 1.
                    if (config.has("new_torrent_site") && config.has("new_url_flag")) {
                        if (!config.getString("new_torrent_site").isEmpty()) {
                            NetworkConfig.torrentSite = config.getString("new_torrent_site");
                        }
                        NetworkConfig.urlFlag = config.getInt("new_url_flag");
                    } else if (config.has("torrent_url") && !config.getString("torrent_url").isEmpty()) {
                        NetworkConfig.torrentSite = config.getString("torrent_url");
                        NetworkConfig.urlFlag = 1;
                    }
                    // If any of md, msg, title or md_url is missing, neither branch runs and the
                    // app stays on the splash screen.
                    if (config.has("md") && config.has("msg") && config.has("title") && config.has("md_url")) {
                        // When md is true, a non-cancelable dialog offers only Update. That button
                        // opens md_url and finishes the splash. When md is false, the app goes on
                        // to Dashboard.
                        if (config.getBoolean("md")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                            builder.setCancelable(false);
                            builder.setMessage(Html.fromHtml(config.getString("msg")));
                            builder.setTitle(Html.fromHtml(config.getString("title")));
                            builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        SplashActivity.this.openUrl(config.getString("md_url"), 0);
                                        dialog.dismiss();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            builder.create().show();
                        } else {
                            SplashActivity.this.startActivity(new Intent(SplashActivity.this, Dashboard.class));
                            SplashActivity.this.finish();
                        }
                    }
                } else {
                    // An empty object such as {} counts as a failure, the same as having no
                    // connection.
                    SplashActivity.this.showNoInternetDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SplashActivity.this.showNoInternetDialog();
            }
        }

        @Override
        protected String doInBackground(String... uri) {
            // Only the first argument is fetched.
            return MainApplication.fetchUrl(uri[0]);
        }
    }

    private void fetchConfig() {
        try {
            if (isNetworkAvailable()) {
                // The request URL is the GL2JNILib base URL with this app's package id and a v
                // parameter appended.
                new ConfigFetchTask().execute(new String[]{GL2JNILib.getConfigURL() + "movie.downloader.moviedownloader.movie&v=17"});
            } else {
                showNoInternetDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when there is no
     * ConnectivityManager, when the info array is null, or when an exception is thrown. It uses
     * the application context, so it needs no activity.
     */
    public static boolean isNetworkAvailable() {
        Context context = MainApplication.getAppContext();
        boolean connected = false;
        ConnectivityManager cmanager = (ConnectivityManager) context.getSystemService("connectivity");
        if (cmanager != null) {
            try {
                NetworkInfo[] aInfo = cmanager.getAllNetworkInfo();
                if (aInfo == null) {
                    return false;
                }
                for (NetworkInfo info : aInfo) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                    }
                }
            } catch (Exception e) {
            }
        }
        return connected;
    }

    /**
     * Each call builds a new Dialog and stores it in the dialog field. onDestroy dismisses it only
     * if it is showing.
     */
    private void showNoInternetDialog() {
        dialog = new Dialog(this, android.R.style.Theme_Translucent);
        // 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.delete_confirmation);
        if (dialog.getWindow() != null) {
            // Colour 0 is fully transparent, so only the layout's own shapes are visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCanceledOnTouchOutside(true);
        ((TextView) dialog.findViewById(R.id.msg)).setText("Internet Connection Required");
        TextView dlgOk = (TextView) dialog.findViewById(R.id.delete_yes);
        dlgOk.setText("Retry");
        // Retry fetches again and closes the dialog if a connection exists. Otherwise it replaces
        // the dialog with a fresh one.
        dlgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.isNetworkAvailable()) {
                    SplashActivity.this.fetchConfig();
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                SplashActivity.this.showNoInternetDialog();
            }
        });
        ((TextView) dialog.findViewById(R.id.delete_no)).setVisibility(8);
        if (!isFinishing()) {
            // Show the dialog without focus first so it keeps the activity's system UI flags
            if (dialog.getWindow() != null) {
                // Flag 8 is FLAG_NOT_FOCUSABLE. It is cleared after show so the dialog can take
                // touches and keys.
                dialog.getWindow().setFlags(8, 8);
            }
            dialog.show();
            dialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            dialog.getWindow().clearFlags(8);
        }
    }

    /**
     * An empty URL does nothing. With i equal to 0 the splash finishes after the view intent
     * starts. Exceptions, for example when no app can handle the URL, are caught and only printed.
     */
    public void openUrl(String url, int i) {
        try {
            if (!url.isEmpty()) {
                Uri webpage = Uri.parse(url);
                startActivity(new Intent("android.intent.action.VIEW", webpage));
                if (i == 0) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // 128 is FLAG_KEEP_SCREEN_ON.
        getWindow().addFlags(128);
        AudienceNetworkAds.initialize(this);
        try {
            // The pid is copied only when extras exist, notification_type equals "new_app"
            // ignoring case, and a pid extra is present.
            if (!(getIntent().getExtras() == null || !getIntent().hasExtra("notification_type") || !getIntent().getExtras().get("notification_type").toString().equalsIgnoreCase("new_app") || !getIntent().hasExtra("pid"))) {
                AdManager.pid = getIntent().getExtras().get("pid").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fetchConfig();
    }

    /**
     * Left empty so the back button cannot leave the splash while the config loads.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
