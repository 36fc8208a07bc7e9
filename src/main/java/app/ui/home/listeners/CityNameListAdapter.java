/*
 * List adapter that shows each string in cityNames as a single text row in a fixed colour, with no
 * click handling and no item lookup.
 */
package app.ui.home.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.qing.zhun.R;

import java.util.ArrayList;

public class CityNameListAdapter extends BaseAdapter {
    public ArrayList<String> cityNames = new ArrayList<>();
    public Context context;

    public CityNameListAdapter(Context context, ArrayList<String> names) {
        this.context = context;
        cityNames = names;
    }

    @Override
    public int getCount() {
        // A null name list yields zero rows.
        if (cityNames != null) {
            return cityNames.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // getItem always returns null and getItemId always returns 0, so callers read names from
        // cityNames rather than through the adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated on every call and the recycled convertView is ignored. The
        // position must be below the list size, because get would throw otherwise.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_city_list, null);
        TextView name = (TextView)view.findViewById(R.id.item_in_city_name_tv);
        name.setTextColor(context.getResources().getColor(R.color.color_5c));
        name.setText(cityNames.get(position));
        return view;
    }
}
