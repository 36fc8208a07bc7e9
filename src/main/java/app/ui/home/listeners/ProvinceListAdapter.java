/*
 * Shows the province list read from the "province" JSON asset, one row per array entry with the
 * entry's name.
 */
package app.ui.home.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.weather.util.WeatherUtils;
import com.solvetix.qing.zhun.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceListAdapter extends BaseAdapter {
    public Context context;
    public JSONArray provinces;

    /**
     * Parsing happens once, in the constructor. If it fails, the stack trace is printed and
     * provinces stays null.
     */
    public ProvinceListAdapter(Context context) {
        this.context = context;
        try {
            this.provinces = new JSONArray(WeatherUtils.readAssetJson(context, "province"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // With no parsed array the count is 1, not 0.
        if (this.provinces == null) {
            return 1;
        }
        return this.provinces.length();
    }

    /**
     * Items and ids are not exposed; callers work with positions only.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is not used.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_province, null);
        TextView name = (TextView) itemView.findViewById(R.id.name);
        try {
            JSONObject jSONObject = (JSONObject) this.provinces.get(i);
            // An entry without a "name" key leaves the row's text as the layout defines it.
            if (jSONObject.has("name")) {
                name.setText(jSONObject.getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return itemView;
    }
}
