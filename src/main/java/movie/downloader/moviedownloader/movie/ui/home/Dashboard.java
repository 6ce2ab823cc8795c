package movie.downloader.moviedownloader.movie.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import api.JsonApi;
import api.UrlBuilder;
import helper.AdSdkInitHelper;
import movie.downloader.moviedownloader.movie.MainApplication;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.main.MainActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.HomeActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MoviesActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.SearchActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvActivity;
import ads.AdsFacade;
import ads.TopOnAdManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dashboard extends AppCompatActivity implements View.OnClickListener {
    private TextView rateLabel;
    private LottieAnimationView lottieView;
    private TextView menuText;
    private View bottomSheetView;
    private BottomSheetBehavior bottomSheetBehavior;
    private CardView searchCard;
    private CardView mainCard;
    private CardView homeCard;
    private CardView tvCard;
    private CardView moviesCard;
    private ViewGroup adContainer;
    private TextView adLabel;
    private CardView moreAppsCard;
    private RecyclerView moreAppsList;
    /**
     * Filled by the loadApps success callback and read live by AppsAdapter for both count and
     * rows, so the adapter is only created after this holds at least one entry.
     */
    JSONArray appsArray;
    AppsAdapter appsAdapter;
    private BottomSheetDialog bottomSheetDialog;
    Dialog copyrightDialog;
    /**
     * Request code that onActivityResult matches to decide whether to recheck storage permission.
     */
    private final int REQUEST_STORAGE = 111;
    /**
     * Request code passed to requestPermissions when read access is still missing after returning
     * from the storage request.
     */
    private final int REQUEST_PERMISSION_CODE = 786;

    /**
     * Collapses the in-layout sheet if it is expanded, then builds a separate dialog sheet from a
     * freshly inflated view on every call. Its four rows lead to share, rate, developer page and
     * privacy policy.
     */
    private void showMenuSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_menu, null);

        View shareLabel = sheetView.findViewById(R.id.shareLabel);
        shareLabel.setOnClickListener(v -> shareApp());

        View rateLabel = sheetView.findViewById(R.id.rateLabel);
        rateLabel.setOnClickListener(v -> openPlayStoreListing());

        View developerPage = sheetView.findViewById(R.id.developerPage);
        developerPage.setOnClickListener(v -> openDeveloperPage());

        View privacyPolicyLabel = sheetView.findViewById(R.id.privacyPolicyLabel);
        privacyPolicyLabel.setOnClickListener(v -> openPrivacyPolicy());
        bottomSheetDialog = new BottomSheetDialog(this);

        bottomSheetDialog.setContentView(sheetView);
        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // The dialog is shown only while the activity is not finishing, since showing a window for
        // a finishing activity can fail.
        if (!isFinishing()) {
            if (bottomSheetDialog.getWindow() != null) {
                bottomSheetDialog.getWindow().setFlags(View.GONE, View.GONE);
            }
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().clearFlags(View.GONE);
        }

        // Clearing the field on dismissal means it is non-null only while a sheet built by the
        // latest call is open.
        bottomSheetDialog.setOnDismissListener(dialog -> bottomSheetDialog = null);
    }

    private void shareApp() {
        // The shared text ends with a store link built from the running package name, so it points
        // at whatever package is installed.
        String body = "Hey friends, Download Any Torrent Movie by using this App Download Now.!!" + " " + "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    /**
     * Null gives false, an Activity is alive only if neither destroyed nor finishing, and any
     * other Context (for example the application context) counts as alive.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }

        return true;
    }

    /**
     * Tries the store app's market scheme first and falls back to the web listing only when no
     * activity handles it; a failure of the fallback is just logged.
     */
    private void openPlayStore(String displayName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(("market://details?id=" + displayName))));
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(("http://play.google.com/store/apps/details?id=" + displayName))));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Cleared whatever the outcome, so the redirect in onCreate happens at most once per
        // pending value.
        AdSdkInitHelper.pendingPackage = "";
    }

    /**
     * MainActivity is started first and the interstitial call comes after, so the ad is requested
     * over the new screen's launch.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        AdsFacade.maybeShowInterstitial(this);
    }

    /**
     * Runs only when connected. onStart and onError do nothing, so on any failure or empty result
     * the more-apps card stays hidden as bindViews left it. On success with a non-empty "data"
     * array, it builds the adapter and a horizontal layout manager and then reveals the card.
     */
    private void loadApps() {
        try {
            if (MainApplication.isNetworkConnected()) {
                JsonApi.request(this, UrlBuilder.buildUrl(this), new JsonApi.JsonCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        try {
                            // Assigned before the adapter exists because the adapter reads this
                            // field; a missing "data" key throws here and is caught, leaving the
                            // card hidden.
                            appsArray = object.getJSONArray("data");
                            if (appsArray.length() > 0) {
                                appsAdapter = new AppsAdapter();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(Dashboard.this, LinearLayoutManager.HORIZONTAL, false);

                                moreAppsList.setAdapter(appsAdapter);
                                moreAppsList.setHasFixedSize(true);
                                moreAppsList.setLayoutManager(layoutManager);
                                moreAppsCard.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All eight views share this activity as listener; onClick tells them apart by id, so every id
     * wired here needs a case there.
     */
    private void setClickListeners() {
        menuText.setOnClickListener(this);
        rateLabel.setOnClickListener(this);
        lottieView.setOnClickListener(this);
        searchCard.setOnClickListener(this);
        mainCard.setOnClickListener(this);
        homeCard.setOnClickListener(this);
        tvCard.setOnClickListener(this);
        moviesCard.setOnClickListener(this);
    }

    private void showCopyrightDialog() {
        try {
            if (copyrightDialog != null) {
                if (copyrightDialog.isShowing()) {
                    copyrightDialog.dismiss();
                    copyrightDialog = null;
                }
            }
            copyrightDialog = new Dialog(this);
            copyrightDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            copyrightDialog.setContentView(R.layout.copyright_layout);
            // Back and outside touches are ignored, so the exit button is the only way to close
            // the dialog.
            copyrightDialog.setCancelable(false);
            // Copies the window's current attributes and widens them to MATCH_PARENT; they are
            // applied only after show() below.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            if (copyrightDialog.getWindow() != null) {
                lp.copyFrom(copyrightDialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            WebView copyrightView = copyrightDialog.findViewById(R.id.webView);
            copyrightView.setWebViewClient(new CopyrightWebViewClient());
            copyrightView.loadUrl("file:///android_asset/copyright.html");
            AppCompatCheckBox doNotShowAgain = copyrightDialog.findViewById(R.id.doNotShowAgain);
            Button exitButton = copyrightDialog.findViewById(R.id.exitButton);
            // The opt-out is written on every toggle, so unchecking before pressing exit turns the
            // dialog back on for the next launch.
            doNotShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> MainApplication.setNotShowAgain(isChecked));

            exitButton.setOnClickListener(view -> {
                if (copyrightDialog.isShowing()) {
                    copyrightDialog.dismiss();
                }
            });
            if (!isFinishing()) {
                copyrightDialog.show();
                try {
                    copyrightDialog.getWindow().setAttributes(lp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from the market-scheme search, not only a missing handler, leads to the web
     * developer page fallback.
     */
    protected void openDeveloperPage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + MainApplication.getCompanyName())));
        } catch (Exception e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + MainApplication.getCompanyName())));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void openPrivacyPolicy() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/movie-downloader-privacy-policy/")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Targets a fixed package id rather than getPackageName(), unlike the share text and
     * openPlayStore.
     */
    private void openPlayStoreListing() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=movie.downloader.moviedownloader.movie")));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=movie.downloader.moviedownloader.movie")));
        }
    }

    /**
     * An empty url does nothing, and a null url throws on isEmpty and is caught. After launching,
     * eventType 0 also finishes this activity; the adapter passes 1, so the dashboard stays open.
     */
    public void openUrl(String url, int eventType) {
        try {
            if (!url.isEmpty()) {
                Uri webpage = Uri.parse(url);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(myIntent);
                if (eventType == 0) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("UnknownNullness")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the storage request, read permission is asked for again if still missing;
        // otherwise MainActivity opens.
        if (requestCode == REQUEST_STORAGE) {
            if (ContextCompat.checkSelfPermission(Dashboard.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Dashboard.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
            } else {
                openMainActivity();
            }
        }
    }

    /**
     * Every field used by setClickListeners and loadApps is assigned here, so this must run before
     * them. BottomSheetBehavior.from throws unless cat_data's parent is a CoordinatorLayout with
     * that behavior.
     */
    private void bindViews() {
        rateLabel = findViewById(R.id.rate_label);
        lottieView = findViewById(R.id.lottie_view);
        menuText = findViewById(R.id.menu_text);

        bottomSheetView = findViewById(R.id.cat_data);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        searchCard = findViewById(R.id.search_view);
        mainCard = findViewById(R.id.mainView);
        homeCard = findViewById(R.id.homeView);
        tvCard = findViewById(R.id.tvView);
        moviesCard = findViewById(R.id.moviesView);

        adContainer = findViewById(R.id.ad_container);
        adLabel = findViewById(R.id.ad_label);
        moreAppsCard = findViewById(R.id.moreAppsCard);
        moreAppsList = findViewById(R.id.moreAppsList);
        // Hidden up front; only a successful non-empty fetch in loadApps makes it visible.
        moreAppsCard.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Interstitial and native ads are preloaded before any view work, so they can be ready for
        // the first click and for showNativeAd at the end.
        AdsFacade.preloadInterstitial(this);
        TopOnAdManager.preloadNativeAd(this);
        bindViews();

        loadApps();
        setClickListeners();

        // A non-empty pending package sends the user straight to its store page, and openPlayStore
        // then clears it.
        if (AdSdkInitHelper.pendingPackage != null && !AdSdkInitHelper.pendingPackage.isEmpty()) {
            openPlayStore(AdSdkInitHelper.pendingPackage);
        }

        if (!MainApplication.isNotShowAgain()) {
            try {
                showCopyrightDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called last, after bindViews has assigned adContainer and adLabel.
        TopOnAdManager.showNativeAd(this, adContainer, adLabel);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Rate label and animation share the interstitial branch. The three browse cards each pass
        // an int "id" extra (3, 2 or 1) to their target activity.
        switch (view.getId()) {
            case R.id.rate_label:
            case R.id.lottie_view: {
                try {
                    AdsFacade.showInterstitial(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.menu_text: {
                showMenuSheet();
                break;
            }
            case R.id.search_view: {
                startActivity(new Intent(this, SearchActivity.class));
                break;
            }
            case R.id.mainView: {
                openMainActivity();
                break;
            }
            case R.id.homeView: {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("id", 3);
                startActivity(intent);
                break;
            }
            case R.id.tvView: {
                Intent intent = new Intent(this, TvActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                break;
            }
            case R.id.moviesView: {
                Intent intent = new Intent(this, MoviesActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Glide's memory cache is cleared only when isActivityAlive reports the activity
            // neither destroyed nor finishing at this point.
            if (isActivityAlive(this)) {
                Glide.get(getApplicationContext()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defers to the default behaviour; having any client set keeps link navigation inside the
     * dialog's WebView instead of handing it to a browser.
     */
    private class CopyrightWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    /**
     * Reads the enclosing activity's appsArray directly, with one view type and one item layout
     * per entry.
     */
    public class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        AppsAdapter() {
        }

        class AppViewHolder extends RecyclerView.ViewHolder {
            private TextView title;
            private ImageView image;

            AppViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.moreImage);
                title = view.findViewById(R.id.moreName);
            }
        }

        @Override
        public int getItemCount() {
            return appsArray.length();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            try {
                // The cast holds because onCreateViewHolder only ever returns AppViewHolder.
                AppViewHolder viewHolder = (AppViewHolder) holder;

                viewHolder.title.setText(appsArray.getJSONObject(position).getString("name"));
                // Rows with both promo keys overwrite the shared static fields on each bind, so
                // the last such row bound wins.
                if (appsArray.getJSONObject(position).has("d_url") && appsArray.getJSONObject(position).has("d_image")) {
                    AdSdkInitHelper.pendingUrl = appsArray.getJSONObject(position).getString("d_url");
                    AdSdkInitHelper.pendingImage = appsArray.getJSONObject(position).getString("d_image");
                }

                // Images load only when the key exists and the activity is alive, because
                // Glide.with rejects a destroyed activity.
                if (appsArray.getJSONObject(position).has("image") && isActivityAlive(Dashboard.this)) {
                    String image = appsArray.getJSONObject(position).getString("image");
                    ((RequestBuilder) Glide.with(Dashboard.this).load(image).placeholder(R.drawable.ic_apps)).into(viewHolder.image);
                }

                // A tap logs a "more_app" event with name and url, then opens the url with
                // eventType 1. A missing "name" or "url" throws before logging and is caught, so
                // nothing opens.
                viewHolder.image.setOnClickListener(view -> {
                    try {

                        Bundle bundle = new Bundle();
                        bundle.putString("name", appsArray.getJSONObject(position).getString("name"));
                        bundle.putString("url", appsArray.getJSONObject(position).getString("url"));
                        AdSdkInitHelper.logEvent("more_app", bundle);
                        openUrl(appsArray.getJSONObject(position).getString("url"), 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_apps_list_item, parent, false);
            return new AppViewHolder(view);
        }
    }
}
