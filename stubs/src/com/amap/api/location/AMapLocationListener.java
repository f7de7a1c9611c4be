package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK (a device service): receives each position found.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
