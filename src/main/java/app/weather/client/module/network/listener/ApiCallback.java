package app.weather.client.module.network.listener;

/**
 * Result of a NetworkTasks request, delivered on the main thread. Callers name the error method
 * onError, onFailure or onFail; NetworkTasks calls onError, which passes on down that chain.
 */
public interface ApiCallback<T> {

    void onSuccess(T data);

    default void onError(String message, String type, String code) {
        onFailure(message, type, code);
    }

    default void onFailure(String message, String type, String code) {
        onFail(message, type, code);
    }

    default void onFail(String message, String type, String code) {
    }
}
