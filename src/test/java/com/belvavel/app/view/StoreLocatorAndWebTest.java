package com.belvavel.app.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belvavel.app.AppTest;
import com.belvavel.app.view.adapter.StoresViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ie.bwgfoods.myspar.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StoreLocatorAndWebTest extends AppTest {

    @Test
    public void storesAreSortedByDistanceAndARowStartsNavigation() {
        logInDemo();
        start(ActivityMain.class);
        waitFor(() -> prefs().getPartnerStores().size() == 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location cork = new Location(LocationManager.GPS_PROVIDER);
        cork.setLatitude(51.90);
        cork.setLongitude(-8.47);
        cork.setTime(1);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, cork);
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=51.8985,-8.4756")).setPackage("com.google.android.apps.maps");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.apps.maps";
        info.activityInfo.name = "Maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(maps, info);

        ActivityStoreLocator locator = start(ActivityStoreLocator.class);
        StoresViewAdapter adapter = locator.adapter;
        assertEquals("Quay Side", adapter.stores.get(0).getStoreName());
        assertEquals("Harbour Road", adapter.stores.get(1).getStoreName());
        assertEquals("Main Street", adapter.stores.get(2).getStoreName());

        clickRow(locator.rv, 0);
        locator.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.store_button_navigation).performClick();
        assertEquals("google.navigation:q=51.8985,-8.4756", nextOfApp().getDataString());
    }

    @Test
    public void theWebPageLoadsItsUrlAndShowsOfflineAndErrorStates() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWebview.class)
                .putExtra("extraTitle", "Terms").putExtra("extraURL", server.baseUrl() + "stores");
        ActivityController<ActivityWebview> controller = Robolectric.buildActivity(ActivityWebview.class, intent).setup();
        ActivityWebview page = controller.get();
        assertEquals("Terms", page.getTitle().toString());
        assertEquals(server.baseUrl() + "stores", shadowOf(page.webview).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.viewLoading.getVisibility());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webview.getSettings().getMixedContentMode());

        shadowOf(page.webview).getWebViewClient().onReceivedError(page.webview, -2, "failed", server.baseUrl());
        assertEquals(View.VISIBLE, page.viewError.getVisibility());
        assertEquals("file:///android_asset/html/empty.html", shadowOf(page.webview).getLastLoadedUrl());

        controller.pause().resume();
        shadowOf(page.webview).getWebViewClient().onPageFinished(page.webview, server.baseUrl() + "stores");
        assertEquals(View.VISIBLE, page.webview.getVisibility());
        assertEquals(View.GONE, page.viewError.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityWebview offline = start(ActivityWebview.class, intent);
        assertEquals(View.VISIBLE, offline.viewNoConnection.getVisibility());
        assertEquals(View.GONE, ((WebView) offline.webview).getVisibility());
    }
}
