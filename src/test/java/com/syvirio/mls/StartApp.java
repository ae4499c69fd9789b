/*
 * Sets up MainActivity under Robolectric and prints the URL, extra headers and user agent that its
 * WebView was given, for a person to read. It asserts nothing, so it cannot fail on content.
 */
package com.syvirio.mls;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The README's start, not a test (the test command skips it): runs MainActivity under Robolectric,
 * the host here, and prints what its WebView was given.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // setupActivity runs the full create-to-resume sequence, so the home load has already been
        // requested by the time the prints run.
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final WebView webView = activity.findViewById(R.id.webView);
        final ShadowWebView shadow = shadowOf(webView);
        System.out.println("URL:     " + shadow.getLastLoadedUrl());
        System.out.println("Headers: " + shadow.getLastAdditionalHttpHeaders());
        System.out.println("Agent:   " + webView.getSettings().getUserAgentString());
    }
}
