// Stand-in for the OAID helper (an Android_CN_OAID wrapper, not on Maven Central): identifiers read
// once per process.
package ext.device.id.oaid;

public class IdCache {
    public static String imei, idOne, idTwo, idThree;
}
