/*
 * Card showing an air-quality index. setAirQuality picks one of six bands and sets an icon, a
 * title with the number appended, and an advice line. setGoListener attaches a caller's click
 * handler to the go view. The layout is inflated in the constructor, so the binding is usable as
 * soon as the view exists.
 */
package com.solvetix.qing.zhun.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.LayoutHomeChildAirViewBinding;

/**
 * 空气质量
 */
public class HomeChildAirView extends ConstraintLayout {

    public final LayoutHomeChildAirViewBinding binding;

    public HomeChildAirView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Passing this view as parent with attach set to true adds the inflated children directly
        // under this layout.
        binding = LayoutHomeChildAirViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @SuppressLint("SetTextI18n")
    public void setAirQuality(int airQuality) {
        String title, message;
        // Each band has an inclusive upper bound: up to 50, 51-100, 101-150, 151-200, 201-300, and
        // above 300. So 150 counts as light pollution and 151 as moderate. Zero and negative
        // values fall into the first band.
        if (airQuality <= 50) {
            binding.airIcon.setImageResource(R.drawable.friendly_home_tag_5);
            title = "空气优";
            message = "当前空气很好，快去呼吸新鲜空气吧！";
        } else if (airQuality <= 100) {
            binding.airIcon.setImageResource(R.drawable.friendly_home_tag_4);
            title = "空气良";
            message = "空气状况不错，可以正常进行室外活动。";
        } else if (airQuality <= 150) {
            binding.airIcon.setImageResource(R.drawable.friendly_home_tag_3);
            title = "空气轻度污染";
            message = "敏感人群应减少长时间高强度的户外锻炼。";
        } else if (airQuality <= 200) {
            binding.airIcon.setImageResource(R.drawable.friendly_home_tag_2);
            title = "空气中度污染";
            message = "建议敏感人群室内活动，其他人尽量减少户外运动。";
        } else if (airQuality <= 300) {
            binding.airIcon.setImageResource(R.drawable.friendly_home_tag_1);
            title = "空气重度污染";
            message = "请尽量待在室内，减少户外活动，关注健康状况。";
        } else {
            binding.airIcon.setImageResource(R.drawable.friendly_home_tag_0);
            title = "空气严重污染";
            message = "空气污染非常严重，避免户外活动，必要时请佩戴口罩。";
        }
        // The title is the band name followed by the raw index, so 120 shows the light-pollution
        // title followed by 120.
        binding.airTitle.setText(title + airQuality);
        // Prepending an empty string turns the message into a plain String; every branch above
        // sets message.
        binding.airTip.setText("" + message);
    }

    /**
     * 设置点击
     */
    public void setGoListener(OnClickListener listener) {
        binding.goView.setOnClickListener(listener);
    }
}
