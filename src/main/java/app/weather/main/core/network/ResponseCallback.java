package app.weather.main.core.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;

import app.weather.client.module.network.listener.ApiCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a server answer {code, message, data} to an ApiCallback (on the main thread, where
 * Retrofit calls back): data as a JSONArray (default) or parsed by Gson into the given type; other
 * codes, HTTP errors and network failures go to onError(message, type, code).
 */
public class ResponseCallback implements Callback<ResponseBody> {

    private static final Gson GSON = new Gson();

    public final ApiCallback callback;
    public final Class<?> type;

    public ResponseCallback(ApiCallback callback) {
        this(callback, JSONArray.class);
    }

    public ResponseCallback(ApiCallback callback, Class<?> type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Object data;
        try {
            if (!response.isSuccessful() || response.body() == null) {
                callback.onError(response.message(), "http", String.valueOf(response.code()));
                return;
            }
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            int code = json.get("code").getAsInt();
            if (code != 200) {
                callback.onError(json.get("message").getAsString(), "server", String.valueOf(code));
                return;
            }
            JsonElement element = json.get("data");
            data = type == JSONArray.class ? new JSONArray(element.toString()) : GSON.fromJson(element, type);
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()), "parse", "-1");
            return;
        }
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        callback.onError(String.valueOf(t.getMessage()), "network", "-1");
    }
}
