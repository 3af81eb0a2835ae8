/*
 * Holds one shared copy of the last GPS fix and the province and city found for it. startLocation
 * stores and reports the cached coordinates at once, then a background thread reverse-geocodes
 * them and stores province and city before calling onGetCity. City and province stay null until
 * that thread finishes. If no fix is cached, only onFailed is called.
 */
package com.raltedex.hybrid.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class HLocationManager
{

	/**
	 * 定位结果回调接口
	 */
	public interface LocateListener
	{
		public void onGetPoint(double latitude, double longitude);

		public void onGetCity(String cityName);

		public void onFailed();
	}

	private static HLocationManager sInstance;
	private boolean isStarted = false;
	private double latitude;
	private double longitude;
	private String city;
	private String province;

	private HLocationManager()
	{
	}

	/**
	 * Lazily creates the single instance, re-checking inside the class lock so that concurrent
	 * first calls build only one.
	 */
	public static HLocationManager getInstance()
	{
		if (sInstance == null)
		{
			synchronized (HLocationManager.class)
			{
				if (sInstance == null)
				{
					sInstance = new HLocationManager();
				}
			}
		}
		return sInstance;
	}

	/**
	 * 启动定位
	 */
	public void startLocation(final Context ct, final LocateListener listener)
	{
		LocationManager locationManager = (LocationManager) ct.getSystemService(Context.LOCATION_SERVICE);
		// Only the cached GPS fix is read and no updates are requested, so this is null when none
		// exists yet.
		Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location != null)
		{
			latitude = location.getLatitude(); // 纬度
			longitude = location.getLongitude(); // 经度
			// Runs on the caller's thread, before the geocoding starts.
			listener.onGetPoint(latitude, longitude);
			// 在后台线程中反查省份和城市
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					Geocoder geocoder = new Geocoder(ct, Locale.getDefault());
					try
					{
						// Geocoder lookups can block, so this runs on its own thread and asks for
						// at most one address.
						List<Address> ll = geocoder.getFromLocation(latitude, longitude, 1);
						if (ll != null && ll.isEmpty() == false)
						{
							Address obj = ll.get(0);
							province = obj.getAdminArea();
							city = obj.getLocality();
							// Called on the background thread only when an address came back; an
							// IOException or an empty result fires no callback at all.
							listener.onGetCity(city);
						}
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}).start();
		}
		else
		{
			listener.onFailed();
		}

	}

	/**
	 * 获取城市
	 */
	public String getCity()
	{
		return city;
	}

	public String getDistrict()
	{
		return null;
	}

	public String getCityShort()
	{
		String city = getCity();
		// For example, "杭州市" becomes "杭州". Every "市" is removed, not only a trailing one, and null
		// or empty input is returned unchanged.
		if (!TextUtils.isEmpty(city) && city.contains("市"))
		{
			return city.replace("市", "");
		}
		else
		{
			return city;
		}
	}

	public String getProvince()
	{
		return province;
	}

	public String getDistrictShort()
	{
		String district = getDistrict();
		if (!TextUtils.isEmpty(district) && district.contains("区"))
		{
			return district.replace("区", "");
		}
		else
		{
			return district;
		}
	}

	/**
	 * 获取纬度
	 */
	public double getLatitude()
	{
		return latitude;
	}

	/**
	 * 获取经度
	 */
	public double getLongitude()
	{
		return longitude;
	}

}
