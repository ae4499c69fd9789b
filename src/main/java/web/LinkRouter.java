/*
 * Opens a URL with an ACTION_VIEW intent in whichever app on the device claims it, and returns
 * whether one did.
 */
package web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Hands links to the app on the device that takes them.
 */
public final class LinkRouter {
    private LinkRouter() {
    }

    /**
     * Starts the activity from the WebView's own context and otherwise behaves exactly like
     * openExternal.
     */
    public static boolean handleLink(WebView view, String url) {
        return openExternal(view.getContext(), url);
    }

    /**
     * @return false when no app takes the link
     */
    public static boolean openExternal(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            AppLog.log("RAPMLS", "No app for " + url);
            return false;
        }
    }
}
