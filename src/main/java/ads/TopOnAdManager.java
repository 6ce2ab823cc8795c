/*
 * Wraps the AnyThink ad SDK in static methods for banner, interstitial and native ads, with all
 * state held in static fields. Native ads take two paths. preloadNativeAd creates a loader and
 * view and sets nativeAdReady once the ad arrives. showNativeAd either renders that preloaded ad
 * and starts the next preload, or, when nothing is ready, makes its own request and renders when
 * the ad arrives. renderNativeAd chooses between an SDK-rendered express ad and a self-rendered
 * layout filled by bindNativeAdView. Interstitials share one lazily created ATInterstitial that
 * starts a new load each time one is shown.
 */
package ads;

import movie.downloader.moviedownloader.R;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.basead.ui.component.RoundFrameLayout;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import helper.AdSdkInitHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopOnAdManager {

    static String LOG_TAG = "TopOnAds";
    /**
     * Loader for showNativeAd's fallback path. Its load callback reads this field when the
     * callback runs, not when it was created. So if a second fallback call comes before the first
     * ad loads, it replaces the loader, and the first callback renders from the newer loader.
     */
    static ATNative pendingNativeLoader;

    public static String appId = "YOUR_TOPON_APP_KEY";

    public static String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    public static String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";

    public static String rewardPlacementId = "YOUR_REWARD_PLACEMENT_ID";
    public static String nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID";

    public static String secondaryPlacementId =  "YOUR_SECONDARY_PLACEMENT_ID";

    /**
     * Created once by loadInterstitial and reused after that, so it stays non-null for the rest of
     * the process once set.
     */
    static ATInterstitial interstitialAd;

    /**
     * Set true only by the preload listener's load callback. Cleared when that load fails and when
     * showNativeAd uses the preloaded ad.
     */
    public static boolean nativeAdReady;
    static ATNativeAdView nativeAdView;
    /**
     * Pixel size shared by both native paths: it is sent to the loader as request extras and
     * reused as the layout size in renderNativeAd. Each request overwrites it.
     */
    static int nativeWidth;
    static int nativeHeight;
    static NativeAd nativeAd;
    /**
     * Non-null means a preload is in flight or finished. The failure callback and showNativeAd
     * reset it to null so another preload can start.
     */
    public static ATNative nativeAdLoader;

    public static void preloadNativeAd(final Activity activity) {
        // Returns early so only one preload loader exists at a time. A failed load nulls the
        // loader and clears the flag, which lets a later call retry.
        if (nativeAdLoader != null || nativeAdReady)  return;
        System.out.println("<<<<<<< load native call ads");
        ATNativeNetworkListener listener = new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                System.out.println("<<<<<<< load native ads");
                TopOnAdManager.nativeAdReady = true;
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                TopOnAdManager.nativeAdReady = false;
                TopOnAdManager.nativeAdLoader = null;
            }
        };

        nativeAdLoader = new ATNative(activity, nativePlacementId, listener);
        nativeAdView = new ATNativeAdView(activity);
        // Worked example at density 3.0 and 1080 px screen width: padding is (int)(2*3+0.5) = 6,
        // nativeWidth = 1080-12 = 1068, totalHeight = 900, nativeHeight = 888.
        final int padding = dipToPx(activity, 2);
        int totalWidth = activity.getResources().getDisplayMetrics().widthPixels;
        nativeWidth = totalWidth - padding * 2;
        int totalHeight = dipToPx(activity, 300);
        nativeHeight = totalHeight - padding * 2;

        // Gives the computed size to the loader under the key_width and key_height keys before the
        // request is sent.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", nativeWidth);
        localExtra.put("key_height", nativeHeight);

        nativeAdLoader.setLocalExtra(localExtra);
        // The request is asynchronous. The only sign of a result is the listener setting
        // nativeAdReady or clearing the loader.
        nativeAdLoader.makeAdRequest();
    }
    /**
     * Each call creates a new banner view, adds it to the container and then loads it. Within this
     * class only the close callback removes it, so repeated calls stack banners in the same
     * container.
     */
    public static void showBanner(Activity activity, ViewGroup container) {
        final ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(bannerPlacementId);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full screen width in pixels and wrap_content height. FrameLayout params are used
        // whatever the container type is.
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        container.addView(bannerView);
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e(LOG_TAG, "onBannerFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                if (bannerView != null) {
                    // Detaches the banner from whichever parent holds it when it closes.
                    if (bannerView.getParent() != null) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.e(LOG_TAG, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
            }
        });

        bannerView.loadAd();
    }

    /**
     * Either path hides bt and shows container, but only once an ad is actually rendered. If the
     * fallback load fails, both stay as they were.
     */
    public static void showNativeAd(final Activity activity, final ViewGroup container, final TextView bt) {

        if (nativeAdLoader!=null && nativeAdReady) {
            System.out.println("<<<<<<< load native show");
            bt.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            bt.setVisibility(View.GONE);
            // Renders into the view built by preloadNativeAd. The ready flag and loader must be
            // cleared before calling preloadNativeAd, because that method returns early while
            // either is still set.
            renderNativeAd(activity, nativeAdLoader, nativeAdView, container, nativeWidth, nativeHeight, nativeAd);
            nativeAdReady = false;
            nativeAdLoader = null;

            // Starts the next preload at once so a later call can take this fast path again.
            preloadNativeAd(activity);
            return;
        }

        // A fresh view is made for each fallback call, so nothing here reuses the preloaded view.
        final ATNativeAdView pendingAdView = new ATNativeAdView(activity);
        ATNativeNetworkListener listener = new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i(LOG_TAG, "onNativeAdLoaded");

                bt.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                bt.setVisibility(View.GONE);

                // Runs only after this request's ad has arrived. It renders whatever loader
                // pendingNativeLoader holds at that moment.
                renderNativeAd(activity, pendingNativeLoader, pendingAdView,
                        container, nativeWidth, nativeHeight, nativeAd);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.i(LOG_TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
            }
        };

        pendingNativeLoader = new ATNative(activity, nativePlacementId, listener);
        // Same sizing as preloadNativeAd. It overwrites the shared nativeWidth and nativeHeight,
        // which the fast path also uses.
        final int padding = dipToPx(activity, 2);
        int totalWidth = activity.getResources().getDisplayMetrics().widthPixels;
        nativeWidth = totalWidth - padding * 2;
        int totalHeight = dipToPx(activity, 300);
        nativeHeight = totalHeight - padding * 2;

        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", nativeWidth);
        localExtra.put("key_height", nativeHeight);

        pendingNativeLoader.setLocalExtra(localExtra);
        pendingNativeLoader.makeAdRequest();
    }

    private static int dipToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 2 dp at
        // density 2.75 gives 5.5 + 0.5 = 6 px, and 300 dp gives 825.5, which truncates to 825 px.
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * Shows only an ad that is already loaded. Otherwise this call shows nothing; it makes sure
     * the SDK is initialized and starts a load, so a later call can show the ad.
     */
    public static void showOrLoadInterstitial(Activity activity) {
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            interstitialAd.show(activity);
        } else {
            AdSdkInitHelper.init(activity);
            loadInterstitial(activity);
        }
    }

    /**
     * Fills the inflated self-render layout from the ad material and registers each filled view
     * with nativePrepareInfo. clickViews collects the title, description, CTA, icon and media
     * view, and all of them become clickable.
     */
    public static void bindNativeAdView(Context context, ATNativeMaterial nativeAd, View contentView, ATNativePrepareInfo nativePrepareInfo, int mediaViewHeight) {
        TextView titleView = contentView.findViewById(R.id.native_title);
        TextView descView = contentView.findViewById(R.id.native_text);
        Button callToActionButton = contentView.findViewById(R.id.native_cta);
        TextView sponsoredTextView = contentView.findViewById(R.id.native_ad_sponsored_label);
        FrameLayout iconContainer = contentView.findViewById(R.id.native_icon_image);
        FrameLayout mediaContainer = contentView.findViewById(R.id.native_main_image);
        ATNativeImageView logoImageView = contentView.findViewById(R.id.native_ad_logo);
        List<View> clickViews = new ArrayList<>();
        String title = nativeAd.getTitle();
        String desc = nativeAd.getDescriptionText();

        View mediaView = nativeAd.getAdIconView();
        String iconImageUrl = nativeAd.getIconImageUrl();
        String cta = nativeAd.getCallToActionText();
        View videoView = nativeAd.getAdMediaView(mediaContainer);
        String adLogoUrl = nativeAd.getAdChoiceIconUrl();
        String sponsoredText = nativeAd.getAdFrom();
        nativeAd.getAdLogoView();

        titleView.setText(title);
        nativePrepareInfo.setTitleView(titleView);
        clickViews.add(titleView);

        descView.setText(desc);
        nativePrepareInfo.setDescView(descView);
        clickViews.add(descView);

        //CTA may be null, if null, set gone.
        if (!TextUtils.isEmpty(cta)) {
            callToActionButton.setText(cta);
        } else {
            callToActionButton.setVisibility(View.GONE);
        }
        // The CTA is registered as the CTA view and as a click view even when it was hidden for
        // having no text.
        nativePrepareInfo.setCtaView(callToActionButton);
        clickViews.add(callToActionButton);

        ATNativeImageView iconView = new ATNativeImageView(context);

        // Uses the SDK's own icon view when one is given; otherwise a new image view loads the
        // icon URL.
        if (mediaView == null) {
            iconContainer.addView(iconView);
            iconView.setImage(iconImageUrl);
            nativePrepareInfo.setIconView(iconView);
            clickViews.add(iconView);
        } else {
            iconContainer.addView(mediaView);
            nativePrepareInfo.setIconView(mediaView);
            clickViews.add(mediaView);
        }

        // Media is chosen in this order: the SDK media view, then a VideoView built from a
        // non-empty video URL, then the main image. Only the image branch calls setMainImageView.
        if (videoView != null) {
            // A view can have only one parent, and addView throws if it already has one, so the
            // SDK view is detached first.
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            // mediaViewHeight comes from renderNativeAd's aspect-ratio calculation, or is
            // wrap_content.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mediaViewHeight);
            layoutParams.gravity = Gravity.CENTER;
            videoView.setLayoutParams(layoutParams);
            mediaContainer.addView(videoView, layoutParams);
            clickViews.add(videoView);
        } else {
            if (!TextUtils.isEmpty(nativeAd.getVideoUrl())) {
                videoView = createVideoView(context, nativeAd.getVideoUrl());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mediaViewHeight);
                layoutParams.gravity = Gravity.CENTER;
                videoView.setLayoutParams(layoutParams);
                mediaContainer.addView(videoView, layoutParams);
                clickViews.add(videoView);
            } else {
                ATNativeImageView imageView = new ATNativeImageView(context);
                imageView.setImage(nativeAd.getMainImageUrl());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mediaViewHeight);
                imageView.setLayoutParams(layoutParams);
                mediaContainer.addView(imageView, layoutParams);
                nativePrepareInfo.setMainImageView(imageView);
                clickViews.add(imageView);
            }

        }

        //SponsoredTextView may be null, if null, set gone.
        if (!TextUtils.isEmpty(sponsoredText)) {
            sponsoredTextView.setText(sponsoredText);
        } else {
            sponsoredTextView.setVisibility(View.GONE);
        }
        // Registered as the ad-from view whether or not it was hidden for having no text.
        nativePrepareInfo.setAdFromView(sponsoredTextView);

        //adChoice icon
        if (!TextUtils.isEmpty(adLogoUrl)) {
            // The ad-choice logo is registered only when its URL is non-empty; otherwise the logo
            // view stays unregistered.
            logoImageView.setImage(adLogoUrl);
            nativePrepareInfo.setAdLogoView(logoImageView);
        }

        // Places the SDK's choice view in a 40 by 10 dp box in the bottom-right corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(RoundFrameLayout.dip2px(context, 40), RoundFrameLayout.dip2px(context, 10));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        nativePrepareInfo.setChoiceViewLayoutParams(params);
        nativePrepareInfo.setClickViewList(clickViews);

        // For the extended prepare info, only the CTA button is listed as a creative click view.
        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> clickExViews = new ArrayList<>();
            clickExViews.add(callToActionButton);

            ATNativePrepareExInfo selfRenderInfo = (ATNativePrepareExInfo) nativePrepareInfo;
            selfRenderInfo.setCreativeClickViewList(clickExViews);
        }
    }

    /**
     * Builds a VideoView for the URL and starts playback right away. The prepared listener does
     * nothing.
     */
    private static View createVideoView(Context context, String videoUrl) {
        VideoView view = new VideoView(context);
        view.setVideoURI(Uri.parse(videoUrl));
        view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            }
        });
        view.start();
        return view;
    }

    /**
     * Does nothing when atNative is null or has no ad. Otherwise it attaches the view, destroys
     * the ad passed in as old, wires listeners, renders and prepares.
     */
    public static void renderNativeAd(Activity activity, ATNative atNative, ATNativeAdView atNativeAdView, ViewGroup container, int nativeAdWidth, int nativeAdHeight, NativeAd oldNativeAd) {
        if (atNative == null) {
            return;
        }

        NativeAd nativeAd = atNative.getNativeAd();
        int mediaHeight;

        if (nativeAd != null) {
            if (atNativeAdView != null) {
                // Clears earlier content so a reused view shows only the new ad.
                atNativeAdView.removeAllViews();
                // The view is added only while it has no parent, so repeated renders into the same
                // view do not add it twice. A null container leaves it unattached.
                if (atNativeAdView.getParent() == null) {
                    if (container != null) {
                        container.addView(atNativeAdView, new FrameLayout.LayoutParams(nativeAdWidth, nativeAdHeight));
                    }
                }
            }
            // Destroys the ad passed in as old before the new one is set up.
            if (oldNativeAd != null) {
                oldNativeAd.destory();
            }
            nativeAd.setNativeEventListener(new ATNativeEventListener() {

                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(LOG_TAG, "native ad onAdImpressed:\n" + atAdInfo.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(LOG_TAG, "native ad onAdClicked:\n" + atAdInfo.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                    Log.i(LOG_TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                    Log.i(LOG_TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                    Log.i(LOG_TAG, "native ad onAdVideoProgress:" + i);
                }
            });

            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(LOG_TAG, "native ad onAdCloseButtonClick");

                    // Closing removes the ad view from whatever parent holds it at that moment.
                    if (atNativeAdView.getParent() != null) {
                        ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    }
                }
            });

            // Media area keeps a 1024:600 aspect ratio, falling back to wrap_content.
            mediaHeight = nativeAdWidth * 600 / 1024;
            // Integer math: width 1068 gives 640800/1024 = 625 px. Widths below 2 give 0 and fall
            // back.
            if (mediaHeight <= 0) {
                mediaHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            ATNativePrepareInfo nativePrepareInfo = null;

            // For express ads the SDK renders its own content and nativePrepareInfo stays null.
            // Otherwise a layout is inflated, filled by bindNativeAdView and handed to the SDK.
            if (nativeAd.isNativeExpress()) {
                System.out.println("<<<<<< isNativeExpress ");
                nativeAd.renderAdContainer(atNativeAdView, null);
            } else {
                System.out.println("<<<<<< isNativeExpress else");
                nativePrepareInfo = new ATNativePrepareInfo();

                //bind self rendering view
                LayoutInflater inflater = LayoutInflater.from(activity);
                View selfRenderView = inflater.inflate(2131558808, null);
                // Passes the computed media height so the media view's height follows the ad
                // width.
                bindNativeAdView(activity, nativeAd.getAdMaterial(), selfRenderView, nativePrepareInfo, mediaHeight);
                nativeAd.renderAdContainer(atNativeAdView, selfRenderView);
            }

            //Prepare to report material data related to the click area, etc.
            nativeAd.prepare(atNativeAdView, nativePrepareInfo);
        }

    }

    /**
     * Creates the shared interstitial and its listener only on the first call. Every call,
     * including later ones, starts a load.
     */
    public static void loadInterstitial(Activity activity) {
        if (interstitialAd == null) {
            interstitialAd = new ATInterstitial(activity, interstitialPlacementId);

            interstitialAd.setAdListener(new ATInterstitialListener() {

                @Override
                public void onInterstitialAdLoaded() {
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    Log.e(LOG_TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    // Starts loading the next ad as soon as one is shown, so the next
                    // showOrLoadInterstitial can find one ready.
                    interstitialAd.load();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Log.e(LOG_TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                }
            });
        }
        interstitialAd.load();
    }
}
