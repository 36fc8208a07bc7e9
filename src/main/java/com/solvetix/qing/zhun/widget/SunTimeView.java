/*
 * Shows sunrise and sunset times: the constructor inflates its layout into this LinearLayout and
 * keeps the two text views and the icon found by id, and setSunTimes then writes the given
 * strings.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.LayoutSunTimeBinding;

public class SunTimeView extends LinearLayout {

    public final TextView sunriseText;
    public final TextView sunsetText;
    public final View sunIcon;

    public SunTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        // Attaching to this view is what lets findViewById below reach the inflated children.
        LayoutSunTimeBinding binding = LayoutSunTimeBinding.inflate(LayoutInflater.from(context), this, true);

        sunriseText = findViewById(R.id.sunrise_text);
        sunsetText = findViewById(R.id.sunset_text);
        sunIcon = findViewById(R.id.sun_icon);
    }

    public void setSunTimes(String sunriseTime, String sunsetTime) {
        // TextUtils.isEmpty covers both null and empty strings, so such a value leaves the earlier
        // text in place.
        if (!TextUtils.isEmpty(sunriseTime)) {
            sunriseText.setText(sunriseTime);
        }

        if (!TextUtils.isEmpty(sunsetTime)) {
            sunsetText.setText(sunsetTime);
        }
    }
}
