// Stand-in for the Baidu map SDK (not on Maven Central): the map's plain state (type, location layer,
// centre and zoom; nothing is rendered). A status change made through setMapStatus/animateMapStatus
// is reported to the status listener on the main thread, as the real map does after it moves.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    /** The real SDK opens on Beijing. */
    private MapStatus mapStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private OnMapStatusChangeListener statusListener;

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_CHANGE = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusListener = listener;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_CHANGE);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    private void changeStatus(MapStatusUpdate update, final int reason) {
        final MapStatus status = update.applyTo(mapStatus);
        mapStatus = status;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (statusListener != null) {
                    statusListener.onMapStatusChangeStart(status);
                    statusListener.onMapStatusChangeStart(status, reason);
                    statusListener.onMapStatusChange(status);
                    statusListener.onMapStatusChangeFinish(status);
                }
            }
        });
    }
}
