/*
 * Holds a WebView weakly, so this reference doesn't keep it from garbage collection.
 */
package app.viewref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {

    public WebViewRef(WebView referent) {
        super(referent);
    }

}
