/*
 * Drives MainActivity under Robolectric and checks its web behaviour: the home load with device
 * headers and user agent, the loading bar, the kept refresh token, popup windows, file upload, the
 * location prompt, back navigation and the reload on restart. Each test starts from a freshly
 * set-up activity, and start takes its WebView, shadow and chrome client. Answers given to the
 * page's callbacks collect in the answers list in call order, so tests assert on what the page was
 * told and in which order.
 */
package com.syvirio.mls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.syvirio.mls")
public class MainActivityTest {
    /**
     * The home_url resource in this build must equal this value, since loads are compared against
     * it.
     */
    private static final String HOME = "http://localhost/";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;
    private WebChromeClient chromeClient;
    /**
     * Holds every answer given to the file and location callbacks, in order. A cancelled upload
     * adds null.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void start() {
        // Setting ANDROID_ID before setup gives the Device-Id header a known id to assert.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // setup runs create through resume, so the home page has already been requested when each
        // test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webView);
        shadowWebView = shadowOf(webView);
        chromeClient = shadowWebView.getWebChromeClient();
    }

    private SharedPreferences preferences() {
        return activity.getPreferences(Context.MODE_PRIVATE);
    }

    @Test
    public void startLoadsHomePageWithDeviceHeaders() throws Exception {
        assertEquals(HOME, shadowWebView.getLastLoadedUrl());
        final Map<String, String> headers = shadowWebView.getLastAdditionalHttpHeaders();
        // The Device-Id header holds a JSON object. Robolectric reports "robolectric" as the
        // manufacturer and the model.
        final JSONObject device = new JSONObject(headers.get("Device-Id"));
        assertEquals("device-1", device.getString("id"));
        assertEquals("Android", device.getString("os"));
        assertEquals("robolectric", device.getString("manufacture"));
        assertEquals("robolectric", device.getString("model"));
        // No token is stored yet, so the first load sends no Refresh-Token header.
        assertFalse(headers.containsKey("Refresh-Token"));
        final String agent = webView.getSettings().getUserAgentString();
        assertTrue(agent.endsWith(" EdgeApp"));
        // When the first and last index are equal, the suffix was appended only once.
        assertEquals(agent.indexOf(" EdgeApp"), agent.lastIndexOf(" EdgeApp"));

        // commit writes synchronously, so the loadHomePage call on the next line already sees the
        // token.
        preferences().edit().putString("RefreshToken", "stored").commit();
        activity.loadHomePage();
        assertEquals("stored", shadowWebView.getLastAdditionalHttpHeaders().get("Refresh-Token"));
    }

    @Test
    public void loadingBarShowsWhilePageLoads() {
        final WebViewClient client = shadowWebView.getWebViewClient();
        final ProgressBar bar = activity.findViewById(R.id.pb);
        client.onPageStarted(webView, HOME, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        client.onPageFinished(webView, HOME);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void refreshTokenCookieIsKeptAndSentOnNextHomeLoad() {
        final WebViewClient client = shadowWebView.getWebViewClient();
        // With two cookies set, getCookie returns them joined by "; ", which exercises the split
        // before RefreshToken is found.
        CookieManager.getInstance().setCookie(HOME, "Session=s1");
        CookieManager.getInstance().setCookie(HOME, "RefreshToken=r1");
        client.onPageFinished(webView, HOME);
        assertEquals("r1", preferences().getString("RefreshToken", ""));

        activity.loadHomePage();
        assertEquals("r1", shadowWebView.getLastAdditionalHttpHeaders().get("Refresh-Token"));
        // The home load removed the cookies: a page without one leaves the stored token alone.
        client.onPageFinished(webView, HOME);
        assertEquals("r1", preferences().getString("RefreshToken", ""));
    }

    @Test
    public void newWindowOpensLinkViewer() {
        // Builds the transport message that WebView itself passes to onCreateWindow. Sending it
        // targets the main looper's handler.
        final WebView.WebViewTransport transport = webView.new WebViewTransport();
        final Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(chromeClient.onCreateWindow(webView, false, true, message));

        final WebView window = transport.getWebView();
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "http://localhost/new"));
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost/new", started.getStringExtra("extra.url"));
    }

    private Uri showFileChooser() {
        // Null FileChooserParams are passed because the chrome client never reads them. Each
        // answer lands in answers.
        assertTrue(chromeClient.onShowFileChooser(webView, values -> answers.add(values), null));
        return ((web.FileChooserChromeClient) chromeClient).getCapturedImageUri();
    }

    @Test
    public void fileUploadAnswersPickedCapturedOrCancelledAndIgnoresStaleResult() {
        // One test: FileProvider keeps the first test's cache folder for the whole run.
        final Uri capture = showFileChooser();
        final ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is the code the activity routes to the file callback.
        assertEquals(1, request.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        assertEquals("image/*", request.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        final Intent camera = (Intent) request.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals(capture, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        final Uri picked = Uri.parse("content://media/picked/1");
        // A successful result carrying data answers the page with the picked URI.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, (Uri[]) answers.get(0));

        final Uri secondCapture = showFileChooser();
        // A successful result without data is taken as a camera capture, so the page gets the URI
        // that the second chooser prepared.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertArrayEquals(new Uri[]{secondCapture}, (Uri[]) answers.get(1));

        showFileChooser();
        // A cancel answers null and shows a toast.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertNull(answers.get(2));
        assertEquals("Image Chooser selection cancelled", ShadowToast.getTextOfLatestToast());

        // The callback was cleared after the cancel, so this late result reaches no one and
        // answers stays at three entries.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(3, answers.size());
    }

    private void askLocation() {
        // Each answer is recorded as "origin allow retain".
        final GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        chromeClient.onGeolocationPermissionsShowPrompt(HOME, callback);
    }

    @Test
    public void locationAskedThenAllowed() {
        // Fine location is not granted here yet, so the prompt is held unanswered and a permission
        // request is raised.
        askLocation();
        assertTrue(answers.isEmpty());
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Both requested permissions are granted, so the held callback is answered as allowed and
        // retained.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(HOME + " true true"), answers);
    }

    @Test
    public void locationDeniedOrEmptyResultAnswersFalseAndGrantedAnswersAtOnce() {
        askLocation();
        // A denial answers false, not retained, and shows a toast.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Current location will not be used", ShadowToast.getTextOfLatestToast());
        askLocation();
        // An empty result, which Android gives when the request is interrupted, is also answered
        // false.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(List.of(HOME + " false false", HOME + " false false"), answers);

        // Once the permission is held, the next prompt is answered at once without a new request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        askLocation();
        assertEquals(HOME + " true true", answers.get(2));
    }

    @Test
    public void backGoesBackThenCloses() {
        // While the WebView has history, back navigates within it and the activity stays open.
        shadowWebView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowWebView.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Stops the activity, moves the clock forward, then restarts and resumes it, so the restart
     * sees the time that passed while stopped.
     */
    private void stopFor(Duration duration) {
        controller.pause().stop();
        ShadowSystemClock.advanceBy(duration);
        controller.restart().resume();
    }

    @Test
    public void restartReloadsAfterAnHourOrOnBlankPage() {
        webView.loadUrl("http://localhost/page");
        // Five minutes away keeps the current page.
        stopFor(Duration.ofMinutes(5));
        assertEquals("http://localhost/page", shadowWebView.getLastLoadedUrl());

        // Over an hour away reloads the home page.
        stopFor(Duration.ofMinutes(61));
        assertEquals(HOME, shadowWebView.getLastLoadedUrl());

        // A blank page is replaced by home even after a short stop.
        webView.loadUrl("about:blank");
        stopFor(Duration.ofMinutes(5));
        assertEquals(HOME, shadowWebView.getLastLoadedUrl());

        // Restarted before any page has loaded, the WebView has no URL yet; Robolectric's
        // WebView reports the last requested URL as its own.
        webView.loadUrl((String) null);
        // No assertion follows. This case only checks that a restart with no URL completes without
        // an exception.
        stopFor(Duration.ofMinutes(5));
    }
}
