/*
 * Supplies the site's home URL from string resources and sorts links by their scheme.
 */
package web;

import android.content.Context;
import android.net.Uri;

import com.syvirio.mls.R;

/**
 * Where the site lives and which links leave the WebView.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    public static String getHomeUrl(Context context) {
        return context.getString(R.string.home_url);
    }

    /**
     * Phone, mail and text links, which an app on the device answers.
     */
    public static boolean isHandledLink(String url) {
        // The match is by exact lowercase prefix, so "TEL:1" is not counted.
        return url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:");
    }

    /**
     * Links with a scheme other than http or https, which the WebView cannot load.
     */
    public static boolean isExternalLink(String url) {
        final String scheme = Uri.parse(url).getScheme();
        return scheme != null && !scheme.equals("http") && !scheme.equals("https");
    }
}
