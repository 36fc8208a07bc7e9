/*
 * Shows a white row for the day's life services. It inflates item_today_life_service into this
 * ConstraintLayout, and the layout holds a sunrise and sunset line, a details link and a grid.
 * Child views are looked up in onFinishInflate, so setSunTime works only after that has run. A tap
 * on the details link goes through openDetails, which hands dayWeatherList to
 * LifeServiceDetailsActivity. Callers must fill that list beforehand, because it is read at the
 * moment of the tap.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyDateBean;
import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsActivity;

import java.util.ArrayList;

public class LifeServiceViewOld extends ConstraintLayout {
	public ArrayList<DayWeatherInfo> dayWeatherList = new ArrayList<>();
	public MyDateBean date;
	public View detailsView;
	public GridView lifeGrid;
	public TextView sunTimeView;

	public LifeServiceViewOld(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		// inflate attaches the layout's views as children of this view, which is why the
		// findViewById calls in onFinishInflate can find them.
		inflate(context, R.layout.item_today_life_service, this);
		setBackgroundColor(Color.WHITE);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		sunTimeView = findViewById(R.id.weather_sun_time);
		detailsView = findViewById(R.id.weather_item_more_tv);
		TextView juzhuzhishu = findViewById(R.id.index_name_1);
		TextView chuxingzhishu = findViewById(R.id.index_name_2);
		TextView yuanlinzhishu = findViewById(R.id.index_name_3);

		lifeGrid = findViewById(R.id.today_life_grid_v);
		// The details link always opens the details screen at index 0.
		detailsView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openDetails(LifeServiceViewOld.this, 0);
			}
		});

		lifeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				throw new NullPointerException();
			}
		});
	}

	/**
	 * 打开生活指数详情页
	 */
	public static void openDetails(LifeServiceViewOld itemView, int position) {

		// After the first call, date is never null, though it is not one of the values passed to
		// the details screen.
		if (itemView.date == null) {
			itemView.date = new MyDateBean();
		}

		LifeServiceDetailsActivity.launch(itemView.getContext()
				, null
				, itemView.dayWeatherList
				, null
				, position // 生活指数列表点击位置
		);
	}


	/**
	 * 设置日出日落
	 */
	public void setSunTime(String sunTime) {
		sunTimeView.setText(sunTime);
	}
}
