/*
 * A chart marker built from a caller-supplied layout and placed centered horizontally directly
 * above the highlighted entry.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

public class LineChartMarkView extends MarkerView {

	public LineChartMarkView(Context context, int layoutResource) {
		super(context, layoutResource);
	}

	@Override
	public MPPointF getOffset() {
		// The marker moves left by half its width and up by its full height, so an 80x40 marker
		// gets offset (-40, -40).
		return new MPPointF(-(getWidth() / 2), -getHeight());
	}
}
