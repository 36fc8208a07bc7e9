// Data of the replacement for the app's own weather server (see WeatherServer): a few cities and
// their climate, from which the server computes every answer. Kept as a Java table because Maven
// copies no non-Java files from source roots.
package stubs.server;

final class CityTable {

    private CityTable() {
    }

    /**
     * province, city, district, lat, lon, annual mean °C, seasonal swing °C (half of the
     * January–July difference), day–night range °C, mean humidity (0..1), AQI base, pressure (Pa),
     * wind direction, the cycle of day weathers (one a day).
     */
    static final Object[][] CITIES = {
            {"北京", "北京市", "东城区", 39.9042, 116.4074, 12.5, 15.5, 11.0, 0.55, 85, 101600, "西北风",
                    "晴,晴,多云,阴,晴,轻度雾霾,多云,小雨,晴,大风,晴,多云,阴,中度雾霾,晴,多云,雷阵雨"},
            {"上海", "上海市", "黄浦区", 31.2304, 121.4737, 17.0, 12.0, 7.0, 0.75, 60, 101500, "东南风",
                    "多云,小雨,阴,晴,多云,中雨,小雨,多云,晴,阴,大雨,多云,晴,雾,小雨,多云"},
            {"广东", "广州市", "越秀区", 23.1291, 113.2644, 22.5, 7.5, 7.0, 0.80, 50, 101200, "南风",
                    "多云,雷阵雨,晴,多云,小雨,大雨,多云,晴,雷阵雨,暴雨,多云,阴,晴,小雨"},
            {"四川", "成都市", "锦江区", 30.5728, 104.0668, 16.5, 10.0, 7.0, 0.80, 75, 95600, "北风",
                    "阴,多云,小雨,阴,雾,多云,阴,小雨,中雨,阴,多云,晴,轻度雾霾,阴,小雨"},
            {"黑龙江", "哈尔滨市", "南岗区", 45.8038, 126.5350, 5.0, 21.0, 12.0, 0.60, 70, 100500, "西南风",
                    "晴,多云,晴,小雪,阴,晴,大风,多云,中雪,晴,晴,阴,浮尘,多云,大雪,晴"},
    };
}
