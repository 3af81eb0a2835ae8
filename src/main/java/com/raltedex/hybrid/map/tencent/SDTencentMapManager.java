/*
 * Wraps the Tencent location SDK in one shared instance that keeps the last successful fix.
 * startLocation registers a single inner listener with the SDK and remembers one outside listener,
 * which gets every update and status change. stopLocation drops that listener and unregisters.
 * getLocation, getCity and getProvince read the stored fix and return null until one has arrived.
 */
package com.raltedex.hybrid.map.tencent;

import android.content.Context;

import com.raltedex.hybrid.app.App;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * 腾讯定位：保存最近一次成功的定位结果
 */
public class SDTencentMapManager
{
    private static SDTencentMapManager sInstance;

    private Context mContext;
    private TencentLocation mLocation;
    private TencentLocationListener mListener;

    /**
     * Only updates with ERROR_OK and a non-null location replace mLocation, so a failed update
     * leaves the previous fix in place while still reaching the outside listener.
     */
    private final TencentLocationListener mInnerListener = new TencentLocationListener()
    {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason)
        {
            if (error == TencentLocation.ERROR_OK && location != null)
            {
                mLocation = location;
            }
            if (mListener != null)
            {
                mListener.onLocationChanged(location, error, reason);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc)
        {
            if (mListener != null)
            {
                mListener.onStatusUpdate(name, status, desc);
            }
        }
    };

    private SDTencentMapManager()
    {
    }

    public static synchronized SDTencentMapManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new SDTencentMapManager();
        }
        return sInstance;
    }

    public void init(Context context)
    {
        // Keeps the application context so the singleton holds no Activity.
        mContext = context.getApplicationContext();
    }

    private TencentLocationManager getManager()
    {
        // Falls back to the App application when init was never called, so the location calls work
        // without it.
        if (mContext == null)
        {
            init(App.getApplication());
        }
        return TencentLocationManager.getInstance(mContext);
    }

    public void startLocation(TencentLocationListener listener)
    {
        // A second call replaces the previous listener; only one outside listener receives updates
        // at a time.
        mListener = listener;
        TencentLocationRequest request = TencentLocationRequest.create()
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        getManager().requestLocationUpdates(request, mInnerListener);
    }

    public void stopLocation()
    {
        mListener = null;
        getManager().removeUpdates(mInnerListener);
    }

    public TencentLocation getLocation()
    {
        return mLocation;
    }

    public boolean hasLocationSuccess()
    {
        return mLocation != null;
    }

    public String getCity()
    {
        return mLocation == null ? null : mLocation.getCity();
    }

    public String getProvince()
    {
        return mLocation == null ? null : mLocation.getProvince();
    }
}
