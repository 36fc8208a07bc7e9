/*
 * Draws one item's slice of a smoothed curve for each ChartLine, along with a value label with a
 * degree sign and a dot at the item's point. setItemInfo turns ChartViewItemInfo values into
 * ChartLine objects and calls invalidate. onDraw then strokes up to two cubic segments per line:
 * one from the previous data point and one to the next. buildCurvePoints converts a list of values
 * into data points and Bézier control points, spaced one view width apart and centred in each
 * width. Shifting these by -getWidth()*position puts item position's point at the middle of this
 * view. setItemInfo and buildCurvePoints read getWidth and getHeight, so they give useful
 * coordinates only after layout.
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

public class MyChartViewNew extends View {

    //用于存放多条曲线
    public ArrayList<ChartLine> lines ;
    /**
     * Each setItemInfo call with a non-null argument replaces this with a new green Paint; onDraw
     * strokes with each line's own paint instead.
     */
    public Paint paint;
    /**
     * Applied to the canvas at the start of every onDraw; it stays null until setItemInfo handles
     * an info that passes the range check.
     */
    public PaintFlagsDrawFilter drawFilter;
    /**
     * Margin in dp, converted through CommonUtils.dp2px; the curve keeps this gap below the
     * minimum value and again above the maximum, because twice the margin is taken off the height
     * before scaling.
     */
    public int bottomPadding = 35;

    /**
     * lines starts empty, so onDraw draws nothing until setItemInfo has added at least one line.
     */
    public MyChartViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        lines = new ArrayList<>();
    }


    //所有线的封装类
    public class ChartLine {
        //当前曲线对应的画笔
        public Paint textPaint, paint, linePaint, circlePaint;
        //控制点和数据点
        public ArrayList<PointF> controlPointLists, valuePointLists;
        //用于保存曲线最小值，当前值
        public int minValue = 0, currentValue = 0;
        //曲线距离底部的间距
        public int bottomOffset = 0;
        //是否为起始点数据
        public boolean isStart = false;
        //是否为结束点数据
        public boolean isEnd = false;
        //是否为当前点数据
        public boolean isNow = false;
        //纵坐标的缩放比例
        public int yScale = 0;
        //前一点、当前点、后一点的坐标
        public int frontX = 0, frontY = 0, currentX = 0, currentY = 0, nextX = 0, nextY = 0;
        //曲线position  item所在位置
        public int position = 0;
        //控制是否显示文字在上方
        public boolean isUp = true;
    }


    //遍历曲线，绘制曲线
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("MyChartView", "开始绘画========");
        // The filter turns anti-aliasing and bitmap filtering on for everything drawn below,
        // overriding the setAntiAlias(false) calls made in setItemInfo.
        canvas.setDrawFilter(drawFilter);
        for (ChartLine line : lines) {
            // A fresh path per line holds at most two subpaths, the incoming and outgoing
            // segments; both are shifted left by getWidth()*position so item position's point
            // lands at x = width/2.
            Path path = new Path();
            // Either of these exits ends the whole loop (return here, break below), so lines after
            // a line with no paint or no point lists are not drawn.
            if (line.paint == null)
                return;
            if (line.controlPointLists == null || line.controlPointLists.size() == 0)
                break;
            if (line.valuePointLists == null || line.valuePointLists.size() == 0)
                break;
            // Needs position >= 1. In the control layout of buildCurvePoints, the entries
            // (position-1)*2 and (position-1)*2+1 are the previous point's outgoing control and
            // this point's incoming control; for position 2 that is entries 2 and 3.
            if (!line.isStart) {  //不是起点数据，就得把相应控制点数据传入
                //获取控制点和起始点数据
                PointF f = line.valuePointLists.get(line.position - 1);
                PointF l = line.valuePointLists.get(line.position);
                // Example: width 400, position 2: the previous point has x = 200+2*400 = 1000-400
                // = 600, so it shifts to 600-800 = -200, half a width off the left edge; this
                // item's point at 1000 shifts to 200, the centre.
                path.moveTo(f.x-getWidth()*line.position, f.y);
                int control1_x = (int) (line.controlPointLists.get((line.position-1)*2).x-getWidth()*line.position);
                int control1_y = (int) line.controlPointLists.get((line.position-1)*2).y;
                int control2_x = (int) (line.controlPointLists.get((line.position-1)*2+1).x-getWidth()*line.position);
                int control2_y = (int) line.controlPointLists.get((line.position-1)*2+1).y;
                System.out.println( "前段曲线起始点坐标f_x:"+line.frontX);
                System.out.println( "前段曲线起始点坐标f_y:"+line.frontY);
                System.out.println( "前段曲线控制点坐标control1_x:"+control1_x);
                System.out.println( "前段曲线控制点坐标control1_y:"+control1_y);
                System.out.println( "前段曲线控制点坐标control2_x:"+control2_x);
                System.out.println( "前段曲线控制点坐标control2_y:"+control2_y);
                path.cubicTo( control1_x,control1_y,
                        control2_x, control2_y, l.x-getWidth()*line.position, l.y);
                System.out.println( "前段曲线结束点坐标l_x:"+line.currentX);
                System.out.println( "前段曲线结束点坐标l_y:"+line.currentY);
            }
            // Needs position+1 to be a valid index; entries position*2 and position*2+1 are this
            // point's outgoing control and the next point's incoming control, e.g. entries 4 and 5
            // for position 2.
            if (!line.isEnd) { //不是结束点数据，就得把相应控制点数据传入
                PointF f = line.valuePointLists.get(line.position);
                PointF l = line.valuePointLists.get(line.position + 1);
                // A second moveTo starts a new subpath at the same centre point, so the two
                // segments meet there when stroked.
                path.moveTo(f.x-getWidth()*line.position , f.y);
                System.out.println( "后段曲线起始点坐标f_x:"+line.currentX);
                System.out.println( "后段曲线起始点坐标f_y:"+line.currentY);
                int control1_x = (int) (line.controlPointLists.get(line.position*2).x-getWidth()*line.position);
                int control1_y = (int) line.controlPointLists.get(line.position*2).y;
                int control2_x = (int) (line.controlPointLists.get(line.position*2+1).x-getWidth()*line.position);
                int control2_y = (int) line.controlPointLists.get(line.position*2+1).y;
                System.out.println( "后段曲线控制点坐标control1_x:"+control1_x);
                System.out.println( "后段曲线控制点坐标control1_y:"+control1_y);
                System.out.println( "后段曲线控制点坐标control2_x:"+control2_x);
                System.out.println( "后段曲线控制点坐标control2_y:"+control2_y);
                path.cubicTo( control1_x, control1_y,
                        control2_x,control2_y,l.x-getWidth()*line.position, l.y);
                System.out.println( "后段曲线结束点坐标l_x:"+line.nextX);
                System.out.println( "后段曲线结束点坐标l_y:"+line.nextY);
            }
            canvas.drawPath(path, line.paint);
            // The label is centred across the whole view width, which is the column of currentX =
            // width/2.
            float textWidth0 = line.textPaint.measureText(line.currentValue +"°");
            float textSize0 = line.textPaint.getTextSize();
            int lineleft = (int) ((getWidth() - textWidth0) / 2);
            // Above, the baseline sits one text size plus 2dp above currentY so the glyphs clear
            // the dot; below, it sits two text sizes down because the text hangs above its
            // baseline.
            if (line.isUp){
                //文字显示在当前点上方
                canvas.drawText(line.currentValue +"°", lineleft, line.currentY - textSize0 - CommonUtils.dp2px(getContext(), 2), line.textPaint);
            } else {
                //文字显示在当前点下方
                canvas.drawText(line.currentValue +"°", lineleft, line.currentY + textSize0 * 2, line.textPaint);
            }
            //大圆圈效果显示
            if (line.isNow) {
                // The 8dp halo is drawn before the 4dp dot so the dot stays on top; circlePaint
                // carries alpha 100 out of 255.
                canvas.drawCircle(line.currentX, line.currentY, CommonUtils.dp2px(getContext(), 8), line.circlePaint);
            }
            canvas.drawCircle(line.currentX, line.currentY, CommonUtils.dp2px(getContext(), 4), line.linePaint);
        }
    }

    //工具方法，通过值获取到控件所在Y轴的坐标
    public final int valueToY(double v, ChartLine line) {
        // Example: height 600, bottomOffset 70, minValue 20, yScale 46, v = 25 gives 600 - 70 -
        // 5*46 = 300; larger values give smaller y, higher on screen.
        return (int) (getHeight() - line.bottomOffset - (v - line.minValue) * line.yScale);
    }

    /**
     * Returns a two-element list, points at index 0 and control points at index 1; a null value
     * list gives an empty outer list. Needs at least two values, since the first point's control
     * reads its right neighbour.
     */
    public ArrayList<ArrayList<PointF>>  buildCurvePoints(int max, int min, ArrayList<Integer> value) {
        // Half the view width is the x of the first point, the centre of the first width-wide
        // item.
        int  width = getWidth()/2;
        ArrayList<ArrayList<PointF>> list = new ArrayList<>();
        ArrayList<PointF> pointlst = new ArrayList<>(); //点分布位置
        ArrayList<PointF> controlPointrList = new ArrayList<>(); //控制点分布位置
        if (value == null)
            return list;
        for (int i = 0; i <value.size() ; i++) {

            int x = width + i*getWidth();
            int temp = value.get(i);
            int space = max - min;
            // y is whole pixels per unit, from integer division; equal max and min use 1 to avoid
            // dividing by zero. Example: height 600, dp2px giving 140 for 70dp, range 10 gives
            // (600-140)/10 = 46.
            int y = max == min ? 1 : ((getHeight() - CommonUtils.dp2px(getContext(), bottomPadding * 2))) / space;
            // Continuing the example with a 70px margin: value 25 gives 600 - 70 - 46*5 = 300,
            // which matches valueToY when setItemInfo sees the same min and max.
            int pointY = getHeight() - CommonUtils.dp2px(getContext(), bottomPadding) - (y * (temp - min));

            pointlst.add(new PointF(x, pointY));
            System.out.println( "值的value:"+value.get(i));
            System.out.println( "值的坐标："+x+","+pointY);
        }
        //计算每个数据点对应的贝塞尔曲线控制点
        for (int i = 0; i <pointlst.size() ; i++) {
            PointF point = pointlst.get(i);
            // End points get a single control halfway toward their only neighbour at their own
            // height, so the curve leaves them flat.
            if (i == 0) { //第一个点
                PointF rPoint = pointlst.get(i + 1);
                Log.d("MyChartView", "间距" + (rPoint.y - point.y));
                controlPointrList.add(new PointF(point.x + (rPoint.x - point.x) * 0.5f, point.y));
            }else if(i==pointlst.size() - 1){
                PointF lPoint = pointlst.get(i - 1);
                controlPointrList.add(new PointF(point.x + (lPoint.x - point.x) * 0.5f, point.y));
            } else {
                PointF rPoint = pointlst.get(i + 1);
                PointF lPoint = pointlst.get(i - 1);
                float v6 = rPoint.x - lPoint.x;
                float v2 = rPoint.y - lPoint.y;
                // Neighbours share an x only if the view width is 0; then 1 stands in as the
                // divisor.
                float w = v6 == 0 ? 1 : v6;
                // Both controls lie on a line through the point parallel to the chord between its
                // neighbours. Example: neighbours (200,300) and (1000,100), point (600,250): k =
                // -0.25 and b = 400, so the controls are (400,300) and (800,200).
                float k = v2 / w;
                float b = point.y - k * point.x;
                PointF mpoint = new PointF(point.x + (lPoint.x - point.x) * 0.5f, k * (point.x + (lPoint.x - point.x) * 0.5f) + b);
                PointF npoint = new PointF(point.x + (rPoint.x - point.x) * 0.5f, k * (point.x + (rPoint.x - point.x) * 0.5f) + b);
                controlPointrList.add(mpoint);
                controlPointrList.add(npoint);
            }
        }
        // Callers rely on the order: points first, then controls with one entry per end point and
        // two (incoming, outgoing) per inner point.
        list.add(pointlst);
        list.add(controlPointrList);
        return list;
    }


    //参数传递（传入X,Y坐标，还有文字、画笔等等）
    public void setItemInfo(ChartViewItemInfo... info) {

        // A null argument keeps the current lines and does not redraw.
        if (info == null)
            return;
        paint = new Paint();
        paint.setAntiAlias(false);
        paint.setColor(Color.parseColor("#2ECA4F"));

        // Every call replaces all lines; nothing is merged.
        lines.clear();
        for (int i = 0; i < info.length; i++) {
            ChartLine line = new ChartLine();
            ChartViewItemInfo chartInfo = info[i];
            line.isUp = chartInfo.isUp;
            //x坐标的值和对应控制点
            line.valuePointLists = chartInfo.valuePointLists; //点分布位置
            line.controlPointLists = chartInfo.controlPointLists; //控制点分布位置
            line.position = chartInfo.position;

            //传入每个点到底部的距离，可根据实际情况调整
            line.bottomOffset = CommonUtils.dp2px(getContext(), bottomPadding);
            line.minValue = chartInfo.minValue;
            // An inverted range returns at once: later infos are skipped, lines already added stay,
            // and invalidate is not called.
            if (chartInfo.maxValue < chartInfo.minValue)
                return;
            line.isStart = chartInfo.isStart;
            line.isEnd = chartInfo.isEnd;
            line.isNow = chartInfo.isNow;
            line.currentValue = chartInfo.currentValue;
            // The filter is rebuilt for each accepted info. Next, yScale is whole pixels per unit
            // over the height minus both margins, e.g. (600-140)/10 = 46; a zero range uses 1.
            drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            //纵坐标缩放比例，可自由调整

            line.yScale = chartInfo.maxValue - chartInfo.minValue == 0 ? 1 : ((getHeight() - line.bottomOffset * 2)) / (chartInfo.maxValue - chartInfo.minValue);
            line.textPaint = new Paint();
            line.textPaint.setColor(chartInfo.textColor);
            line.textPaint.setTextSize(CommonUtils.dp2px(getContext(), 16));
            //小圆点内部效果
            line.linePaint = new Paint();
            //小圆圈外部效果
            line.circlePaint = new Paint();
            line.linePaint.setAntiAlias(false);
            line.circlePaint.setAntiAlias(false);

            line.circlePaint.setColor(chartInfo.lineColor);
            line.linePaint.setColor(chartInfo.lineColor);
            // The halo shares the line colour but is semi-transparent.
            line.circlePaint.setAlpha(100);

            line.paint = new Paint();
            line.paint.setColor(chartInfo.lineColor);
            line.paint.setStrokeWidth(CommonUtils.dp2px(getContext(), 2));
            line.paint.setAntiAlias(true);
            line.paint.setStyle(Paint.Style.STROKE);


            //当前点的坐标
            line.currentX = getWidth() / 2;
            // The item's point is always the horizontal centre; the neighbour values are placed
            // one width to the left (-width/2) and right (1.5*width).
            line.currentY = valueToY(chartInfo.currentValue, line);

            // For a start item frontX and frontY keep their default 0, and nextX and nextY do the
            // same for an end item.
            if (!line.isStart) { //不是起点数据的时候
                line.frontX=-getWidth()/2;
                line.frontY=valueToY(chartInfo.frontValue, line);
            }
            if (!line.isEnd) {
                line.nextX=getWidth()+getWidth()/2;
                line.nextY =valueToY(chartInfo.nextValue, line);
            }

            if (line.isStart) {
                PointF f_pointF = new PointF(line.currentX, line.currentY);
                int max_next_d = chartInfo.currentValue> chartInfo.nextValue ? chartInfo.nextValue + 2 <= chartInfo.maxValue ?
                        chartInfo.nextValue + 2 : chartInfo.maxValue : chartInfo.currentValue + 2 <= chartInfo.maxValue ?
                        chartInfo.currentValue + 2 : chartInfo.maxValue;
                PointF next_max_controlPoint = new PointF(getWidth(), valueToY(max_next_d, line));
                PointF next_min_controlPointF = new PointF(getWidth()+ getWidth() / 2, valueToY(chartInfo.nextValue, line));

            } else if (line.isEnd) {
                PointF f_pointF = new PointF(line.currentX, line.currentY);

                int max_f_d = chartInfo.frontValue > chartInfo.currentValue ? chartInfo.currentValue + 2 <= chartInfo.maxValue ?
                        chartInfo.currentValue + 2 : chartInfo.maxValue :
                        chartInfo.frontValue + 2 <= chartInfo.maxValue ?
                                chartInfo.frontValue + 2 : chartInfo.maxValue;
                PointF next_max_controlPointF = new PointF(0, valueToY(max_f_d, line));
                PointF next_min_controlPointF = new PointF(-getWidth() / 2, valueToY(chartInfo.frontValue,  line));
            } else {
                int max_f_d = chartInfo.frontValue > chartInfo.currentValue ? chartInfo.currentValue + 2 <=chartInfo.maxValue ?
                        chartInfo.currentValue + 2 :  chartInfo.maxValue :
                        chartInfo.frontValue + 2 <=  chartInfo.maxValue ?
                                chartInfo.frontValue + 2 :  chartInfo.maxValue;
                int max_next_d = chartInfo.currentValue >  chartInfo.nextValue ?
                        chartInfo.nextValue + 2 <=  chartInfo.maxValue ?
                                chartInfo.nextValue + 2 :  chartInfo.maxValue :
                        chartInfo.currentValue + 2 <=  chartInfo.maxValue ?
                                chartInfo.currentValue + 2 :  chartInfo.maxValue;
                PointF f_min_controlPointF = new PointF(-getWidth()/ 2, valueToY(chartInfo.frontValue, line));
                PointF f_max_controlPointF = new PointF(0, valueToY(max_f_d,  line));
                PointF l_controlPointF = new PointF(line.currentX, line.currentY);
                PointF next_max_controlPointF = new PointF(getWidth(), valueToY(max_next_d,line));
                PointF next_min_controlPointF = new PointF(getWidth() + getWidth() / 2, valueToY(chartInfo.nextValue,line));
            }

            // A line is added only after it passed the range check above.
            lines.add(line);
        }

        // Schedules onDraw so the new lines appear.
        invalidate();
    }


}
