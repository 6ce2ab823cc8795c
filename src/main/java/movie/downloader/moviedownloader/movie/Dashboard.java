package movie.downloader.moviedownloader.movie;

import movie.downloader.moviedownloader.R;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import movie.downloader.moviedownloader.movie.customviews.AdManager;
import movie.downloader.moviedownloader.movie.poster.activity.HomeActivity;
import movie.downloader.moviedownloader.movie.poster.activity.MoviesActivity;
import movie.downloader.moviedownloader.movie.poster.activity.SearchActivity;
import movie.downloader.moviedownloader.movie.poster.activity.TvActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class Dashboard extends AppCompatActivity implements View.OnClickListener {

    private TextView adsButton, moreButton;
    /**
     * Request code for the app-settings screen opened from onRequestPermissionsResult.
     * onActivityResult matches it so that storage permission is asked for again when the user
     * returns.
     */
    private static final int REQUEST_CODE_FOR_WRITE_PERMISSION = 111;
    private BottomSheetBehavior bottomSheetBehavior;
    private View bottomSheetView;
    private BottomSheetDialog bottomSheetDialog;
    private CardView searchCard, copyrightDialog, movieGalleryCard, tvShowsCard, moviesCard, moreAppsCard;
    private LinearLayout nativeBannerAdContainer;
    Dialog copyrightDialog2;
    private LottieAnimationView adsAnimationView;
    private RecyclerView moreAppsRecycler;
    /**
     * Stays null until LoadMoreAppsTask parses a response. The adapter is created only after this
     * array holds at least one entry, so getItemCount never sees it null.
     */
    JSONArray moreApps;
    MoreAppsAdapter moreAppsAdapter;

    /**
     * Must run after initViews, because every view registered here is assigned there. moreAppsCard
     * gets no listener; its rows handle their own taps.
     */
    private void setClickListeners() {

        moreButton.setOnClickListener(this);
        adsButton.setOnClickListener(this);
        adsAnimationView.setOnClickListener(this);
        searchCard.setOnClickListener(this);
        copyrightDialog.setOnClickListener(this);
        movieGalleryCard.setOnClickListener(this);
        tvShowsCard.setOnClickListener(this);
        moviesCard.setOnClickListener(this);


    }

    /**
     * Rows come straight from the shared moreApps array, so the count and contents always match
     * whatever LoadMoreAppsTask last parsed.
     */
    public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_app_item, parent, false);
            return new AppViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return moreApps.length();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            // Any JSON error, such as a missing name key, is printed and leaves this row partly
            // bound instead of failing the whole list.
            try {
                AppViewHolder Appholder = (AppViewHolder) holder;
                Appholder.nameText.setText(moreApps.getJSONObject(position).getString("name"));
                // The image key is optional. Without it, or once the dashboard is finishing or
                // destroyed, the icon keeps whatever the layout gives it, so Glide is never
                // started on a dead activity.
                if (moreApps.getJSONObject(position).has("image")) {
                    if (isActivityValid(Dashboard.this)) {
                        Glide.with(Dashboard.this).load(moreApps.getJSONObject(position).getString("image"))
                                .placeholder(R.mipmap.ic_launcher_round1)
                                .into(Appholder.iconImage);
                    }

                }
                // The url is read at tap time for the captured position. Action 1 tells openUrl to
                // keep the dashboard open after launching it.
                Appholder.iconImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            openUrl(moreApps.getJSONObject(position).getString("url"), 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }


        class AppViewHolder extends RecyclerView.ViewHolder {

            private ImageView iconImage;
            private TextView nameText;

            AppViewHolder(View itemView) {
                super(itemView);
                iconImage = (ImageView) itemView.findViewById(R.id.appImg);
                nameText = (TextView) itemView.findViewById(R.id.appNmae);
            }

        }

    }

    /**
     * The request only runs when MainApplication reports the feature as enabled. The package name
     * is appended to the base address from GL2JNILib, and any failure is printed and ignored.
     */
    private void loadMoreApps() {

        try {
            if (MainApplication.isMoreAppsEnabled()) {
                LoadMoreAppsTask myWebRequest = new LoadMoreAppsTask();
                myWebRequest.execute(GL2JNILib.getMoreAppURL() + "movie.downloader.moviedownloader.movie");
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }
    /**
     * Builds a non-cancelable, full-screen dialog that shows a bundled HTML page. The checkbox
     * writes acceptance to MainApplication on every toggle, so unchecking clears it. OK only
     * closes the dialog, whatever the box state.
     */
    private void showCopyrightDialog() {

        try {

            if (copyrightDialog2 != null && copyrightDialog2.isShowing()) {
                copyrightDialog2.dismiss();
                copyrightDialog2 = null;
            }

            copyrightDialog2 = new Dialog(this);
            copyrightDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            copyrightDialog2.setContentView(R.layout.alertdialog);
            copyrightDialog2.setCancelable(false);

            // The params copy the dialog window's attributes and are widened to fill the screen.
            // If the window is null they stay at defaults, and they are applied only after show(),
            // inside their own try.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

            if (copyrightDialog2.getWindow() != null) {
                lp.copyFrom(copyrightDialog2.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            }

            WebView webView = copyrightDialog2.findViewById(R.id.webView1);
            webView.setWebViewClient(new copyRightWebViewClient());
            webView.loadUrl("file:///android_asset/copyright.html");

            CheckBox checkBox = (AppCompatCheckBox) copyrightDialog2.findViewById(R.id.CheckBox);
            Button okButton = copyrightDialog2.findViewById(R.id.ok);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    MainApplication.setCopyrightAccepted(b);

                }
            });
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (copyrightDialog2.isShowing()) {
                        copyrightDialog2.dismiss();
                    }

                }
            });
            // Showing a dialog for a finishing activity can throw a window-token error, so the
            // show and the resize are skipped in that case.
            if (!isFinishing()) {
                copyrightDialog2.show();
                try {
                    copyrightDialog2.getWindow().setAttributes(lp);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }


        } catch (Exception ignored) {
            ignored.printStackTrace();
        }


    }

    /**
     * Builds a plain-text share message with the store link for this package and lets the user
     * pick the target app through a chooser.
     */
    private void shareApp() {

        String shareText = "Hey friends, Download Any Torrent Movie by using this App Download Now.!! https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(share, "Share using"));
    }

    /**
     * Returns false for null and for a finishing activity, or, from API 17 where isDestroyed
     * exists, a destroyed one. Any context that is not an activity counts as valid.
     */
    public static boolean isActivityValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                } else {
                    return true;
                }
            } else return !activity.isFinishing();
        } else {
            return true;
        }
    }

    /**
     * Runs last in onCreate, after initViews has set the container the banner is placed in.
     */
    private void loadBannerAd() {

        AdManager.loadNativeBanner(Dashboard.this, nativeBannerAdContainer);

    }

    /**
     * Tries the market: scheme first and falls back to the web store page when no app handles it.
     * The pending name in AdManager is cleared either way, so onCreate won't reopen it next time.
     */
    private void openMarket(String packageName) {

        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException activityNotFoundException) {
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AdManager.pendingPackageName = "";

    }


    /**
     * Below API 23 the permission is granted at install, so this returns true. Otherwise, if the
     * permission is not yet granted, it starts the runtime request with code 1 and returns false;
     * the answer arrives later in onRequestPermissionsResult. onCreate ignores the return value.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }

            return false;
        }
    }

    /**
     * Uses the same market-then-web fallback as openMarket, but with a fixed package id.
     */
    private void rateApp() {

        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=movie.downloader.moviedownloader.movie")));
        } catch (ActivityNotFoundException activityNotFoundException) {

            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=movie.downloader.moviedownloader.movie")));

        }
    }

    /**
     * Collapses the in-layout sheet if it is expanded, then builds a separate BottomSheetDialog
     * with share, rate, developer-page and privacy-policy rows. A new dialog is created on every
     * call.
     */
    private void showBottomSheet() {

        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        view.findViewById(R.id.lyt_get_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateApp();
            }
        });

        view.findViewById(R.id.lyt_make_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeveloperPage();

            }
        });
        view.findViewById(R.id.lyt_make_PrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openPrivacyPolicy();

            }
        });

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        // Translucent status is requested only from Lollipop on, and only when the dialog has a
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (bottomSheetDialog.getWindow() != null) {
                bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        if (!isFinishing()) {
            // Show without taking focus, then make the window focusable again
            if (bottomSheetDialog.getWindow() != null) {
                bottomSheetDialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            }
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // Clears the field on dismiss so the closed dialog is not kept referenced by the activity.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                bottomSheetDialog = null;
            }
        });
    }

    /**
     * A failure to open the policy page, such as no browser being installed, is printed and
     * ignored.
     */
    private void openPrivacyPolicy() {

        try {

            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://policy.example/privacy-policy/")));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Must run before setClickListeners and before LoadMoreAppsTask completes.
     * BottomSheetBehavior.from needs bottom_sheet to be a child of a CoordinatorLayout, or it
     * throws.
     */
    private void initViews() {

        adsButton = (TextView) findViewById(R.id.btnAds);
        adsAnimationView = (LottieAnimationView) findViewById(R.id.adsAnimationView);
        moreButton = (TextView) findViewById(R.id.btnMore);
        bottomSheetView = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        searchCard = (CardView) findViewById(R.id.search);
        copyrightDialog = (CardView) findViewById(R.id.download_manager);
        movieGalleryCard = (CardView) findViewById(R.id.moviegallery);
        tvShowsCard = (CardView) findViewById(R.id.tvshows);
        moviesCard = (CardView) findViewById(R.id.movies);
        nativeBannerAdContainer = (LinearLayout) findViewById(R.id.native_banner_ad_container);
        moreAppsCard = (CardView) findViewById(R.id.moreAppsCard);
        moreAppsRecycler = (RecyclerView) findViewById(R.id.recyclerMoreapp);
        moreAppsCard.setVisibility(View.GONE);


    }
    /**
     * Asks only while the permission is still missing. It reuses request code 1, so the answer
     * returns to onRequestPermissionsResult again.
     */
    private void requestStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }

        }
    }

   private class copyRightWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }


    /**
     * Opens the store search for the developer id from MainApplication. If the market: intent
     * fails for any reason, it falls back to the web developer page.
     */
    protected void openDeveloperPage() {

        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://search?q=pub:" + MainApplication.getDeveloperId())));
        } catch (Exception e) {

            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + MainApplication.getDeveloperId())));
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

    }

    /**
     * Fetches on a background thread and parses on the main thread. As an inner class, it keeps a
     * reference to the dashboard until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoreAppsTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return MainApplication.fetchUrl(params[0]);
        }

        @Override
        protected void onPostExecute(String response) {

            try {

                // A response that is not a JSON array throws and is caught, leaving the card
                // hidden. An empty array also leaves the card hidden and no adapter is set.
                moreApps = new JSONArray(response);
                if (moreApps.length() > 0) {

                    moreAppsAdapter = new MoreAppsAdapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Dashboard.this, LinearLayoutManager.HORIZONTAL, false);
                    moreAppsRecycler.setAdapter(moreAppsAdapter);
                    moreAppsRecycler.setHasFixedSize(true);
                    moreAppsRecycler.setLayoutManager(linearLayoutManager);
                    moreAppsCard.setVisibility(View.VISIBLE);

                }


            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the app-settings screen asks for storage permission again if it is
        // still missing.
        if (requestCode == REQUEST_CODE_FOR_WRITE_PERMISSION) {
            requestStoragePermission();
        }
    }

    @Override
    public void onClick(View v) {
        // The gallery, TV and movie screens receive id extras of 3, 2 and 1 respectively.
        switch (v.getId()) {
            case R.id.moviegallery:
                 startActivity(new Intent(Dashboard.this, HomeActivity.class).putExtra("id", 3));
                break;
            case R.id.tvshows:
                startActivity(new Intent(Dashboard.this, TvActivity.class).putExtra("id", 2));
                break;
            case R.id.movies:
                startActivity(new Intent(Dashboard.this, MoviesActivity.class).putExtra("id", 1));
                break;
            case R.id.search:
                startActivity(new Intent(Dashboard.this, SearchActivity.class));
                break;
            // MainActivity is started first. The ad then shows only when storage access is already
            // granted on API 23 and above, and always on older versions.
            case R.id.download_manager:
                startActivity(new Intent(Dashboard.this, MainActivity.class));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        AdManager.showAd(Dashboard.this);
                    }
                } else {
                    AdManager.showAd(Dashboard.this);
                }
                break;
            case R.id.btnMore:
                showBottomSheet();
                break;
            // Both the text button and its animation go to the same ad handler. Failures are
            // printed so a tap never crashes the screen.
            case R.id.btnAds:
            case R.id.adsAnimationView:

                try {
                    AdManager.handleAdsClick(Dashboard.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        AdManager.init(this);
        checkStoragePermission();
        initViews();
        loadMoreApps();
        setClickListeners();
        // A package name left in AdManager by an earlier screen sends the user to its store page
        // on arrival; openMarket then clears it.
        if (AdManager.pendingPackageName != null && !AdManager.pendingPackageName.isEmpty()) {
            openMarket(AdManager.pendingPackageName);
        }
        if (!MainApplication.isCopyrightAccepted()) {
            try {
                showCopyrightDialog();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        loadBannerAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The Glide memory cache is cleared only when isActivityValid still accepts this
            // activity at this point.
            if (isActivityValid(this)) {
                Glide.get(getApplicationContext()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is shared by both permission helpers. For each denied result, if the
        // system will no longer show its dialog, the app's settings page opens for a result;
        // otherwise the request is simply made again. For example, a single denial where a
        // rationale is still allowed triggers an immediate re-request.
        if (requestCode == 1 && grantResults.length > 0) {

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:movie.downloader.moviedownloader.movie")),
                                REQUEST_CODE_FOR_WRITE_PERMISSION);
                    } else {
                        requestStoragePermission();
                    }

                }
            }
        }
    }

    /**
     * An empty url is ignored. Otherwise the url opens with a VIEW intent, and the dashboard
     * closes only when action is 0; the more-apps rows pass 1, so it stays open. A null url, or no
     * app able to handle the link, throws and is only printed.
     */
    public void openUrl(String url, int action) {

        try {

            if (!url.isEmpty()) {
                Uri uri = Uri.parse(url);

                startActivity(new Intent("android.intent.action.VIEW", uri));

                if (action == 0) {
                    finish();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
