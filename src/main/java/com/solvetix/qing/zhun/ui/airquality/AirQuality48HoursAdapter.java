/*
 * Adapter for an hourly row list whose item count is fixed at zero, so RecyclerView never creates
 * or binds its rows. Its holder only maps view ids from item_48_hour_weather.
 */
package com.solvetix.qing.zhun.ui.airquality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AirQuality48HoursAdapter extends RecyclerView.Adapter {

    public Context context;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public Calendar calendar;

    /**
     * Only the context is kept; the listener argument is not stored, and calendar starts at the
     * current time.
     */
    public AirQuality48HoursAdapter(Context context, HourListener listener) {
        this.context = context;
        calendar = Calendar.getInstance();
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_48_hour_weather, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HourViewHolder viewHolder = (HourViewHolder) holder;
        TextView valueText = viewHolder.valueText;
        // no data source: getItemCount() always returns 0, so nothing is bound
        throw null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Looks up the row views once: timeText comes from day_text and valueText from temp_text, plus
     * two divider views.
     */
    public class HourViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public View dividerView, bottomDivider;
        public TextView timeText, valueText;

        public HourViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            timeText = itemView.findViewById(R.id.day_text);
            valueText = itemView.findViewById(R.id.temp_text);
            dividerView = itemView.findViewById(R.id.divider_2);
            bottomDivider = itemView.findViewById(R.id.divider_4);
        }
    }

    public interface HourListener {
    }
}
