// Stand-in for MPAndroidChart (not on Maven Central): the chart marker as a plain RelativeLayout that
// inflates its layout into itself; getOffset() is where the marker sits relative to the point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }
}
