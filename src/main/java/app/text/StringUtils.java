package app.text;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Small text helpers the decompiled code calls in place of inline StringBuilder chains.
 */
public class StringUtils {

    /** Today (now) in the given format. */
    public static String formatDate(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends the value and the suffix and returns the whole text. */
    public static String appendValue(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends the day's minimum and the separator to sb, and returns list.get(index). */
    public static Object appendAndGet(DayWeatherInfo day, StringBuilder sb, String separator, ArrayList<DayWeatherInfo> list, int index) {
        sb.append(day.getMin()).append(separator);
        return list.get(index);
    }

    /** base + (a - b) * t. */
    public static float interpolateForward(float a, float b, float t, float base) {
        return base + (a - b) * t;
    }

    /** base + (b - a) * t. */
    public static float interpolateBackward(float a, float b, float t, float base) {
        return base + (b - a) * t;
    }
}
