// Stand-in for com.amap.api.services.weather.LocalWeatherLiveResult of the AMap search SDK (not
// served by any registry here). The code only implements the callback that would receive it.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
}
