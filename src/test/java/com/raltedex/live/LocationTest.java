/*
 * Exercises HLocationManager.startLocation with Robolectric's LocationManager and a Geocoder
 * shadow. With no last known fix the listener reports a failure. After a GPS fix is set it reports
 * the point first and then the geocoded city, and the manager keeps the short city and the
 * province. Reports are stored as strings in arrival order, so both order and values are checked.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.raltedex.hybrid.map.HLocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * HLocationManager: nothing in the app calls it, so it is run directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.ShanghaiGeocoder.class)
public class LocationTest
{
    /** A geocoder that finds Shanghai at any point. */
    @Implements(Geocoder.class)
    public static class ShanghaiGeocoder
    {
        /**
         * Whatever point is given, the shadow returns one Address with admin area and locality
         * 上海市, so the city result does not depend on an actual geocoding service.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults)
        {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("上海市");
            address.setLocality("上海市");
            return Collections.singletonList(address);
        }
    }

    /**
     * A CopyOnWriteArrayList lets callbacks add entries from another thread while the test thread
     * reads the size in waitFor.
     */
    private final List<String> reports = new CopyOnWriteArrayList<>();

    private final HLocationManager.LocateListener listener = new HLocationManager.LocateListener()
    {
        @Override
        public void onGetPoint(double latitude, double longitude)
        {
            reports.add("point " + latitude + "," + longitude);
        }

        @Override
        public void onGetCity(String cityName)
        {
            reports.add("city " + cityName);
        }

        @Override
        public void onFailed()
        {
            reports.add("failed");
        }
    };

    @Test
    public void reportsThePointThenTheCityOrFailsWithoutAFix() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        HLocationManager.getInstance().startLocation(app, listener);
        // "failed" is checked right after the call with no wait, so with no fix the failure is
        // reported before startLocation returns.
        assertEquals(Collections.singletonList("failed"), reports);

        reports.clear();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        HLocationManager.getInstance().startLocation(app, listener);
        // The test waits for both entries, since the city may be reported later than the point.
        TestSupport.waitFor(() -> reports.size() == 2);
        assertEquals("point 31.23,121.47", reports.get(0));
        assertEquals("city 上海市", reports.get(1));
        // From the locality 上海市 the short city is 上海, with the last character dropped, while the
        // province keeps the admin area unchanged.
        assertEquals("上海", HLocationManager.getInstance().getCityShort());
        assertEquals("上海市", HLocationManager.getInstance().getProvince());
    }
}
