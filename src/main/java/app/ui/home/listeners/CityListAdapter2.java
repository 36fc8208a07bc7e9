/*
 * List adapter that builds one row for each entry in cities, showing the city name and, when
 * available, a low/high temperature and a weather icon taken from the parallel days list. Taps on
 * a row and on its delete button go through listener, which must be an AddCityListCallback, to
 * that callback's AddCityListFragment2. A row tap reports the city at that position to the
 * fragment's listener. A delete tap removes the matching days entry here and asks the fragment to
 * remove the city. The isEdit flag swaps the weather views for the delete button, and index
 * highlights a single row.
 */
package app.ui.home.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.weather.util.WeatherUtils;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment2;

import java.util.ArrayList;

public class CityListAdapter2 extends BaseAdapter {
    public ArrayList<MyCityInfo> cities = new ArrayList<>();
    public Context context;
    public CityActionListener listener;
    /**
     * Weather for each row, matched to cities by index. It may be null or shorter than cities, and
     * rows past its end then keep the layout's default weather views.
     */
    public ArrayList<DayWeatherInfo> days;
    public boolean isEdit = false;
    /**
     * Position of the highlighted row. The default of -1 matches no position, so no row starts out
     * selected.
     */
    public int index = -1;
    public CityListAdapter2(Context context, ArrayList<MyCityInfo> cities, CityActionListener listener) {
        this.context = context;
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null city list reports zero rows instead of failing.
        if (cities == null) {
            return 0;
        }
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem always returns null and getItemId always returns 0, so rows can't be looked up
        // through the adapter; callers must read cities directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused, so each bind
        // builds new views and new click listeners.
        View view = LayoutInflater.from(context).inflate(R.layout.item_child_city_list2, null);
        TextView weatherTxt = (TextView) view.findViewById(R.id.item_in_city_time_tiqiang);
        ImageView image = (ImageView) view.findViewById(R.id.item_in_city_image_iv);
        TextView name = (TextView) view.findViewById(R.id.item_in_city_name_tv);
        RelativeLayout back = (RelativeLayout) view.findViewById(R.id.item_in_city_back_rlay);
        View delete = view.findViewById(R.id.item_in_city_delete);
        name.setSelected(true);
        back.setSelected(index == position);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // The listener is cast to AddCityListCallback, so any other
                    // CityActionListener type throws ClassCastException here.
                    AddCityListFragment2 fragment = ((AddCityListCallback) listener).fragment;
                    if (fragment.listener != null) {
                        // The clicked city is read from the fragment's cityList, not from this
                        // adapter's cities, so both lists must hold the same cities in the same
                        // order.
                        fragment.listener.onCityClick(fragment.cityList.get(position));
                    }
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropping the days entry first keeps it aligned by index with the city the
                // fragment is about to remove. The bounds check skips this step when days is null
                // or has no entry for this row.
                if (days != null && position < days.size()) {
                    days.remove(position);
                }
                if (listener != null){
                    AddCityListFragment2 fragment = ((AddCityListCallback) listener).fragment;
                    // Removal is done by the fragment's static removeCity, which receives the
                    // fragment and the city at this position.
                    AddCityListFragment2.removeCity(fragment, fragment.cityList.get(position));
                }
            }
        });


        if (days != null && position < days.size()) {
            // The text is min, a slash, max and a degree sign. For example, a min of 12 and a max
            // of 20 show as "12/20°".
            weatherTxt.setText(days.get(position).getMin() + "/" + days.get(position).getMax() + "°");
            image.setImageResource(WeatherUtils.getWeatherIconId(days.get(position).getSkyconDesc()));
        }
        name.setText(cities.get(position).getAddressName());

        // Edit mode hides the temperature and icon and shows the delete button. Normal mode does
        // the reverse, so each row ends up in exactly one of the two states.
        if (isEdit) {
            weatherTxt.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
        } else {
            weatherTxt.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Click callback type. The row handlers above only accept an AddCityListCallback.
     */
    public interface CityActionListener {
    }
}
