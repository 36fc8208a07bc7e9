// Stand-in for the Gravity Engine SDK (not on Maven Central): the answer to a user registration.
package cn.gravity.android;

import org.json.JSONObject;

public interface RegisterCallback {
    void onFailed(String errorMsg, JSONObject response);

    void onSuccess(JSONObject response, JSONObject data);
}
