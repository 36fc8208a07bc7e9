// Replacement for the app's own backend and its ad-switch (track) server, which are not available:
// a small HTTP server (JDK com.sun.net.httpserver) answering every request of the app's client
// (app.weather.main.core.network.ApiClient, com.calsalix.lib_track.AdService). Weather is computed
// from CityTable for the city nearest the requested location, the 15 days from yesterday (as the
// app's 昨天/今天 tabs read them), hours from now; users, push settings, feedback and ad reports are kept in memory as sent. Nothing leaves
// this machine. Settings (system property / main argument): port (default 8737), the IP location
// weather.server.location = a city of the table or "lat,lon" (default 北京), the ad switch
// weather.server.ads = "0" ads off (default) / "1" on.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Answers the app's HTTP requests on 127.0.0.1. start binds a single root context that sends every
 * path to handle, which merges query and form parameters, lets answer choose the reply by its
 * exact path, and writes the reply as JSON. Weather replies depend only on a table row (chosen by
 * nearest or location) and the date or hour. They are built bottom-up: skycon and mean feed range,
 * aqi and humidity; those feed day and hour, which daily, hours, dayHours, realtime and whole put
 * together. Users, feedback and ad reports exist only in this instance's memory and are shared by
 * the pool's handler threads, so code that adds to the lists or logs a user in locks them first.
 */
public class WeatherServer {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /**
     * Users keyed by their userId string; login also scans the values for a matching uuid (device
     * id).
     */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /**
     * Plain lists; answer appends to each only while holding that list's own lock, since handlers
     * run on several pool threads at once.
     */
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> adReports = new ArrayList<>();

