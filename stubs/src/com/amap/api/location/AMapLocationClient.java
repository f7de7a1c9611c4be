package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the AMap location SDK (a device service): each start reads the device's last
 * known position (satellite, else network) from the system's LocationManager and its address
 * from the system's Geocoder, and hands them to the listener on the main thread.
 */
public class AMapLocationClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private boolean mStarted;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The option is ignored here, and each startLocation reports the last known position once.
     * AMap's client follows the option and, unless it is set to locate once, keeps reporting
     * positions at its interval.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mStarted = true;
        final AMapLocation location = locate();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mStarted && mListener != null) {
                    mListener.onLocationChanged(location);
                }
            }
        });
    }

    private AMapLocation locate() {
        try {
            LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (last == null) {
                return new AMapLocation(12, "没有可用的定位");
            }
            List<Address> addresses = new Geocoder(mContext).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            return new AMapLocation(last, addresses == null || addresses.isEmpty() ? null : addresses.get(0));
        } catch (Exception e) {
            return new AMapLocation(12, String.valueOf(e.getMessage()));
        }
    }

    public void stopLocation() {
        mStarted = false;
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }
}
