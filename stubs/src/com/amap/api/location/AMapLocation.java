package com.amap.api.location;

import android.location.Address;
import android.location.Location;

/**
 * Stand-in for the AMap location SDK (a device service): a position with its address ("" where
 * unknown). Error code 0 means located; 12 means the device knows no position.
 */
public class AMapLocation extends Location {
    private final int mErrorCode;
    private final String mErrorInfo;
    private final Address mAddress;

    AMapLocation(Location location, Address address) {
        super(location);
        mErrorCode = 0;
        mErrorInfo = "success";
        mAddress = address;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        mErrorCode = errorCode;
        mErrorInfo = errorInfo;
        mAddress = null;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public String getLocationDetail() {
        return mErrorInfo;
    }

    /** 1 for a satellite position, 5 for a network one. */
    public int getLocationType() {
        return "gps".equals(getProvider()) ? 1 : 5;
    }

    public int getSatellites() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites");
    }

    public String getCountry() {
        return mAddress == null ? "" : text(mAddress.getCountryName());
    }

    public String getProvince() {
        return mAddress == null ? "" : text(mAddress.getAdminArea());
    }

    public String getCity() {
        return mAddress == null ? "" : text(mAddress.getLocality());
    }

    public String getDistrict() {
        return mAddress == null ? "" : text(mAddress.getSubLocality());
    }

    /**
     * Returns the postal code from the system Geocoder, and getAdCode returns this same value. In
     * AMap's SDK, the city code and the area code are two separate codes that come from its own
     * service.
     */
    public String getCityCode() {
        return mAddress == null ? "" : text(mAddress.getPostalCode());
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    public String getAdCode() {
        return getCityCode();
    }

    public String getAddress() {
        return mAddress == null ? "" : text(mAddress.getAddressLine(0));
    }

    public String getPoiName() {
        return mAddress == null ? "" : text(mAddress.getFeatureName());
    }
}
