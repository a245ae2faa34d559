// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress of the AMap search SDK (not
// served by any registry here): the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
