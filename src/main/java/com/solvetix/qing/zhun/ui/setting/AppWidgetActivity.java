/*
 * Lists three home-screen widget kinds, each with a preview image, a title and an "added" tag. The
 * tag follows CommonUtils.hasAppWidget for the widget's provider class. The adapter computes it at
 * construction and updates it in refreshInstalledState. That runs on every onResume and whenever
 * AddSuccessReceiver sees the ADD_SUCCESS broadcast. The receiver is registered in onCreate and
 * unregistered in onDestroy, and it holds the activity only weakly.
 */
package com.solvetix.qing.zhun.ui.setting;

import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.ActivityAppWidgetBinding;
import com.solvetix.qing.zhun.databinding.ListitemAppWidgetBinding;
import com.solvetix.qing.zhun.widget.WeatherAppWidget1;
import com.solvetix.qing.zhun.widget.WeatherAppWidget2;
import com.solvetix.qing.zhun.widget.WeatherAppWidget3;

import java.lang.ref.WeakReference;

import app.common.tools.util.CommonUtils;
import app.weather.setting.AppWidgetBackClickListener;
import app.weather.setting.AppWidgetItemClickListener;
import app.weather.setting.AppWidgetTutorialClickListener;

public class AppWidgetActivity extends AppCompatActivity {
    /**
     * Same object as this, kept as a field so listeners and helpers can be given the activity
     * directly.
     */
    public final AppWidgetActivity self = this;
    public ActivityAppWidgetBinding binding;
    public WidgetAdapter adapter;
    /**
     * Stays null until onCreate registers it, and is set back to null after unregistering so
     * onDestroy never unregisters the same receiver twice.
     */
    public AddSuccessReceiver receiver = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setupStatusBar(self);
        binding = ActivityAppWidgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The array order is the list order, and each item's provider class is what the installed
        // check queries.
        adapter = new WidgetAdapter(self, new WidgetItem[]{
                new WidgetItem(R.drawable.weather_widget_1, "语音时钟天气", WeatherAppWidget1.class),
                new WidgetItem(R.drawable.weather_widget_2, "双地天气", WeatherAppWidget2.class),
                new WidgetItem(R.drawable.weather_widget_3, "多日天气", WeatherAppWidget3.class),
        });
        binding.recyclerView.setAdapter(adapter);
        binding.icon.setOnClickListener(new AppWidgetBackClickListener(this));
        binding.titleText.setOnClickListener(new AppWidgetTutorialClickListener(this));

        // 注册广播接收器
        receiver = new AddSuccessReceiver(self);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.solvetix.qing.ADD_SUCCESS");
        // The filter admits only the ADD_SUCCESS action, which onReceive checks again.
        CommonUtils.registerOwnReceiver(self, receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销广播接收器
        if (receiver != null) {
            self.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到前台时刷新已添加状态
        adapter.refreshInstalledState();
    }

    /**
     * 添加成功广播接收器（通过弱引用持有 Activity）
     * 监听 com.solvetix.qing.ADD_SUCCESS 广播，收到后刷新列表中已添加状态
     */
    public static class AddSuccessReceiver extends BroadcastReceiver {
        public final WeakReference<AppWidgetActivity> activityRef;

        public AddSuccessReceiver(AppWidgetActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            AppWidgetActivity activity = activityRef.get();
            // Once the activity has been collected, broadcasts are ignored instead of touching a
            // dead screen.
            if (activity == null) return;
            // A null intent yields a null action, which the equals check below rejects.
            String action = intent != null ? intent.getAction() : null;
            if ("com.solvetix.qing.ADD_SUCCESS".equals(action)) {
                activity.adapter.refreshInstalledState();
            }
        }
    }

    public static class WidgetItem {
        @DrawableRes
        public final int iconRes;
        public final String title;
        public final Class<? extends AppWidgetProvider> providerClass;
        /**
         * Updated in place by refreshInstalledState. The adapter reads it to show or hide the
         * "added" tag.
         */
        public boolean installed = false;
        /**
         * Holds the preview drawable once onBindViewHolder first loads it from iconRes, so later
         * binds reuse it.
         */
        public Drawable icon = null;

        public WidgetItem(int iconRes, String title, Class<? extends AppWidgetProvider> cls) {
            this.iconRes = iconRes;
            this.title = title;
            this.providerClass = cls;
        }
    }

    public static class WidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final AppWidgetActivity activity;
        public final WidgetItem[] widgets;

        public WidgetAdapter(AppWidgetActivity activity, WidgetItem[] widgets) {
            this.activity = activity;
            this.widgets = widgets;
            for (WidgetItem item : widgets) {
                item.installed = CommonUtils.hasAppWidget(activity, item.providerClass);
            }
        }

        /**
         * Only rows whose state flipped are notified. For example, if only the second widget was
         * just added, notifyItemChanged(1) is the single call.
         */
        public void refreshInstalledState() {
            for (int i = 0; i < widgets.length; i++) {
                WidgetItem item = widgets[i];
                boolean newState = CommonUtils.hasAppWidget(activity, item.providerClass);
                if (newState != item.installed) {
                    item.installed = newState;
                    notifyItemChanged(i);
                }
            }
        }

        @Override
        public int getItemCount() {
            return widgets.length;
        }

        @NonNull
        @Override
        public WidgetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WidgetViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WidgetViewHolder viewHolder = (WidgetViewHolder) holder;
            WidgetItem item = widgets[position];
            // On the first bind, the assignment inside the conditional loads the drawable and
            // stores it in item.icon in one step.
            viewHolder.binding.ivPreview.setImageDrawable(item.icon == null
                    ? item.icon = ContextCompat.getDrawable(activity, item.iconRes)
                    : item.icon);
            viewHolder.binding.tvName.setText(item.title);
            viewHolder.binding.tvAddedTag.setVisibility(item.installed ? View.VISIBLE : View.GONE);
            // A new listener is made on every bind, with the adapter and the holder so it can find
            // the row that was tapped.
            viewHolder.binding.btnAdd.setOnClickListener(new AppWidgetItemClickListener(this, viewHolder));
        }
    }

    public static class WidgetViewHolder extends RecyclerView.ViewHolder {
        public final ListitemAppWidgetBinding binding;

        public WidgetViewHolder(ViewGroup parent) {
            this(inflateBinding(parent));
        }

        private WidgetViewHolder(ListitemAppWidgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflated with its list as parent, so the row keeps its match_parent width.
        private static ListitemAppWidgetBinding inflateBinding(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            return ListitemAppWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }
}
