// Stand-in for Tencent Location SDK's com.tencent.map.geolocation.TencentLocation (only the
// members the app uses); not the SDK's code.
// The served TencentLocationSdk-openplatform 7.2.8 locates through its native libtencentloc (an
// Android build that cannot load under Robolectric) and Tencent's servers.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();
}
