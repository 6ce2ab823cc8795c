package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import movie.downloader.moviedownloader.R;

@RunWith(RobolectricTestRunner.class)
public class TopOnAdManagerTest {

    /** A self-rendered ad with a title and text only: no icon view, call to action, sponsor or video. */
    private static ATNativeMaterial material() {
        return new ATNativeMaterial() {
            public String getTitle() { return "Night Owl Radio"; }
            public String getDescriptionText() { return "Stations from everywhere"; }
            public View getAdIconView() { return null; }
            public String getIconImageUrl() { return "http://127.0.0.1/icon.png"; }
            public String getCallToActionText() { return ""; }
            public View getAdMediaView(ViewGroup parent) { return null; }
            public String getAdChoiceIconUrl() { return null; }
            public String getAdFrom() { return null; }
            public View getAdLogoView() { return null; }
            public String getVideoUrl() { return null; }
            public String getMainImageUrl() { return "http://127.0.0.1/main.png"; }
        };
    }

    @Test
    public void theInflatedNativeLayoutTakesTheMaterialAndHidesWhatIsMissing() {
        Context context = RuntimeEnvironment.getApplication();
        View content = LayoutInflater.from(context).inflate(2131558808, null);
        TopOnAdManager.bindNativeAdView(context, material(), content, new ATNativePrepareExInfo(), 300);

        assertEquals("Night Owl Radio", ((TextView) content.findViewById(R.id.native_title)).getText().toString());
        assertEquals("Stations from everywhere", ((TextView) content.findViewById(R.id.native_text)).getText().toString());
        assertEquals(View.GONE, content.findViewById(R.id.native_cta).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.native_ad_sponsored_label).getVisibility());
        assertTrue(((ViewGroup) content.findViewById(R.id.native_icon_image)).getChildAt(0) instanceof ATNativeImageView);
        ViewGroup media = content.findViewById(R.id.native_main_image);
        assertTrue(media.getChildAt(0) instanceof ATNativeImageView);
        assertEquals(300, media.getChildAt(0).getLayoutParams().height);
    }
}
