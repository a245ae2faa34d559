// Stand-in for com.amap.api.services.geocoder.GeocodeResult of the AMap search SDK (not served by
// any registry here): the points found for an address. The stand-in makes no such search, the
// code only implements the callback that would receive it.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {

    private final List<GeocodeAddress> geocodeAddressList;

    public GeocodeResult(List<GeocodeAddress> geocodeAddressList) {
        this.geocodeAddressList = geocodeAddressList;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
