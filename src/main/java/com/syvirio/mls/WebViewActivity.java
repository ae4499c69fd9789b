/*
 * Shows one URL, taken from the "extra.url" extra, in its own WebView, titling the screen with
 * that URL and then with each finished page's title. A link goes first to LinkRouter when
 * UrlHelper marks it as handled, then to the external opener when it is external; anything else
 * loads in place. Each window a page opens becomes a throwaway WebView whose first navigation
 * starts a new WebViewActivity for that URL. The close icon in the action bar finishes the
 * activity.
 */
package com.syvirio.mls;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import web.AppLog;
import web.LinkRouter;
import web.UrlHelper;

public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        final String url = getIntent().getStringExtra("extra.url");
        setTitle(url);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        final WebView webView = findViewById(R.id.webView2);

        final WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setTitle(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog.log("RAPMLS","WebView Activity Loading: " + url);
                // Returning true stops this WebView from loading the URL; false, when neither
                // helper claims it, lets it load here.
                if (UrlHelper.isHandledLink(url) && LinkRouter.handleLink(view, url))
                    return true;
                return UrlHelper.isExternalLink(url) && LinkRouter.openExternal(view.getContext(), url);
            }
        };

        final WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                final WebView newWebView = new WebView(view.getContext());
                // The new window's first load carries its URL, which opens in another WebViewActivity.
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView window, String url) {
                        startActivity(new Intent(WebViewActivity.this, WebViewActivity.class).putExtra("extra.url", url));
                        // The throwaway view is destroyed once its URL has been handed to the new
                        // activity.
                        window.destroy();
                        return true;
                    }
                });
                // Handing the new WebView back through the message's transport and sending the
                // message lets WebView go on with the window; returning true tells it a window was
                // created.
                final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        };

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        // With the wide viewport off, pages lay out at the WebView's own width and a page's
        // viewport tag is not applied.
        webSettings.setUseWideViewPort(false);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);

        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
