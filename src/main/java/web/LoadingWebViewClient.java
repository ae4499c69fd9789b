/*
 * Toggles a progress bar around each page load. When a load finishes, it copies the RefreshToken
 * cookie for that URL into the activity's private preferences under the same key.
 */
package web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows the loading bar while a page loads, and keeps the site's RefreshToken cookie in the
 * activity's preferences, where the home page load reads it.
 */
public class LoadingWebViewClient extends WebViewClient {
    /**
     * Must be assigned by the owner before the first page starts, because both callbacks use it
     * without a null check.
     */
    public ProgressBar progressBar;
    private final Activity activity;

    public LoadingWebViewClient(Context context) {
        // The context must be an Activity, since the token goes into that activity's own
        // preferences. Any other context fails this cast.
        activity = (Activity) context;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
        // The cookie string reads like "Session=s1; RefreshToken=r1". When the URL has no cookies,
        // getCookie gives null and the stored token is left unchanged.
        final String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null) return;
        for (String cookie : cookies.split(";")) {
            // Splitting only at the first '=' keeps any '=' inside the value, so
            // "RefreshToken=a=b" stores "a=b". A cookie with no '=' is skipped.
            final String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("RefreshToken"))
                activity.getPreferences(Context.MODE_PRIVATE).edit().putString("RefreshToken", pair[1]).apply();
        }
    }
}
