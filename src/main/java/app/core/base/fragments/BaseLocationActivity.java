/*
 * Activity base that listens to LocationManager while the screen is resumed. onResume either
 * starts updates or asks for fine location permission, and onPause removes the listener.
 * startLocationUpdates picks the newest last-known fix across all enabled providers and hands it
 * to onLocationReceived, then registers for updates on each provider. Every later fix reaches
 * onLocationUpdated through onLocationChanged. onLocationUnavailable fires when the permission is
 * refused or no provider is enabled. locationManager is set in onCreate, which must run before
 * onResume or onPause.
 */
package app.core.base.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.common.core.ui.BaseActivity;

import java.util.List;

/**
 * A screen that follows the device's location: asks for the permission, reports the last known
 * location once resumed, then each update, or that no location can be had.
 */
public abstract class BaseLocationActivity extends BaseActivity implements LocationListener {

    /**
     * Request code checked in onRequestPermissionsResult to recognise the answer to this screen's
     * permission request.
     */
    public static final int REQUEST_LOCATION = 1001;

    public LocationManager locationManager;

    public abstract void onLocationReceived(Location location);

    public abstract void onLocationUpdated(Location location);

    public abstract void onLocationUnavailable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Showing a permission dialog pauses this activity, so onResume runs again when the dialog
        // closes and starts updates here if permission was granted. onRequestPermissionsResult
        // handles only the refused case.
        if (hasLocationPermission()) {
            startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onPause() {
        // Unregisters before the superclass pause, so no fixes arrive while the screen is in the
        // background.
        locationManager.removeUpdates(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION && !hasLocationPermission()) {
            onLocationUnavailable();
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        Location last = null;
        // Passing true queries and subscribes enabled providers only. An empty list leads to
        // onLocationUnavailable below.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the fix with the largest timestamp and skips null fixes. For example, with a
            // network fix at getTime 5000 and a gps fix at 1000, the network fix wins.
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
            // Asks for updates at most every 10000 ms and only after at least 50 m of movement,
            // delivered to onLocationChanged on this listener.
            locationManager.requestLocationUpdates(provider, 10000, 50, this);
        }
        // If providers are enabled but none has a cached fix, neither callback fires now; the
        // first fix arrives later through onLocationUpdated.
        if (last != null) {
            onLocationReceived(last);
        } else if (providers.isEmpty()) {
            onLocationUnavailable();
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        onLocationUpdated(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
