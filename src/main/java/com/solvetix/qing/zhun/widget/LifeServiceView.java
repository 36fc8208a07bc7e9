/*
 * Life-index panel that shows today's solar and lunar date, festival, and 宜/忌 lists, plus a
 * dressing card and a list of four service items built from one day's weather. The constructor
 * inflates the layout, fills the date from the current time and installs click listeners.
 * bindWeather stores the days, today's weather and the city, fills the dressing and temperature
 * text, and replaces the adapter's items. openServiceDetails logs an analytics event for some
 * types, then opens the details screen with the stored weather and city.
 */
package com.solvetix.qing.zhun.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lunar.calendar.CalendarHelper;
import app.lunar.calendar.LunarCalendar;
import app.widget.listener.LifeServiceClickListener;
import app.widget.listener.LifeServiceItemClickListener;
import app.widget.listener.LifeServiceItemListener;
import app.widget.listener.LunarOpenListener;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.LifeServiceBean;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.LayoutLifeServiceBinding;
import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 生活指数
 */
public class LifeServiceView extends ConstraintLayout {

    public final LayoutLifeServiceBinding binding;

    public final ServiceAdapter adapter;

    public ArrayList<DayWeatherInfo> weatherDays = null;

    public DayWeatherInfo todayWeather = null;

    //传递的城市
    public MyCityInfo cityInfo = null;

    //是否从首页打开
    public boolean fromHome = true;

