/*
 * Draws a 40-day chart with three horizontal grid lines at quarter heights and a vertical line per
 * day, with the selected day highlighted. Each column also gets a rain or snow icon or a fallback
 * dot at the bottom, plus a smooth curve through each day's getTmax value with a two-ring marker
 * at the selected day. Input arrives through public fields, and onDraw draws nothing until
 * gridPaint and a non-empty weatherInfos are present. Curve and control points are computed on the
 * first draw that finds curvePoints empty and reused afterwards, so clearing curvePoints makes the
 * next draw rebuild them from the current fields.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.Days40WeatherInfo;

import java.util.ArrayList;

public class MyDays40ChartView extends View {

    //存放所有点坐标的集合和控制点的
    public ArrayList<PointF> curvePoints;
    /**
     * Holds one control each for the first and last point and two (incoming, outgoing) for each
     * inner point, in point order.
     */
    public ArrayList<PointF> controlPoints;
    //y轴缩放比例
    public int yScale = 0;
    //存放温度范围的集合
    public ArrayList<Days40WeatherInfo> weatherInfos;
    /**
     * Only gridPaint is checked before drawing, so the other paints must be set along with it.
     */
    public Paint gridPaint, curvePaint, selectedInnerPaint, selectedOuterPaint, highlightPaint,iconFallbackPaint;
    //每列的宽度
    public int columnSpacing = 0;
    //最低温度
    public int minTemp = 0;
    /**
     * Only compared with maxTemp, where equality makes yScale 0 and the curve flat; the scale
     * itself uses maxTemp - minTemp.
     */
    public int topTemp = 0;
    //最高温度
    public int maxTemp = 0;
    //温度曲线内圈半径
    public int innerRadius;
    //温度曲线外圈半径
    public int outerRadius;
    //兜底圆点半径
    public int iconSize;
    //滚动选中的位置
    public int selectedIndex = 0;
    //列表滑动位移
    public int scrollOffset = 0;
    public SelectListener listener;

    /**
     * Horizontal spacing of curve points and the width icons are centred in; vertical lines step
     * by columnSpacing instead.
     */
    public int itemWidth = 0;

    public MyDays40ChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        curvePoints = new ArrayList<>();
        controlPoints = new ArrayList<>();
    }

    public int getItemWidth(){
        return itemWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gridPaint == null)
            return;
        // Then yScale is whole pixels per degree across a quarter of the height, e.g. height 400
        // with maxTemp 30 and minTemp 20 gives 100/10 = 10.
        if (weatherInfos == null || weatherInfos.size() == 0)
            return;
        //计算Y轴的缩放比例
        yScale =  topTemp == maxTemp? 0 : ((getHeight() / 4) / (maxTemp - minTemp));
        //每列温度所在列的宽度
        columnSpacing = getWidth() / weatherInfos.size();
        //画横线
        canvas.drawLine(itemWidth / 2, getHeight() / 4, itemWidth * weatherInfos.size() - itemWidth / 2, getHeight() / 4, gridPaint);
        // The grid lines span from the first to the last curve point's x and, unlike the vertical
        // lines, ignore scrollOffset.
        canvas.drawLine(itemWidth / 2, getHeight() / 2, itemWidth * weatherInfos.size() - itemWidth / 2, getHeight() / 2, gridPaint);
        canvas.drawLine(itemWidth / 2, getHeight() * 3 / 4, itemWidth * weatherInfos.size() - itemWidth / 2, getHeight() * 3 / 4, gridPaint);

        //画竖线,天气图标
        for (int i = 0; i < weatherInfos.size(); i++) {
            // 画竖线
            canvas.drawLine(columnSpacing * i + itemWidth / 2 - scrollOffset, 0, columnSpacing * i + itemWidth / 2 - scrollOffset, getHeight(), selectedIndex == i ? highlightPaint : gridPaint);
            // 画天气图标
            boolean picExist = false;
            // Bitmaps are decoded again for every column on every draw.
            Bitmap resizeBmp = null;
            if (i < weatherInfos.size()) {
                // Rain is tested first, so a description containing both characters shows the rain
                // icon.
                if (!TextUtils.isEmpty(weatherInfos.get(i).getSkyconDesc()) && weatherInfos.get(i).getSkyconDesc().contains("雨")) {
                    //雨天图标
                    resizeBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_days40_rain);
                    picExist = true;
                    // Centres the icon in an itemWidth-wide cell and sits it on the bottom edge,
                    // e.g. itemWidth 120 and a 48px icon give a 36px offset.
                    int distance = (itemWidth - resizeBmp.getWidth()) / 2;
                    canvas.drawBitmap(resizeBmp, columnSpacing * i + distance, getHeight() - resizeBmp.getHeight(), null);
                } else if (!TextUtils.isEmpty(weatherInfos.get(i).getSkyconDesc()) && weatherInfos.get(i).getSkyconDesc().contains("雪")){
                    //雪天图标
                    resizeBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_days40_snow);
                    picExist = true;
                    int distance = (itemWidth - resizeBmp.getWidth()) / 2;
                    canvas.drawBitmap(resizeBmp, columnSpacing * i + distance, getHeight() - resizeBmp.getHeight(), null);
                }
            }
            if (!picExist){
                //兜底样式
                int distance = (itemWidth - iconSize) / 2;
                // The fallback circle has radius iconSize and its centre iconSize above the
                // bottom, so its lower edge touches the view's bottom.
                canvas.drawCircle(columnSpacing * i + distance, getHeight() - iconSize, iconSize, iconFallbackPaint);
            }
        }

        // Points are built only here, so later changes to weatherInfos, temperatures or size do
        // not move the curve until curvePoints is emptied.
        if (curvePoints == null || curvePoints.size() == 0) {
            //设定XY轴的坐标
            if (weatherInfos != null) {
                if (curvePoints != null)
                    curvePoints.clear();
                else
                    curvePoints = new ArrayList<>();
                if (controlPoints != null)
                    controlPoints.clear();
                else
                    controlPoints = new ArrayList<>();
                for (int i = 0; i < weatherInfos.size(); i++) {
                    // Example: height 400, maxTemp 30, yScale 10: tmax 30 gives 400 - 100 = 300,
                    // the lowest grid line, and tmax 25 gives 400 - (100 - 50) = 350.
                    curvePoints.add(new PointF(itemWidth / 2 + i * itemWidth, getHeight() - (getHeight() / 4 + (weatherInfos.get(i).getTmax() - maxTemp) * yScale)));
                }

                // Needs at least two points, since the first point reads its right neighbour.
                for (int i = 0; i < curvePoints.size(); i++) {
                    //生成控制点
                    if (i == 0) {
                        //第一个点
                        PointF nextPoint = curvePoints.get(i + 1);
                        PointF currentPoint = curvePoints.get(i);
                        controlPoints.add(new PointF(currentPoint.x + (nextPoint.x - currentPoint.x) * 0.5f, currentPoint.y));
                    } else if (i == curvePoints.size() - 1) {
                        //最后一个点
                        PointF prePoint = curvePoints.get(i - 1);
                        PointF currentPoint = curvePoints.get(i);
                        controlPoints.add(new PointF(currentPoint.x + (prePoint.x - currentPoint.x) * 0.5f, currentPoint.y));
                    } else {
                        //中间点
                        PointF preP = curvePoints.get(i - 1);
                        PointF nexP = curvePoints.get(i + 1);
                        PointF curP = curvePoints.get(i);
                        // Controls of an inner point lie on a line through it parallel to the
                        // chord between its neighbours, halfway toward each.
                        float k = (nexP.y - preP.y) / (nexP.x - preP.x);
                        float b = curP.y - k * curP.x;
                        //前控制点
                        float preControlX = curP.x + (preP.x - curP.x) * 0.5f;
                        float preControlY = k * preControlX + b;
                        //后控制点
                        float nextControlX = curP.x + (nexP.x - curP.x) * 0.5f;
                        float nextControlY = k * nextControlX + b;
                        controlPoints.add(new PointF(preControlX, preControlY));
                        controlPoints.add(new PointF(nextControlX, nextControlY));
                    }
                }
            }
        }

        Path path = new Path();
        // Only even i does work: segment i/2 runs from point i/2 to point i/2+1 using controls i
        // and i+1, the first point's outgoing and the next point's incoming control, so n points
        // give n-1 segments.
        for (int i = 0; i < curvePoints.size() * 2; i++) {
            //这里是为了只初始化一次起点坐标值
            if (i == 0) {
                path.moveTo(curvePoints.get(i).x, curvePoints.get(i).y);
            }
            //每操作两次生成一条曲线的足够坐标值
            if (i % 2 == 0) {
                if (i < controlPoints.size() && i / 2 + 1 < curvePoints.size()) {
                    PointF controlPoint1X = controlPoints.get(i);
                    PointF controlPoint2X = controlPoints.get(i + 1);
                    PointF currentPoint = curvePoints.get(i / 2 + 1);
                    path.cubicTo(controlPoint1X.x, controlPoint1X.y, controlPoint2X.x, controlPoint2X.y, currentPoint.x, currentPoint.y);
                }
            }
        }
        canvas.drawPath(path, curvePaint);
        //画选中圆点
        if (0 <= selectedIndex && selectedIndex < curvePoints.size()) {
            //内层圆
            canvas.drawCircle(curvePoints.get(selectedIndex).x - innerRadius / 2 + 2, curvePoints.get(selectedIndex).y - innerRadius / 2 + 2, innerRadius, selectedInnerPaint);
            //外层圆
            canvas.drawCircle(curvePoints.get(selectedIndex).x - outerRadius / 2 + 2, curvePoints.get(selectedIndex).y - outerRadius / 2 + 2, outerRadius, selectedOuterPaint);
        }
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
    }
}
