/*
 * Hosts the app's main WebView. onCreate sets the user agent, the WebView settings and two
 * clients, then calls loadHomePage, which clears all cookies and, once that completes, loads the
 * home URL with a Device-Id header and any stored refresh token. The chrome client holds pending
 * file-chooser and geolocation callbacks, which onActivityResult and onRequestPermissionsResult,
 * both keyed on request code 1, answer and clear. onStop stamps the time so onRestart can reload
 * after more than an hour away or on a blank page, and Back walks WebView history before leaving
 * the activity.
 */
package com.syvirio.mls;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import web.AppLog;
import web.FileChooserChromeClient;
import web.LoadingWebViewClient;
import web.UrlHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private WebView webView;
    private LoadingWebViewClient loadingWebViewClient;
    private FileChooserChromeClient fileChooserChromeClient;
    /**
     * Milliseconds from System.currentTimeMillis at the last onStop; 0 means there is nothing to
     * check, and onRestart sets it back to 0 once it has checked.
     */
    private long lastStopTime = 0;

    /**
     * Appends the suffix to the agent the WebView reports at call time, so webView must be
     * assigned first and this must run once: after onCreate stores the result, a second call would
     * add the suffix twice.
     */
    private String buildUserAgent() {
        return webView.getSettings().getUserAgentString() + " EdgeApp";
    }

    /**
     * Yields a JSON object with id, os, manufacture and model keys. A null ANDROID_ID leaves out
     * the id key, since JSONObject.put removes a mapping for a null value; on JSONException the
     * result is an empty string, which loadHomePage still sends as the header value.
     */
    private String deviceInfoJson() {
        JSONObject deviceInfo = new JSONObject();
        try {
            String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceInfo.put("id", id);
            deviceInfo.put("os", "Android");
            deviceInfo.put("manufacture", Build.MANUFACTURER);
            deviceInfo.put("model", Build.MODEL);
        } catch (JSONException ignored) {
            return "";
        }

        return deviceInfo.toString();
    }

    /**
     * The picked item's URI comes from the result intent when it has one, otherwise from the URI
     * the chrome client kept for a camera capture; any non-OK result leaves it null. Past the null
     * check the callback is answered exactly once, with null standing for cancel, then cleared so
     * a repeated result stops at that check.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        final ValueCallback<Uri[]> callback = fileChooserChromeClient.getFilePathCallback();
        if (callback == null) return;

        Uri uri = null;
        if (resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                uri = data.getData();
            } else {
                uri = fileChooserChromeClient.getCapturedImageUri();
            }
        }
        if (uri == null) {
            AppLog.log("RAPMLS", "Unable to upload file from File Chooser");
            Toast.makeText(this, "Image Chooser selection cancelled", Toast.LENGTH_LONG).show();
        }
        callback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
        fileChooserChromeClient.clearFilePathCallback();
    }

    /**
     * Only the first result is read, and an empty array, as from an interrupted request, counts as
     * denial. The third invoke argument asks WebView to retain the answer for the origin, so a
     * grant is remembered and a denial is not. Clearing afterwards turns a repeated result into a
     * no-op.
     */
    private void handleLocationPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        final GeolocationPermissions.Callback callback = fileChooserChromeClient.getGeolocationCallback();
        if (callback == null) return;

        String origin = fileChooserChromeClient.getGeolocationOrigin();
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(origin, true, true);
        } else {
            Toast.makeText(this, "Current location will not be used", Toast.LENGTH_SHORT).show();
            callback.invoke(origin, false, false);
        }
        fileChooserChromeClient.clearGeolocationCallback();
    }


    /**
     * Cookie removal is asynchronous, so the flush, the history clear and the load all run in its
     * callback; the page is requested only after the old cookies are gone, and clearing history
     * there keeps Back from returning to pages loaded earlier.
     */
    public void loadHomePage() {
        webView.stopLoading();
        String url = UrlHelper.getHomeUrl(this);
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Device-Id", deviceInfoJson());
        String refreshToken = getPreferences(Context.MODE_PRIVATE).getString("RefreshToken", "");
        if (!refreshToken.isEmpty())
            extraHeaders.put("Refresh-Token", refreshToken);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(value -> {
            cookieManager.flush();
            webView.clearHistory();
            webView.loadUrl(url, extraHeaders);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the file chooser request
        if (requestCode == 1)
            handleFileChooserResult(requestCode, resultCode, data);
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Up arrow is shown only from API 30 (Android 11) on; getSupportActionBar is null
        // under a theme without an action bar, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webView);

        loadingWebViewClient = new LoadingWebViewClient(this);
        fileChooserChromeClient = new FileChooserChromeClient(this);

        loadingWebViewClient.progressBar = findViewById(R.id.pb);

        final WebSettings settings = webView.getSettings();

        settings.setUserAgentString(buildUserAgent());

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportMultipleWindows(true);
        settings.setGeolocationEnabled(true);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            settings.setGeolocationDatabasePath(getBaseContext().getFilesDir().getPath());

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Setup View/Chrome Client(s)
        webView.setWebViewClient(loadingWebViewClient);
        webView.setWebChromeClient(fileChooserChromeClient);

        // Called only after both clients are attached, so the first load already goes through
        // them.
        loadHomePage();

        // With no history left, the callback disables itself before re-dispatching; otherwise the
        // dispatcher would hand the same press straight back here and loop.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the location permission request
        if (requestCode == 1)
            handleLocationPermissionResult(requestCode, permissions, grantResults);
        else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Example: stopped at time t and restarted at t + 3,600,001 ms reloads; at exactly t +
        // 3,600,000 ms it does not, as the test is strict. A blank page reloads regardless of
        // time.
        if (lastStopTime != 0) {
            // Reload when stopped for more than an hour or the page is blank
            if (System.currentTimeMillis() - lastStopTime > 3600000L || "about:blank".equals(webView.getUrl()))
                loadHomePage();
            lastStopTime = 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        lastStopTime = System.currentTimeMillis();
    }
}