    public LifeServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // The binding must exist before updateDate, which writes into its date, lunar, festival
        // and 宜/忌 views.
        binding = LayoutLifeServiceBinding.inflate(LayoutInflater.from(context), this, true);
        //更新日期
        updateDate(Calendar.getInstance());
        //适配器
        adapter = new ServiceAdapter(context);
        binding.serviceList.setAdapter(adapter);
        binding.detailsView.setOnClickListener(new LifeServiceClickListener(LifeServiceView.this));
        // OnServiceClickListener declares no methods, so it serves only as the declared type of
        // the object stored here.
        adapter.listener = new LifeServiceItemListener(LifeServiceView.this);
        binding.lunarView.setOnClickListener(new LunarOpenListener(LifeServiceView.this));
    }

    /**
     * Each item is a bare TextView created in code, with centered 16sp dark-gray text;
     * onBindViewHolder attaches the icon later as a top compound drawable.
     */
    public static class ServiceViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public ServiceViewHolder(Context context) {
            super(new TextView(context));
            textView = (TextView) itemView;
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(0xff232323);
        }
    }

    /**
     * This is a raw RecyclerView.Adapter, so onBindViewHolder casts the holder back to
     * ServiceViewHolder; the item count follows items, which bindWeather replaces.
     */
    public static class ServiceAdapter extends RecyclerView.Adapter {

        public final Context context;

        /**
         * Both sizes are converted from dp to pixels once, and the (int) cast truncates, so 3dp at
         * density 2.75 gives 8 px rather than 8.25.
         */
        public final int drawablePadding;

        public final int iconSize;

        public final ArrayList<LifeServiceBean> items = new ArrayList<>(4);

        public interface OnServiceClickListener {
        }

        public OnServiceClickListener listener = null;

        private ServiceAdapter(Context context) {
            this.context = context;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            drawablePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, displayMetrics);
            iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 47, displayMetrics);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
            LifeServiceBean item = items.get(position);

            viewHolder.textView.setText(item.getContent());
            // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
            // variant, draws with the drawable's own bounds, here a 47dp square.
            Drawable drawable = ContextCompat.getDrawable(context, item.getImageResourceId());
            if (drawable != null) {
                drawable.setBounds(0, 0, iconSize, iconSize);
            }
            // A null drawable clears the top slot, so the item shows text only.
            viewHolder.textView.setCompoundDrawables(null, drawable, null, null);
            //点击监听
            viewHolder.textView.setOnClickListener(new LifeServiceItemClickListener(this, viewHolder));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The padding is set once per created holder rather than on every bind, since it is
            // the same for all items.
            ServiceViewHolder viewHolder = new ServiceViewHolder(context);
            viewHolder.textView.setCompoundDrawablePadding(drawablePadding);
            return viewHolder;
        }

    }

    //点击事件，具体的处理
    public final void openServiceDetails(int type) {
        String event = null;
        // Only types 0, 3, 5, 8 and 9 have an event name, chosen by fromHome; for example, type 9
        // with fromHome false logs show_wash_car_by_days. Any other type logs nothing but still
        // opens the details screen.
        switch (type) {
            case 0: {
                event = fromHome ? "show_life_dress_by_homepage" : "show_life_dress_by_days";
                break;
            }
            case 3: {
                event = fromHome ? "show_ultraviolet_by_homepage" : "show_ultraviolet_by_days";
                break;
            }
            case 5: {
                event = fromHome ? "show_life_health_by_homepage" :  "show_life_health_by_days";
                break;
            }
            case 8: {
                event = fromHome ? "show_life_safe_by_homepage" : "show_life_safe_by_days";
                break;
            }
            case 9: {
                event = fromHome ? "show_wash_car_by_homepage" : "show_wash_car_by_days";
                break;
            }
        }
        if (event != null) {
            MobclickAgent.onEvent(getContext(), event);
        }
        // Passes the fields saved by the last bindWeather, which are all null if it has not run.
        LifeServiceDetailsActivity.launch(getContext(), cityInfo, weatherDays, todayWeather, type);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public void bindWeather(ArrayList<DayWeatherInfo> weatherDays, DayWeatherInfo todayWeather, MyCityInfo cityInfo) {
        // The three fields are stored before the null check, so openServiceDetails uses them even
        // when todayWeather is null and nothing else is updated.
        this.weatherDays = weatherDays;
        this.todayWeather = todayWeather;
        this.cityInfo = cityInfo;
        // With no weather for today, the dressing card, temperature and service list keep their
        // previous contents.
        if (todayWeather == null) {
            return;
        }
        String dressingDesc = todayWeather.getDressing();
        // A null dressing text leaves the whole dressing card unchanged; otherwise the same text
        // drives the icon, the tip, the description and the title.
        if (dressingDesc != null) {
            //穿衣icon
            binding.dressingIcon.setImageResource(getDressingIcon(dressingDesc));
            //穿衣TIP
            binding.dressingTipText.setText(getDressingTip(dressingDesc));
            //穿衣描述
            binding.dressingDescText.setText(dressingDesc);
            //穿衣标题
            binding.dressingTitleText.setText(dressingDesc);
        }
        // Produces text such as 气温12~25° from today's min and max, exactly as the getters return
        // them.
        binding.temperatureText.setText(new StringBuilder("气温").append(todayWeather.getMin()).append("~").append(todayWeather.getMax()).append("°").toString());
        ArrayList<LifeServiceBean> services = new ArrayList<>(4);
        String sky = todayWeather.getSkyconDesc();
        // The items appear in this order: ultraviolet, car wash, comfort, cold risk. Their numbers
        // 3, 9, 8 and 5 are all types that openServiceDetails has events for.
        services.add(new LifeServiceBean(new StringBuilder("紫外线").append(todayWeather.getUltravioletDesc()).toString(), 3, sky));
        services.add(new LifeServiceBean(todayWeather.getCarWashing() + "洗车", 9, sky));
        services.add(new LifeServiceBean(todayWeather.getComfort(), 8, sky));
        services.add(new LifeServiceBean(todayWeather.getColdRisk() + "感冒", 5, sky));

        //刷新
        int size = adapter.items.size();
        // The size is read before clear so the removed range covers every old item; for example, 4
        // old items give notifyItemRangeRemoved(0, 4) and then notifyItemRangeInserted(0, 4).
        if (size > 0) {
            adapter.items.clear();
            adapter.notifyItemRangeRemoved(0, size);
        }
        size = services.size();
        if (size > 0) {
            adapter.items.addAll(services);
            adapter.notifyItemRangeInserted(0, size);
        }
    }

    /**
     * Maps eight known dressing levels to icons by exact string match; empty or unknown text falls
     * back to the same icon as 温暖.
     */
    private int getDressingIcon(String dressingDesc) {
        if (TextUtils.isEmpty(dressingDesc)) {
            return R.drawable.life_service_dressing3;
        }
        if ("极热".equals(dressingDesc)) {
            return R.drawable.life_service_dressing1;
        }
        if ("很热".equals(dressingDesc)) {
            return R.drawable.life_service_dressing4;
        }
        if ("热".equals(dressingDesc)) {
            return R.drawable.life_service_dressing0;
        }
        if ("温暖".equals(dressingDesc)) {
            return R.drawable.life_service_dressing3;
        }
        if ("凉爽".equals(dressingDesc)) {
            return R.drawable.life_service_dressing5;
        }
        if ("冷".equals(dressingDesc)) {
            return R.drawable.life_service_dressing6;
        }
        if ("寒冷".equals(dressingDesc)) {
            return R.drawable.life_service_dressing7;
        }
        if ("极冷".equals(dressingDesc)) {
            return R.drawable.life_service_dressing8;
        }
        return R.drawable.life_service_dressing3;
    }

    /**
     * Uses the same level keys as getDressingIcon, each with a short advice line; empty or unknown
     * text gets the long general tip.
     */
    private String getDressingTip(String dressingDesc) {
        if (TextUtils.isEmpty(dressingDesc)) {
            return "身体舒适度为舒服，最可接纳;穿衣提议:天气暖和，适合着单面棉麻面料的短套服、T恤衫、薄牛仔衫裤、休闲套装、职业套装等秋春衔接装。年老体弱者请适度调整衣服裤子。";
        }
        if ("极热".equals(dressingDesc)) {
            return "穿轻薄短袖、短裤，适合穿拖鞋或凉鞋";
        }
        if ("很热".equals(dressingDesc)) {
            return "选择透气性好的短袖衫和短裤，佩戴遮阳帽。";
        }
        if ("热".equals(dressingDesc)) {
            return "建议穿薄型T恤、长裤，轻便的运动鞋。";
        }
        if ("温暖".equals(dressingDesc)) {
            return "适合穿单层衬衫、薄型长裤，搭配透气鞋。";
        }
        if ("凉爽".equals(dressingDesc)) {
            return "推荐长袖衬衫、薄毛衣，可加薄外套。";
        }
        if ("冷".equals(dressingDesc)) {
            return "宜着厚衬衣、羊毛衫，外加风衣或夹克。";
        }
        if ("寒冷".equals(dressingDesc)) {
            return "建议穿厚毛衣、羽绒服，戴手套和围巾。";
        }
        if ("极冷".equals(dressingDesc)) {
            return "需穿防寒大衣、棉服，佩戴帽子和厚围巾。";
        }
        return "身体舒适度为舒服，最可接纳;穿衣提议:天气暖和，适合着单面棉麻面料的短套服、T恤衫、薄牛仔衫裤、休闲套装、职业套装等秋春衔接装。年老体弱者请适度调整衣服裤子。";
    }

    //更新时间
    public void updateDate(Calendar calendar) {
        // The lunar month and day, festival, and 宜/忌 lists all come from one LunarCalendar built
        // for the given calendar.
        CalendarHelper ch = new CalendarHelper(calendar);
        LunarCalendar lc = new LunarCalendar(ch);
        binding.lunarDateText.setText(lc.getLunarMonth() + "月" + lc.getLunarDay());
        TextView textView = binding.dateText;
        // Calendar.MONTH counts from 0, hence the +1, so a date in March shows 3月.
        String date = new StringBuilder().append(calendar.get(Calendar.MONTH) + 1).append("月").append(calendar.get(Calendar.DAY_OF_MONTH)).append("日 | ").toString();
        Date date1 = calendar.getTime();
        String[] days = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        c.setTime(date1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes days;
        // Wednesday gives 4, which is 星期三.
        int k = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (k < 0) {
            k = 0;
        }
        textView.setText(date + days[k]);
        String festival = lc.getFestival();
        if (TextUtils.isEmpty(festival)) {
            binding.festivalText.setVisibility(GONE);
        } else {
            binding.festivalText.setText(festival);
            binding.festivalText.setVisibility(VISIBLE);
        }
        StringBuilder sb = new StringBuilder();
        ArrayList<String> yi = (ArrayList<String>) lc.getYi();
        // Entries are joined with single spaces and the trailing space is removed only when the
        // list has entries, so [A, B] gives "A B" and an empty list gives empty text.
        for (String s : yi) {
            sb.append(s).append(' ');
        }
        if (!yi.isEmpty()) {
            sb.deleteCharAt(sb.length() - 1);
        }
        binding.yiText.setText(sb.toString());
        sb = new StringBuilder();
        ArrayList<String> ji = (ArrayList<String>) lc.getJi();
        for (String s : ji) {
            sb.append(s).append(' ');
        }
        if (!ji.isEmpty()) {
            sb.deleteCharAt(sb.length() - 1);
        }
        binding.jiText.setText(sb.toString());
    }

    //设置来源
    public void setFromHome(boolean fromHome) {
        // Decides which event name openServiceDetails logs; the default is true, so a caller
        // outside the home screen must set false before any tap.
        this.fromHome = fromHome;
    }
}
