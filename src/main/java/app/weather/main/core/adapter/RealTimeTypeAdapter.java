/*
 * Binds a list of RealTimeTypeValue items to an AdapterView, one cell per item. Each cell is
 * inflated from realtime_weather_item, or the convertView the AdapterView hands back is reused.
 */
package app.weather.main.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.RealTimeTypeValue;

import java.util.ArrayList;

/**
 * Grid of one day's detail values (wind, humidity, pressure, UV, visibility, temperature): per
 * cell the type, the value with its unit and the comfort tip.
 */
public class RealTimeTypeAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<RealTimeTypeValue> items;

    public RealTimeTypeAdapter(Activity activity, ArrayList<RealTimeTypeValue> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // items may be null; the count is then zero, so getView and getItem are never asked for a
        // cell.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same item only while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still holds another item's values, so each of the five views is set
        // again below on every call; a view left unset would show stale data.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.realtime_weather_item, parent, false);
        }
        RealTimeTypeValue item = items.get(position);
        convertView.findViewById(R.id.background).setBackgroundResource(item.bgImage);
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.typeImage);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.type);
        ((TextView) convertView.findViewById(R.id.valueText)).setText(item.getValueText());
        ((TextView) convertView.findViewById(R.id.tipText)).setText(item.getTip());
        return convertView;
    }
}
