// Stand-in for the OAID helper (an Android_CN_OAID wrapper, not on Maven Central): the answer to an
// OAID request.
package ext.device.id.oaid;

public interface OaidCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
