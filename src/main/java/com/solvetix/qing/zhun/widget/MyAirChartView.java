/*
 * Draws one or more smooth curves for a chart whose point lists span several view widths; this
 * view shows the part around a single point. setItemInfo turns each ChartViewItemInfo into a
 * ChartSeries and works out the pixel scale and current point from this view's size, so it must
 * run after layout has given the view a width and height. onDraw then strokes, for each series,
 * the cubic segment arriving from the previous point and the one leaving toward the next point. It
 * shifts the precomputed value and control points left by width times position and marks the
 * current point with a dot. The series list and drawFilter are the state shared by the two
 * methods.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.solvetix.qing.zhun.bean.ChartViewItemInfo;

import java.util.ArrayList;

import app.common.tools.util.CommonUtils;

public class MyAirChartView extends View {
	public Paint basePaint;
	public PaintFlagsDrawFilter drawFilter;
	public ArrayList<ChartSeries> series = new ArrayList<>();

	public MyAirChartView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 坐标数值转y方向像素
	 */
	public final int valueToY(double value, ChartSeries chart) {
		// Maps a value to a pixel row measured up from the bottom edge. With height 300,
		// bottomPadding 0, minValue 10 and unitHeight 15, the value 14 gives 300 - 4*15 = 240.
		return (int) (getHeight() - chart.bottomPadding - ((value - chart.minValue) * chart.unitHeight));
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Log.d("MyChartView", "开始绘画========");
		// Before any setItemInfo call, drawFilter is null, which clears any filter on the canvas.
		canvas.setDrawFilter(drawFilter);
		for (ChartSeries chart : series) {
			Path path = new Path();
			// These checks leave the loop entirely, so drawing stops for this series and for every
			// series after it.
			if (chart.linePaint == null) return;
			if (chart.controlPoints == null || chart.controlPoints.size() == 0) break;
			if (chart.valuePoints == null || chart.valuePoints.size() == 0) break;
			int cx1;
			int cy1;
			int cx2;
			int cy2;
			float controlX1;
			float controlX2;
			// The incoming segment joins points position-1 and position, using control points
			// 2*(position-1) and 2*(position-1)+1. For position 3 it uses control points 4 and 5
			// and shifts every x left by 3 widths.
			if (!chart.isStart) {
				// 非首页：绘制前段曲线
				PointF beforePoint = chart.valuePoints.get(chart.position - 1);
				PointF nowPoint = chart.valuePoints.get(chart.position);
				path.moveTo(beforePoint.x - getWidth() * chart.position, beforePoint.y);
				controlX1 = chart.controlPoints.get((chart.position - 1) * 2).x;
				int offsetX1 = getWidth() * chart.position;
				cx1 = (int) (controlX1 - offsetX1);
				cy1 = (int) chart.controlPoints.get((chart.position - 1) * 2).y;
				controlX2 = chart.controlPoints.get((chart.position - 1) * 2 + 1).x;
				int offsetX2 = getWidth() * chart.position;
				cx2 = (int) (controlX2 - offsetX2);
				cy2 = (int) chart.controlPoints.get((chart.position - 1) * 2 + 1).y;
				System.out.println("前段曲线起始点坐标f_x:" + chart.startX);
				System.out.println("前段曲线起始点坐标f_y:" + chart.startY);
				System.out.println("前段曲线控制点坐标control1_x:" + cx1);
				System.out.println("前段曲线控制点坐标control1_y:" + cy1);
				System.out.println("前段曲线控制点坐标control2_x:" + cx2);
				System.out.println("前段曲线控制点坐标control2_y:" + cy2);
				path.cubicTo(cx1, cy1, cx2, cy2, (nowPoint.x - getWidth() * chart.position), nowPoint.y);
				System.out.println("前段曲线结束点坐标l_x:" + chart.currentX);
				System.out.println("前段曲线结束点坐标l_y:" + chart.currentY);
			}
			// The outgoing segment joins points position and position+1, using control points
			// 2*position and 2*position+1, so the lists must hold a point after position.
			if (!chart.isEnd) {

				PointF nowPoint = chart.valuePoints.get(chart.position);
				PointF afterPoint = chart.valuePoints.get(chart.position + 1);
				//当前点+x轴偏移
				path.moveTo(nowPoint.x - getWidth() * chart.position, nowPoint.y);
				System.out.println("后段曲线起始点坐标f_x:" + chart.currentX);
				System.out.println("后段曲线起始点坐标f_y:" + chart.currentY);
				cx1 = (int) (chart.controlPoints.get((chart.position) * 2).x - getWidth() * chart.position);
				cy1 = (int) (chart.controlPoints.get((chart.position) * 2).y);
				cx2 = (int) (chart.controlPoints.get((chart.position) * 2 + 1).x - getWidth() * chart.position);
				cy2 = (int) (chart.controlPoints.get((chart.position) * 2 + 1).y);
				System.out.println("后段曲线控制点坐标control1_x:" + cx1);
				System.out.println("后段曲线控制点坐标control1_y:" + cy1);
				System.out.println("后段曲线控制点坐标control2_x:" + cx2);
				System.out.println("后段曲线控制点坐标control2_y:" + cy2);
				path.cubicTo(cx1, cy1, cx2, cy2, (afterPoint.x - getWidth() * (chart.position)), (afterPoint.y));
				System.out.println("后段曲线结束点坐标l_x:" + chart.endX);
				System.out.println("后段曲线结束点坐标l_y:" + chart.endY);
			}

			// The path may hold two subpaths that meet at the current point, so the stroke reads
			// as one curve.
			canvas.drawPath(path, chart.linePaint);
			String currentValueStr = chart.currentValue + "°";
			float currentValueStrWidth = chart.textPaint.measureText(currentValueStr);
			float textHeight = chart.textPaint.getTextSize();
			float centerX = getWidth();
			// The dot uses currentX and currentY from setItemInfo rather than valuePoints, so it
			// sits at the horizontal center of the view with a radius of 4dp.
			canvas.drawCircle(chart.currentX, chart.currentY, CommonUtils.dp2px(getContext(), 4.0F), chart.pointPaint);
		}
	}


	/**
	 * 绘制多条曲线，坐标点必须重新计算
	 *
	 * @param infos
	 */
	public void setItemInfo(ChartViewItemInfo... infos) {
		// A null array leaves the existing series untouched. An empty array clears them and
		// redraws an empty view.
		if (infos == null) return;
		basePaint = new Paint();
		basePaint.setAntiAlias(false);
		basePaint.setColor(Color.parseColor("#2ECA4F"));
		// Clearing first means each call replaces every series rather than adding to them.
		series.clear();
		for (int index = 0; index < infos.length; index++) {
			ChartSeries chart = new ChartSeries();
			ChartViewItemInfo info = infos[index];
			boolean isUp = info.isUp;//是否为上下两条线
			chart.valuePoints = info.valuePointLists;
			chart.controlPoints = info.controlPointLists;
			chart.position = info.position; //位置
			chart.minValue = info.minValue;
			chart.bottomPadding = CommonUtils.dp2px(getContext(), 0);
			//最大值不大于最小值时不绘制
			if (info.maxValue <= info.minValue) {
				// This return leaves the whole method. Series already built stay in the list,
				// later infos are skipped, and invalidate is not called.
				return;
			}
			chart.isStart = info.isStart;
			chart.isEnd = info.isEnd;
			chart.minValue = info.minValue;
			chart.currentValue = info.currentValue;
			// Forces anti-aliasing and bitmap filtering onto the canvas in onDraw, so the point
			// and alpha paints, built with anti-aliasing off, are still smoothed.
			drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
			int inval = (info.maxValue - info.minValue);
			// Integer division truncates the scale. Height 300 with range 20 gives 15 px per unit,
			// and height 100 with range 30 gives 3. A range larger than the height gives 0, which
			// puts every point on the bottom row.
			chart.unitHeight = (inval == 0) ? 1 : (getHeight() - chart.bottomPadding * 2) / inval;
			chart.textPaint = new Paint();
			chart.textPaint.setColor(info.textColor);
			chart.textPaint.setTextSize(CommonUtils.dp2px(getContext(), 16.0F));
			chart.pointPaint = new Paint();
			chart.alphaPaint = new Paint();
			chart.pointPaint.setAntiAlias(false);
			chart.alphaPaint.setAntiAlias(false);
			chart.alphaPaint.setColor(info.lineColor);
			chart.pointPaint.setColor(info.lineColor);
			chart.alphaPaint.setAlpha(100);
			chart.linePaint = new Paint();
			chart.linePaint.setColor(info.lineColor);
			chart.linePaint.setStrokeWidth(CommonUtils.dp2px(getContext(), 1.0F));
			//设置抗锯齿模式
			chart.linePaint.setAntiAlias(true);
			//描边
			chart.linePaint.setStyle(Paint.Style.STROKE);
			//获取当前位置的点
			chart.currentX = getWidth() / 2;
			// unitHeight must already be set above, because valueToY reads it.
			chart.currentY = valueToY(info.currentValue, chart);
			//前段曲线起始点
			if (!chart.isStart) {
				// The neighboring points sit half a width beyond each edge. With width 400, startX
				// is -200 and endX is 600.
				chart.startX = -getWidth() / 2;
				chart.startY = valueToY(info.frontValue, chart);
			}
			//后段曲线结束点
			if (!chart.isEnd) {
				chart.endX = getWidth() / 2 + getWidth();
				chart.endY = valueToY(info.nextValue, chart);
			}
			if (chart.isStart) {
				//后段曲线，起始点，控制点，结束点
				PointF start = new PointF(chart.currentX, chart.currentY);
				int centerY;
				if (info.currentValue > info.nextValue) {
					centerY = (info.nextValue + 2 <= info.maxValue) ? info.nextValue + 2 : info.maxValue;
				} else {
					centerY = (info.currentValue + 2 <= info.maxValue) ? info.currentValue + 2 : info.maxValue;
				}
				PointF center = new PointF(getWidth(), valueToY(centerY, chart));
				PointF end = new PointF(getWidth() / 2 + getWidth(), valueToY(info.nextValue, chart));
			} else {
				if (chart.isEnd) {
					//前段曲线，起始点，控制点，结束点
					PointF start = new PointF(chart.currentX, chart.currentY);
					int center1Y;
					if (info.frontValue > info.currentValue) {
						center1Y = (info.currentValue + 2 <= info.maxValue) ? info.currentValue + 2 : info.maxValue;
					} else {
						center1Y = (info.frontValue + 2 <= info.maxValue) ? info.frontValue + 2 : info.maxValue;
					}
					PointF center1 = new PointF(0, valueToY(center1Y, chart));
					PointF end = new PointF(-getWidth() / 2, valueToY(info.frontValue, chart));
				} else {
					int center1Y;
					if (info.frontValue > info.currentValue) {
						center1Y = (info.currentValue + 2 <= info.maxValue) ? info.currentValue + 2 : info.maxValue;
					} else {
						center1Y = (info.frontValue + 2 <= info.maxValue) ? info.frontValue + 2 : info.maxValue;
					}
					int center2Y;
					if (info.currentValue > info.nextValue) {
						center2Y = (info.nextValue + 2 <= info.maxValue) ? info.nextValue + 2 : info.maxValue;
					} else {
						center2Y = (info.currentValue + 2 <= info.maxValue) ? info.currentValue + 2 : info.maxValue;
					}
					//前段曲线，起始点，控制点
					PointF frontPoint = new PointF(-getWidth() / 2, valueToY(info.frontValue, chart));
					PointF control1 = new PointF(0, valueToY(center1Y, chart));
					//当前点
					PointF currentPoint = new PointF(chart.currentX, chart.currentY);
					//后段曲线，控制点，结束点
					PointF control2 = new PointF(getWidth(), valueToY(center2Y, chart));
					PointF nextPoint = new PointF(getWidth() / 2 + getWidth(), valueToY(info.nextValue, chart));
				}
			}
			series.add(chart);
		}
		// Schedules onDraw so it draws from the rebuilt series list.
		invalidate();
	}

	/**
	 * Holds the drawing state for one curve. valuePoints and controlPoints refer to the same list
	 * objects as the source info, and a segment k that joins points k and k+1 uses control points
	 * 2k and 2k+1.
	 */
	public class ChartSeries {
		public int minValue;
		public int currentValue;
		public Paint textPaint;
		public Paint linePaint;//曲线画笔
		public Paint pointPaint;//圆点画笔
		public Paint alphaPaint;
		public ArrayList<PointF> valuePoints;//曲线数值点
		public ArrayList<PointF> controlPoints;//曲线控制点
		public int bottomPadding = 0;
		/**
		 * isStart marks a point with no incoming segment and isEnd marks one with no outgoing
		 * segment; onDraw draws only the segments these flags leave on.
		 */
		public boolean isStart = false;
		public boolean isEnd = false;
		public int unitHeight = 0;
		public int startX = 0;
		public int startY = 0;
		public int currentX = 0;
		public int currentY = 0;
		public int endX = 0;
		public int endY = 0;
		/**
		 * Index of this view's point in valuePoints. It also scales the leftward shift of width
		 * times position.
		 */
		public int position = 0;
	}
}
