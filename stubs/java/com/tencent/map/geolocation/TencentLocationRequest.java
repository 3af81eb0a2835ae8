// Stand-in for Tencent Location SDK's com.tencent.map.geolocation.TencentLocationRequest (only the
// members the app uses); not the SDK's code. The stand-in manager always reports the city level.
// The served TencentLocationSdk-openplatform 7.2.8 locates through its native libtencentloc (an
// Android build that cannot load under Robolectric) and Tencent's servers.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }
}
