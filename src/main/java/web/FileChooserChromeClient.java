/*
 * Handles three kinds of page request. New windows are rerouted to WebViewActivity, file inputs
 * open a chooser that offers the gallery or the camera, and location prompts are either answered
 * at once or turned into a runtime permission request. The pending callbacks and the camera's
 * target URI are kept in fields. When the owning activity gets its result, it reads them through
 * the getters, answers the page, and then clears them. A new request overwrites any earlier
 * pending one without answering it.
 */
package web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.syvirio.mls.WebViewActivity;

import java.io.File;

/**
 * Opens the page's new windows in WebViewActivity and raises the file chooser and the location
 * permission; the activity answers the page from its result callbacks through the getters here.
 */
public class FileChooserChromeClient extends WebChromeClient {
    private final Activity activity;
    /**
     * Pending answer for the page's file input. It is null after clearFilePathCallback, and the
     * next onShowFileChooser replaces it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Content URI the camera was told to write to. Clearing the file callback leaves it set, and
     * the next chooser replaces it.
     */
    private Uri capturedImageUri;
    /**
     * Origin and callback of a location prompt that is waiting for the permission result. Both are
     * null after clearGeolocationCallback.
     */
    private String geolocationOrigin;
    private GeolocationPermissions.Callback geolocationCallback;

    public FileChooserChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The new window's first load carries the link's URL; it goes to WebViewActivity instead.
        final WebView windowView = new WebView(activity);
        windowView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView window, String url) {
                // The link opens in a separate WebViewActivity and the throwaway window is
                // destroyed, so the popup WebView never shows a page itself. Returning true stops
                // its own load.
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("extra.url", url));
                window.destroy();
                return true;
            }
        });
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(windowView);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        // The millisecond timestamp gives each capture its own file name in the cache directory,
        // for example capture-<millis>.jpg.
        final File capture = new File(activity.getCacheDir(), "capture-" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared as the package name plus .fileprovider,
        // or getUriForFile throws.
        capturedImageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", capture);
        // The write grant lets the camera app save into this app's cache file through the content
        // URI.
        final Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        final Intent images = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        // The gallery picker is the chooser's main intent and the camera is added as an initial
        // choice, so a single dialog offers both.
        final Intent chooser = Intent.createChooser(images, "Image Chooser")
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        // Request code 1 is the file chooser request
        activity.startActivityForResult(chooser, 1);
        // Returning true tells WebView that the callback will be answered, so it must later be
        // invoked once, with null on cancel.
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // If fine location is already granted, the page is answered at once, allowed and retained,
        // and nothing is stored.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(origin, true, true);
            return;
        }
        // Otherwise the origin and callback wait here until the activity's permission result reads
        // them through the getters.
        geolocationOrigin = origin;
        geolocationCallback = callback;
        // Request code 1 is the location permission request; fine location is asked with coarse.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    public ValueCallback<Uri[]> getFilePathCallback() {
        return filePathCallback;
    }

    public Uri getCapturedImageUri() {
        return capturedImageUri;
    }

    public void clearFilePathCallback() {
        filePathCallback = null;
    }

    public String getGeolocationOrigin() {
        return geolocationOrigin;
    }

    public GeolocationPermissions.Callback getGeolocationCallback() {
        return geolocationCallback;
    }

    public void clearGeolocationCallback() {
        geolocationCallback = null;
        geolocationOrigin = null;
    }
}
