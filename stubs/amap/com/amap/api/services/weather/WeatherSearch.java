// Stand-in for com.amap.api.services.weather.WeatherSearch of the AMap search SDK (not served by
// any registry here). The code declares a WeatherSearch field and implements its listener but
// never starts a search, so only the listener type is here.
package com.amap.api.services.weather;

public class WeatherSearch {

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
