/*
 * Shows a web page whose URL and title come from intent extras, switching between four sibling
 * views: loading, no connection, error and the web view itself. Each onResume checks the network
 * again. Offline, it shows the no-connection view; online, it shows loading and calls
 * setupWebView, which configures the view, installs a client and loads the URL again. The client
 * callbacks share the hasError and pageLoaded flags. Load and SSL errors load a local empty page
 * and show the error view, link taps load inside the view, and onPageFinished picks the final view
 * from the flags.
 */
package com.belvavel.app.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.errors.FirebaseAnalyticsHelper;
import app.common.core.ui.BaseActivity;
import app.utils.CryptoDateUtils;
import util.log.Logger;

import ie.bwgfoods.myspar.R;

@SuppressLint("NewApi")
public class ActivityWebview extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webview;

    @BindView(R.id.view_loading)
    public View viewLoading;

    @BindView(R.id.view_noconnection)
    public View viewNoConnection;

    @BindView(R.id.view_error)
    public View viewError;

    public String url;
    public String title;

    /**
     * Reset by each setupWebView and set by either error callback. While it is true, every later
     * onPageFinished, including the one for the local empty page, keeps the error view showing.
     */
    public boolean hasError = false;
    /**
     * Set by the first in-page link navigation and never reset afterwards.
     */
    public boolean pageLoaded = false;

    public final void updateViewState() {
        // This runs on every resume, so coming back to the screen reloads the page when the
        // network is up.
        if (!CryptoDateUtils.isNetworkAvailable(this)) {

                viewLoading.setVisibility(View.GONE);
                viewNoConnection.setVisibility(View.VISIBLE);
                viewError.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);

        } else {

                viewLoading.setVisibility(View.VISIBLE);
                viewNoConnection.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);

                setupWebView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // The app name is used as the title when there are no extras or the title extra is empty.
        title = (bundle != null && !TextUtils.isEmpty(bundle.getString("extraTitle")))
                ? bundle.getString("extraTitle") : getResources().getString(R.string.app_name);
        // With no extras the URL is an empty string; with extras that lack the key,
        // Bundle.getString returns null.
        url = (bundle != null) ? bundle.getString("extraURL") : "";

        setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_card, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_loyaltycard:
                startActivity(new Intent(this, ActivityMain.class));
                finish();
                return true;

            case android.R.id.home:
                startActivity(new Intent(this, ActivityMain.class));
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        updateViewState();

        // Compares the shown title with the store locator screen name, so the analytics event is
        // logged only when this page is used for that screen.
        if (title.equals(getString(R.string.screen_storelocator)))
            FirebaseAnalyticsHelper.logScreen(this, "Store Locator");
    }

    /**
     * Sets up the web view with its client
     */
    public final void setupWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // setMixedContentMode exists only from Lollipop onward. NEVER_ALLOW blocks http resources
        // on https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // setting client
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                Logger.log("PAGE FINISHED");

                // Example: a load fails, the empty asset loads and finishes, hasError is still
                // true, and so the error view stays visible.
                if (hasError) {

                    viewLoading.setVisibility(View.GONE);
                    viewNoConnection.setVisibility(View.GONE);
                    viewError.setVisibility(View.VISIBLE);
                    webview.setVisibility(View.GONE);

                } else if (pageLoaded) {

                    viewLoading.setVisibility(View.GONE);
                    viewNoConnection.setVisibility(View.GONE);
                    viewError.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);

                } else {

                    // With no error the loading view is removed and the page is shown.
                    viewLoading.setVisibility(View.GONE);
                    viewNoConnection.setVisibility(View.GONE);
                    viewError.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.log("ERROR RECEIVED: " + description);

                // Loads a local empty asset in place of the failed page, so the web view does not
                // keep the failed load once it is hidden behind the error view.
                view.loadUrl("file:///android_asset/html/empty.html");

                viewLoading.setVisibility(View.GONE);
                viewNoConnection.setVisibility(View.GONE);
                viewError.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);

                hasError = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Logger.log("SSL ERROR RECEIVED " + error.toString());
                // The base WebViewClient cancels the load on an SSL error, so the page is not
                // shown and the error view takes over.
                super.onReceivedSslError(view, handler, error);

                view.loadUrl("file:///android_asset/html/empty.html");

                viewLoading.setVisibility(View.GONE);
                viewNoConnection.setVisibility(View.GONE);
                viewError.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);

                hasError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("URL LOAD: " + url);
                // Loading the link here and returning true keeps navigation inside this web view
                // rather than handing it to another app.
                view.loadUrl(url);

                viewLoading.setVisibility(View.GONE);
                viewNoConnection.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
                pageLoaded = true;

                return true;
            }
        });

        // loading url
        hasError = false;
        // hasError was reset just before this call, so a failure from an earlier resume no longer
        // forces the error view when this load finishes.
        webview.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }
}