    /**
     * Starts a server on the port (0: a free one) and returns the port it listens on.
     */
    public static int start(int port) throws IOException {
        // Binding the loopback address means only this machine can connect; a backlog of 0 lets
        // the system choose the queue length.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        WeatherServer server = new WeatherServer();
        // One root context catches every path; routing happens in answer's switch, not through
        // separate contexts.
        http.createContext("/", server::handle);
        // The cached pool adds a thread for each concurrent request; daemon threads do not on
        // their own keep the JVM alive.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        // Reading the bound address gives the real port, which matters when 0 asked the system for
        // a free one.
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        // Only the location can come from the arguments; the ad switch is read only from the
        // weather.server.ads system property. Both are read on each request, not at startup.
        if (args.length > 1) {
            System.setProperty("weather.server.location", args[1]);
        }
        // A first argument that is not a number throws NumberFormatException before any server
        // starts.
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8737);
        System.out.println("weather server on http://127.0.0.1:" + port + "/");
    }

    void handle(HttpExchange exchange) throws IOException {
        // The body is read in full before anything else because both form parameters and the JSON
        // endpoints need it.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // Form fields are merged after the query, so a key given in both takes the body's value.
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(params(body));
        }
        JsonElement answer;
        // Bad input (a missing lat, lon, hours or userId, or numbers or JSON that don't parse)
        // ends as a RuntimeException and becomes a code-400 envelope sent with HTTP status 200; a
        // null exception message is sent as the text "null".
        try {
            answer = answer(exchange.getRequestURI().getPath(), params, body);
        } catch (RuntimeException e) {
            answer = envelope(400, String.valueOf(e.getMessage()), null);
        }
        byte[] bytes = (answer == null ? "" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Only an unknown path (answer returns null) gets HTTP 404; its empty body is announced
        // with length -1, which means no body follows.
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonElement answer(String path, Map<String, String> p, String body) {
        switch (path) {
            case "/weather/whole":
                // Weather endpoints pick the table city nearest the lat and lon parameters and
                // compute from the current clock, so repeated calls change only as time passes.
                return ok(whole(nearest(p), LocalDateTime.now()));
            case "/caiyun/realtime": {
                Object[] city = nearest(p);
                JsonObject data = new JsonObject();
                data.add("realtime", realtime(city, LocalDateTime.now()));
                data.add("alertList", alerts(city, LocalDate.now()));
                return ok(data);
            }
            case "/caiyun/daily":
                // Starting at yesterday puts yesterday at index 0 and today at index 1.
                return ok(daily(nearest(p), LocalDate.now().minusDays(1), 15));
            case "/caiyun/days40":
                return ok(days40(nearest(p), LocalDate.now()));
            case "/caiyun/manyHours":
                // Hours run from the start of the current hour; the hours parameter is required,
                // and 0 or a negative count gives an empty list.
                return ok(hours(nearest(p), LocalDateTime.now().truncatedTo(ChronoUnit.HOURS), Integer.parseInt(p.get("hours"))));
            case "/caiyun/fifteenDaily":
                return ok(dayHours(nearest(p), LocalDate.now().minusDays(1)));
            case "/caiyun/dailyList": {
                JsonArray list = new JsonArray();
                // The body must be a JSON array of objects with numeric lat and lon; each gets
                // today's summary for its nearest city, in the same order.
                for (JsonElement c : JsonParser.parseString(body).getAsJsonArray()) {
                    list.add(day(nearest(c.getAsJsonObject().get("lat").getAsDouble(), c.getAsJsonObject().get("lon").getAsDouble()), LocalDate.now()));
                }
                return ok(list);
            }
            case "/location/ip":
                return ok(location());
            case "/user/login":
                return ok(login(p.get("deviceId")));
            case "/user/info":
                // A missing userId makes the ConcurrentHashMap throw on the null key, so handle
                // answers code 400 instead of 用户不存在.
                return users.containsKey(p.get("userId")) ? ok(users.get(p.get("userId"))) : envelope(404, "用户不存在", null);
            case "/user/push": {
                JsonObject user = users.get(p.get("userId"));
                if (user == null) {
                    return envelope(404, "用户不存在", null);
                }
                // The body's JSON replaces the whole pushInfo object; its fields are not merged
                // into the old one.
                user.add("pushInfo", JsonParser.parseString(body));
                return ok(user.get("pushInfo"));
            }
            case "/user/feedback":
                synchronized (feedback) {
                    // Each feedback is stored as the request's parameter map turned into a JSON
                    // object; the reply is the new list size as a string, for example "3" for the
                    // third feedback.
                    feedback.add(new Gson().toJsonTree(p).getAsJsonObject());
                    return ok(new JsonPrimitive(String.valueOf(feedback.size())));
                }
            case "/user/cancel":
                // After removal, the next login from the same device finds no match and creates a
                // new user.
                return users.remove(p.get("userId")) != null ? ok(new JsonPrimitive("注销成功")) : envelope(404, "用户不存在", null);
            case "/air/rank":
                return ok(rank());
            case "/track/open":
                // Track endpoints use their own envelope (code 100 with content) instead of ok's
                // code 200 with data.
                return track(trackSwitch());
            case "/track/showAd":
                synchronized (adReports) {
                    // The body must be a JSON object; it is stored as sent, and the reply is the
                    // number of reports so far.
                    adReports.add(JsonParser.parseString(body).getAsJsonObject());
                    return track(new JsonPrimitive(String.valueOf(adReports.size())));
                }
            default:
                return null;
        }
    }

    /**
     * The reply shape shared by the weather and user endpoints: code, message, and the payload
     * under data.
     */
    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(200, "ok", data);
    }

    static JsonObject track(JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 100);
        o.addProperty("message", "ok");
        o.add("content", content);
        return o;
    }

    /**
     * Splits a raw query or form body on & and URL-decodes both sides, so + becomes a space. A
     * pair without = maps to an empty string (for example "a=1&b" gives a→1 and b→""), and a
     * repeated key keeps its last value. Null or empty input gives an empty map.
     */
    static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    // ---- places

    static Object[] nearest(Map<String, String> p) {
        // A missing lat or lon reaches parseDouble as null and throws, which handle turns into a
        // 400 answer.
        return nearest(Double.parseDouble(p.get("lat")), Double.parseDouble(p.get("lon")));
    }

    /**
     * Compares squared distances in degrees, with the longitude difference scaled by cos(latitude)
     * because a degree of longitude shrinks away from the equator. For example, (31.0, 121.0) is
     * 0.23° and about 0.41° from 上海, nearer than any other row. On a tie the earlier row is kept,
     * and because the table is not empty the result is never null.
     */
    static Object[] nearest(double lat, double lon) {
        Object[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] city : CityTable.CITIES) {
            double dLat = (double) city[3] - lat;
            double dLon = ((double) city[4] - lon) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    /**
     * The place of the configured location (the "IP" of this machine).
     */
    static JsonObject location() {
        // The setting may name a province (column 0), a city (column 1), or the city without 市 (广州
        // matches 广州市); the loop does not stop early, so the last matching row wins.
        String setting = System.getProperty("weather.server.location", "北京");
        Object[] city = null;
        for (Object[] c : CityTable.CITIES) {
            if (setting.equals(c[0]) || setting.equals(c[1]) || setting.equals(((String) c[1]).replace("市", ""))) {
                city = c;
            }
        }
        // Any other setting is read as "lat,lon" and snapped to the nearest row; text that is
        // neither throws, so /location/ip answers code 400.
        if (city == null) {
            String[] latLon = setting.split(",");
            city = nearest(Double.parseDouble(latLon[0].trim()), Double.parseDouble(latLon[1].trim()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("province", (String) city[0]);
        o.addProperty("city", (String) city[1]);
        o.addProperty("district", (String) city[2]);
        o.addProperty("lat", (double) city[3]);
        o.addProperty("lng", (double) city[4]);
        return o;
    }

    // ---- weather, computed from the city's climate and the date

    static String skycon(Object[] city, LocalDate date, boolean night) {
        // Each day of the year selects the next entry of the city's cycle, and the night takes the
        // entry after it. For example, 北京's 17-entry cycle on day 100 gives entry 15 (多云) by day
        // and entry 16 (雷阵雨) at night. The index restarts with each new year, so the sequence
        // jumps there.
        String[] cycle = ((String) city[12]).split(",");
        return cycle[(date.getDayOfYear() + (night ? 1 : 0)) % cycle.length];
    }

    static boolean wet(String skycon) {
        // Rain or snow of any strength counts as wet, including 雷阵雨; range, aqi, humidity,
        // visibility, car washing and the hourly rain note all depend on it.
        return skycon.contains("雨") || skycon.contains("雪");
    }

    /**
     * The day's mean temperature: coldest in mid-January, warmest in mid-July.
     */
    static double mean(Object[] city, LocalDate date) {
        // A cosine over the year with its low at day 15: 北京 (mean 12.5, swing 15.5) gives -3.0
        // there and 28.0 about half a year later.
        return (double) city[5] - (double) city[6] * Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.25);
    }

    static double range(Object[] city, LocalDate date) {
        // Wet days narrow the day–night range to 60%, so 北京's 11.0 becomes 6.6.
        return (double) city[7] * (wet(skycon(city, date, false)) ? 0.6 : 1.0);
    }

    static int aqi(Object[] city, LocalDate date) {
        // (dayOfYear*37)%41 gives a daily offset between -20 and 20; for 北京 (base 85) on day 100,
        // 3700%41 = 10, so the value is 75. Haze is checked before wetness: any 雾霾 weather doubles
        // the value, and rain or snow cuts it to 3/5 using integer division.
        int aqi = (int) city[9] + (date.getDayOfYear() * 37) % 41 - 20;
        String skycon = skycon(city, date, false);
        return skycon.contains("雾霾") ? aqi * 2 : wet(skycon) ? aqi * 3 / 5 : aqi;
    }

    static double humidity(Object[] city, LocalDate date) {
        // Wet days add 0.2, capped at 0.98, so 成都's 0.80 gives 0.98 rather than 1.0.
        return Math.min(0.98, (double) city[8] + (wet(skycon(city, date, false)) ? 0.2 : 0));
    }

    static String windLevel(Object[] city, LocalDate date, int add) {
        // 大风 days are 6 plus add; other days alternate 2 and 3 plus add according to whether the
        // day of the year is even or odd. add is 0 for the average, 2 for the maximum and 1 for
        // afternoon hours, giving text such as "4级".
        return (skycon(city, date, false).equals("大风") ? 6 + add : 2 + add + date.getDayOfYear() % 2) + "级";
    }

    static String aqiDesc(int aqi) {
        // The six bands of China's AQI scale: up to 50, 100, 150, 200 and 300, then above.
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    static String ultraviolet(Object[] city, LocalDate date) {
        String skycon = skycon(city, date, false);
        // Only a clear day from May to September rates strong; any weather other than clear or
        // cloudy rates weak.
        boolean summer = date.getMonthValue() >= 5 && date.getMonthValue() <= 9;
        return skycon.equals("晴") ? (summer ? "强" : "中等") : skycon.equals("多云") ? "中等" : "弱";
    }

    /**
     * Sunrise and sunset ("HH:mm", China time) from the latitude, longitude and day of the year.
     */
    static String[] sun(Object[] city, LocalDate date) {
        // Computes the solar declination from the day of the year, then the half-day length from
        // the sunrise hour angle. cosH is clamped to [-1, 1], so at polar latitudes the day lasts
        // 0 or 24 hours instead of NaN. Noon shifts 4 minutes for each degree west of 120°E, with
        // no equation-of-time term: 北京 at 116.4074° has noon near 12:14, and near an equinox rises
        // about 06:14 and sets about 18:14.
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + date.getDayOfYear()) / 365.0);
        double cosH = -Math.tan(Math.toRadians((double) city[3])) * Math.tan(declination);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15.0;
        double noon = 12 + (120 - (double) city[4]) / 15.0;
        return new String[]{clock(noon - halfDay), clock(noon + halfDay)};
    }

    static String clock(double hours) {
        // Rounds to whole minutes before splitting, so 12.2395 h becomes 734 minutes, printed as
        // "12:14".
        int minutes = (int) Math.round(hours * 60);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Builds one day's summary with every number sent as a string. max and min are rounded
     * separately at half the (possibly wet-narrowed) range above and below the mean.
     */
    static JsonObject day(Object[] city, LocalDate date) {
        double mean = mean(city, date);
        double range = range(city, date);
        String skycon = skycon(city, date, false);
        int max = (int) Math.round(mean + range / 2);
        int aqi = aqi(city, date);
        String[] sun = sun(city, date);
        JsonObject o = new JsonObject();
        o.addProperty("date", date.format(DAY));
        o.addProperty("daySkycon", skycon);
        o.addProperty("nightSkycon", skycon(city, date, true));
        o.addProperty("skyconDesc", skycon);
        o.addProperty("max", String.valueOf(max));
        o.addProperty("min", String.valueOf((int) Math.round(mean - range / 2)));
        o.addProperty("temperature", String.valueOf((int) Math.round(mean)));
        o.addProperty("chnAqi", String.valueOf(aqi));
        o.addProperty("sunRise", sun[0]);
        o.addProperty("sunset", sun[1]);
        o.addProperty("avgWindDirection", (String) city[11]);
        o.addProperty("avgWindLevel", windLevel(city, date, 0));
        o.addProperty("maxWindLevel", windLevel(city, date, 2));
        o.addProperty("humidityAvg", String.format(Locale.US, "%.2f", humidity(city, date)));
        // Pressure falls 80 Pa for each °C the day is warmer than the annual mean; 北京 at its
        // mid-January low (15.5 below) gives 101600 + 1240 = 102840.
        o.addProperty("avgPressure", String.valueOf((int) city[10] - (int) Math.round(8 * (mean - (double) city[5]) * 10)));
        // Visibility loses aqi/8, and 10 more on wet days, but never drops below 1.0; AQI 75 on a
        // dry day gives "20.6".
        o.addProperty("visibilityAvg", String.format(Locale.US, "%.1f", Math.max(1.0, 30 - aqi / 8.0 - (wet(skycon) ? 10 : 0))));
        o.addProperty("ultravioletDesc", ultraviolet(city, date));
        // Car washing is rated unsuitable if either today or tomorrow is wet, so a day's value
        // also depends on the next day.
        o.addProperty("carWashing", wet(skycon) || wet(skycon(city, date.plusDays(1), false)) ? "不宜" : "适宜");
        o.addProperty("coldRisk", range >= 10 || mean < 5 ? "易发" : "少发");
        // Comfort grades the mean temperature and dressing grades the rounded maximum, each
        // against its own descending thresholds; the first threshold reached wins.
        o.addProperty("comfort", mean >= 32 ? "酷热" : mean >= 28 ? "闷热" : mean >= 24 ? "热" : mean >= 20 ? "温暖"
                : mean >= 16 ? "舒适" : mean >= 12 ? "凉爽" : mean >= 5 ? "冷" : mean >= -5 ? "寒冷" : "极冷");
        o.addProperty("dressing", max >= 35 ? "极热" : max >= 30 ? "很热" : max >= 26 ? "热" : max >= 20 ? "温暖"
                : max >= 14 ? "凉爽" : max >= 6 ? "冷" : max >= -5 ? "寒冷" : "极冷");
        return o;
    }

    /** 40 days from the given one in the 40-day fields (dayTime, tmax, tmin, skyconDesc, windDir, windSpeed, weatherDesc). */
    static JsonArray days40(Object[] city, LocalDate from) {
        JsonArray list = new JsonArray();
        // Reuses daily for 40 days and copies the values it needs under the 40-day names;
        // weatherDesc joins differing day and night weather with 转, as in 晴转多云.
        for (JsonElement e : daily(city, from, 40)) {
            JsonObject d = e.getAsJsonObject(), o = new JsonObject();
            String day = d.get("daySkycon").getAsString(), night = d.get("nightSkycon").getAsString();
            o.addProperty("dayTime", d.get("date").getAsString());
            o.addProperty("tmax", d.get("max").getAsString());
            o.addProperty("tmin", d.get("min").getAsString());
            o.addProperty("skyconDesc", day);
            o.addProperty("windDir", d.get("avgWindDirection").getAsString());
            o.addProperty("windSpeed", d.get("avgWindLevel").getAsString());
            o.addProperty("weatherDesc", day.equals(night) ? day : day + "转" + night);
            list.add(o);
        }
        return list;
    }

    static JsonArray daily(Object[] city, LocalDate from, int days) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < days; i++) {
            list.add(day(city, from.plusDays(i)));
        }
        return list;
    }

    /**
     * Coolest at 02:00, warmest at 14:00.
     */
    static double temperature(Object[] city, LocalDateTime time) {
        LocalDate date = time.toLocalDate();
        // A daily cosine around the mean: at 02:00 the cosine is 1, giving the low, and at 14:00
        // it is -1, giving the high. On a dry mid-January day 北京 spans -8.5 to 2.5. Only the hour
        // is used, so the value changes once an hour.
        return mean(city, date) - range(city, date) / 2 * Math.cos(2 * Math.PI * (time.getHour() - 2) / 24.0);
    }

    static String skycon(Object[] city, LocalDateTime time) {
        // Hours from 18:00 to 05:59 take the date's night weather, so the early morning shares
        // that date's evening entry.
        return skycon(city, time.toLocalDate(), time.getHour() < 6 || time.getHour() >= 18);
    }

    static JsonObject hour(Object[] city, LocalDateTime time) {
        // Looks one hour ahead and, if that hour is dry, two hours ahead; the note names the first
        // wet hour among the next two, or says no rain when both are dry.
        String next = wet(skycon(city, time.plusHours(1))) ? skycon(city, time.plusHours(1)) : skycon(city, time.plusHours(2));
        JsonObject o = new JsonObject();
        o.addProperty("dateTime", time.format(HOUR));
        o.addProperty("skyconValue", skycon(city, time));
        o.addProperty("temperatureValue", String.valueOf((int) Math.round(temperature(city, time))));
        // The hourly AQI adds (hour mod 6) × 3 − 8 to the day's value, an offset from -8 to +7.
        o.addProperty("airQualityApiValue", String.valueOf(aqi(city, time.toLocalDate()) + time.getHour() % 6 * 3 - 8));
        o.addProperty("windDirection", (String) city[11]);
        // Wind is one level stronger from 12:00 to 17:59.
        o.addProperty("windSpeed", windLevel(city, time.toLocalDate(), time.getHour() >= 12 && time.getHour() < 18 ? 1 : 0));
        o.addProperty("description", wet(next) ? "未来两小时有" + next : "未来两小时不会下雨");
        return o;
    }

    static JsonArray hours(Object[] city, LocalDateTime from, int count) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            list.add(hour(city, from.plusHours(i)));
        }
        return list;
    }

    /**
     * Fifteen days from the start date, each with 24 hours from midnight (360 hourly entries);
     * callers pass yesterday so these days line up with dailyList.
     */
    static JsonArray dayHours(Object[] city, LocalDate from) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < 15; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("dayTime", from.plusDays(i).format(DAY));
            o.add("hourlyList", hours(city, from.plusDays(i).atStartOfDay(), 24));
            list.add(o);
        }
        return list;
    }

    static JsonObject realtime(Object[] city, LocalDateTime now) {
        LocalDate date = now.toLocalDate();
        // Uses the current hour's temperature but the day's AQI and humidity, and copies pressure,
        // UV, wind and visibility from day(), so realtime agrees with the daily list.
        int temperature = (int) Math.round(temperature(city, now));
        int aqi = aqi(city, date);
        double humidity = humidity(city, date);
        JsonObject day = day(city, date);
        JsonObject o = new JsonObject();
        o.addProperty("skycon", skycon(city, now));
        o.addProperty("skyconDesc", skycon(city, now));
        o.addProperty("temperature", String.valueOf(temperature));
        // Apparent temperature adds 4 °C for each unit of humidity above 0.5, so humidity 0.75
        // adds 1.0.
        o.addProperty("apparentTemperature", String.format(Locale.US, "%.1f", temperature + (humidity - 0.5) * 4));
        o.addProperty("humidity", String.format(Locale.US, "%.2f", humidity));
        o.addProperty("airAqi", String.valueOf(aqi));
        o.addProperty("airAqiDesc", aqiDesc(aqi));
        // Pollutant values are fixed fractions of the AQI using integer division; AQI 75 gives
        // PM2.5 52, PM10 82, SO2 7, NO2 22, CO 0.5 and airQuality03 60.
        o.addProperty("airQualityPm25", String.valueOf(aqi * 7 / 10));
        o.addProperty("airQualityPm10", String.valueOf(aqi * 11 / 10));
        o.addProperty("airQualitySo2", String.valueOf(aqi / 10));
        o.addProperty("airQualityNo2", String.valueOf(aqi * 3 / 10));
        o.addProperty("airQualityCo", String.format(Locale.US, "%.1f", aqi / 150.0));
        o.addProperty("airQuality03", String.valueOf(aqi * 8 / 10));
        o.add("pressure", day.get("avgPressure"));
        o.add("ultraviolet", day.get("ultravioletDesc"));
        o.add("windDirection", day.get("avgWindDirection"));
        o.add("windSpeed", day.get("avgWindLevel"));
        o.add("visibility", day.get("visibilityAvg"));
        return o;
    }

    /**
     * An alert for each severe weather of today and tomorrow.
     */
    static JsonArray alerts(Object[] city, LocalDate today) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < 2; i++) {
            String skycon = skycon(city, today.plusDays(i), false);
            // matches requires the whole text to equal one listed weather, so 中度雾霾 raises no
            // alert; when today or tomorrow is 大风, 北京 gets the title 北京市气象台发布大风预警.
            if (skycon.matches("暴雨|大雨|暴雪|大雪|大风|沙尘|重度雾霾")) {
                JsonObject o = new JsonObject();
                o.addProperty("title", city[1] + "气象台发布" + skycon + "预警");
                list.add(o);
            }
        }
        return list;
    }

    static JsonObject whole(Object[] city, LocalDateTime now) {
        JsonObject o = new JsonObject();
        o.add("realtime", realtime(city, now));
        // The daily and hourly lists both begin at yesterday, matching the separate /caiyun/daily
        // and /caiyun/fifteenDaily answers.
        o.add("dailyList", daily(city, now.toLocalDate().minusDays(1), 15));
        o.add("fifteenDailyHourly", dayHours(city, now.toLocalDate().minusDays(1)));
        o.add("alertList", alerts(city, now.toLocalDate()));
        return o;
    }

    /**
     * Today's AQI of every city, cleanest first.
     */
    static JsonArray rank() {
        // List.of gives an immutable list, so it is copied before sorting, and the table keeps its
        // own order.
        List<Object[]> cities = new ArrayList<>(List.of(CityTable.CITIES));
        // Sorting by ascending AQI puts the cleanest city first; the same value is computed again
        // for the output below.
        cities.sort(Comparator.comparingInt(c -> aqi(c, LocalDate.now())));
        JsonArray list = new JsonArray();
        for (Object[] city : cities) {
            JsonObject o = new JsonObject();
            o.addProperty("city", (String) city[1]);
            o.addProperty("aqi", String.valueOf(aqi(city, LocalDate.now())));
            list.add(o);
        }
        return list;
    }

    // ---- users

    /**
     * The user of the device; a device logging in the first time becomes a new user.
     */
    JsonObject login(String deviceId) {
        // Locking the users map makes the scan and the insert one step, so two simultaneous logins
        // of a new device cannot create two users.
        synchronized (users) {
            for (JsonObject user : users.values()) {
                if (user.get("uuid").getAsString().equals(deviceId)) {
                    return user;
                }
            }
            // Ids count up from the current number of users: 10001 for the first user and 10002
            // for the second.
            String userId = String.valueOf(10001 + users.size());
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("uuid", deviceId);
            user.addProperty("nikeName", "用户" + userId);
            user.addProperty("isVisitor", false);
            JsonObject push = new JsonObject();
            // New users start with both pushes enabled, at 06:30 and 18:30.
            push.addProperty("morningPushEnabled", true);
            push.addProperty("morningPushTime", "06:30:00");
            push.addProperty("eveningPushEnabled", true);
            push.addProperty("eveningPushTime", "18:30:00");
            user.add("pushInfo", push);
            users.put(userId, user);
            return user;
        }
    }

    /**
     * The ad switch: value "0" is "ads off" (the app then stores "1"), "1" ads on; reports only
     * with ads on.
     */
    static JsonObject trackSwitch() {
        // Read on every request, so changing the property while the server runs takes effect at
        // the next /track/open; value, splashStatus and reportStatus all carry this same setting.
        String ads = System.getProperty("weather.server.ads", "0");
        JsonObject o = new JsonObject();
        o.addProperty("value", ads);
        o.addProperty("splashStatus", ads);
        o.addProperty("advAllocation", "");
        o.addProperty("ykhAdvAllocation", "");
        o.addProperty("ksAdvAllocation", "");
        o.addProperty("reportStatus", ads);
        o.addProperty("reportIdStatus", "");
        return o;
    }
}
