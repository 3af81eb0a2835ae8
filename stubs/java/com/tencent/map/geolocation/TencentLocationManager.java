// Stand-in for Tencent Location SDK's com.tencent.map.geolocation.TencentLocationManager (only the
// members the app uses); not the SDK's code.
// The served TencentLocationSdk-openplatform 7.2.8 locates through its native libtencentloc (an
// Android build that cannot load under Robolectric) and Tencent's servers.
// requestLocationUpdates reports once, on the main looper, a fix from Android's LocationManager
// last-known location (province and city from Geocoder when it knows them), or ERROR_UNKNOWN with
// an empty location when there is none or no permission.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TencentLocationListener listener;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * The request argument is ignored and 0 is returned every time, whereas the Tencent SDK
     * follows the request's interval and level and returns a nonzero code when it cannot start.
     */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener l) {
        listener = l;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != l || l == null) {
                    return;
                }
                Location last = lastKnown();
                if (last == null) {
                    l.onLocationChanged(new Fix(0, 0, null), TencentLocation.ERROR_UNKNOWN, "no location");
                    return;
                }
                Fix fix = new Fix(last.getLatitude(), last.getLongitude(), geocode(last));
                l.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener l) {
        if (l == null || listener == l) {
            listener = null;
        }
    }

    private Location lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : lm.getProviders(false)) {
                Location loc = lm.getLastKnownLocation(provider);
                if (loc != null && (best == null || loc.getTime() > best.getTime())) {
                    best = loc;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    private Address geocode(Location loc) {
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    private static class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final Address address;

        Fix(double latitude, double longitude, Address address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return address == null ? "" : address.getAdminArea();
        }

        @Override
        public String getCity() {
            return address == null ? "" : address.getLocality();
        }
    }
}
