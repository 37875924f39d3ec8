/*
 * Checks, under Robolectric, that LocationManager.INSTANCE delivers a fix to its callback exactly
 * once, as a latitude/longitude pair.
 */
package com.evtevex.utils.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Location for the nearby list: with permission and GPS on, a request hands its listener the coordinates. */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {
    @Test
    public void requestedLocationReachesTheListenerOnce() {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager system = shadowOf(app.getSystemService(android.location.LocationManager.class));
        Location here = new Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        // The same fix is set as the last known location for the GPS, network and passive
        // providers, so whichever provider the request consults returns it.
        system.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        system.setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
        system.setLastKnownLocation(android.location.LocationManager.PASSIVE_PROVIDER, here);

        List<double[]> got = new ArrayList<>();
        LocationManager.INSTANCE.requestLocation(got::add);
        // Runs the work the request posted to the main thread before a fresh fix is simulated.
        ShadowLooper.idleMainLooper();
        system.simulateLocation(here);
        ShadowLooper.idleMainLooper();
        // Exactly one callback must arrive across both the last known fix and the simulated one; a
        // second delivery fails here.
        assertEquals(1, got.size());
        // A delta of 0 means the coordinates must come back unchanged, latitude first.
        assertArrayEquals(new double[]{23.13, 113.26}, got.get(0), 0);
    }
}
