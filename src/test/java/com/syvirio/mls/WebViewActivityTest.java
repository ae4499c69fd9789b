/*
 * Checks WebViewActivity under Robolectric. It loads the URL from its extra.url extra and titles
 * itself first with that URL, then with the page title. It shows a close icon as the up button,
 * which finishes it. It sends non-web links to other apps and opens popups in a further
 * WebViewActivity. Each test builds the activity from an intent carrying LINK and finds its
 * WebView by the webView2 id.
 */
package com.syvirio.mls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String LINK = "http://localhost/link";

    private WebViewActivity activity;
    private WebView webView;

    @Before
    public void start() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("extra.url", LINK);
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.webView2);
    }

    @Test
    public void showsLinkWithTitleAndCloseButton() {
        assertEquals(LINK, shadowOf(webView).getLastLoadedUrl());
        // Before any page finishes, the title is the URL itself.
        assertEquals(LINK, activity.getTitle().toString());
        // A WebView subclass with a fixed getTitle lets the test control the title that
        // onPageFinished reads.
        final WebView titled = new WebView(activity) {
            @Override
            public String getTitle() {
                return "Page title";
            }
        };
        shadowOf(webView).getWebViewClient().onPageFinished(titled, LINK);
        assertEquals("Page title", activity.getTitle().toString());

        // DISPLAY_HOME_AS_UP is a bit flag, so it is checked by masking the display options.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        final Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        // The up button's icon must come from the ic_close drawable.
        assertEquals(R.drawable.ic_close, shadowOf(bar.getNavigationIcon()).getCreatedFromResId());
        // Selecting the home item is handled, returning true, and finishes the activity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksGoToAppsOrLoadInPlace() {
        final WebViewClient client = shadowOf(webView).getWebViewClient();
        // tel: goes to an app. The client returns true and starts ACTION_VIEW with the link as its
        // data.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:123"));
        final Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals(Uri.parse("tel:123"), call.getData());

        // Another non-web scheme, market:, leaves the WebView the same way.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"));
        assertEquals(Uri.parse("market://details?id=x"), shadowOf(activity).getNextStartedActivity().getData());

        // An https link stays in the WebView. The client returns false and starts no activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://localhost/other"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With no app to take them, the WebView loads the links itself.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(client.shouldOverrideUrlLoading(webView, "market://details?id=x"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "mailto:a@localhost"));
    }

    @Test
    public void newWindowOpensInAnotherLinkViewer() {
        final WebView.WebViewTransport transport = webView.new WebViewTransport();
        final Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, message));
        assertNotNull(transport.getWebView());
        // The popup gets a new WebView, not the activity's own.
        assertNotSame(webView, transport.getWebView());

        final WebView window = transport.getWebView();
        // The popup's first navigation opens another WebViewActivity carrying the popup URL.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "http://localhost/popup"));
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost/popup", started.getStringExtra("extra.url"));
    }
}
