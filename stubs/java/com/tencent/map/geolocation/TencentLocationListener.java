// Stand-in for Tencent Location SDK's com.tencent.map.geolocation.TencentLocationListener; not the
// SDK's code.
// The served TencentLocationSdk-openplatform 7.2.8 locates through its native libtencentloc (an
// Android build that cannot load under Robolectric) and Tencent's servers.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
