/*
 * Renders an air-quality trend as a horizontal list in which each item draws its slice of one
 * shared smooth curve. setData stores the values, resets the selection and drops the cached
 * points. The first bind whose chart has been laid out then computes node and control points for
 * every value at once, and later binds reuse them. Each bind sizes a grid of 100-unit rows from
 * the largest value, passes the neighbour values and shared points to the item's chart view, and
 * places the value label above its node. Tapping an item moves the selection, which shows that
 * item's value label.
 */
package com.solvetix.qing.zhun.ui.airquality;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.AirChartData;
import com.solvetix.qing.zhun.bean.ChartViewItemInfo;
import com.solvetix.qing.zhun.databinding.ListitemAirChartBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.weather.util.WeatherUtils;
import app.text.StringUtils;
import app.common.tools.util.CommonUtils;

public class AirChatAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Null until setData; while it is null, getItemCount reports 0.
     */
    public ArrayList<AirChartData> chartData = null;
    public ArrayList<Integer> values = new ArrayList<>();
    /**
     * Largest value seen by setData so far; the bind rounds it up to a multiple of 100 to get the
     * row count.
     */
    public int maxValue = Integer.MIN_VALUE;

    /**
     * The item whose value label is visible and whose time text is fully opaque.
     */
    public int selectedPosition = 0;
    /**
     * Set to 50 dp in pixels whenever a holder is created; it is both the grid row spacing and the
     * unit for the chart height.
     */
    public int itemWidth = 0;

    public boolean isDaily = true;

    /**
     * These work as parse and display pairs: daily mode turns "yyyy-MM-dd HH:mm" times into HH:mm,
     * and the other mode turns "yyyy-MM-dd" dates into MM/dd.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Node points and curve control points for the whole series, in pixels, shared by every item;
     * null means they are computed on the next laid-out bind.
     */
    public ArrayList<PointF> curvePoints = null, controlPoints = null;

    public class ChartViewHolder extends RecyclerView.ViewHolder {

        public ListitemAirChartBinding binding;

        public ChartViewHolder(ListitemAirChartBinding vb) {
            super(vb.getRoot());
            this.binding = vb;
        }
    }


    /**
     * Clearing and nulling the point lists forces the next bind to recompute them for the new
     * values; the selection returns to the first item.
     */
    public void setData(ArrayList<AirChartData> data, boolean isDaily) {
        this.chartData = data;
        this.selectedPosition = 0;
        this.isDaily = isDaily;
        this.values.clear();
        if (this.curvePoints != null)
            this.curvePoints.clear();
        if (this.controlPoints != null)
            this.controlPoints.clear();

        this.curvePoints = null;
        this.controlPoints = null;

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                this.maxValue = Math.max(this.maxValue, data.get(i).getValue());
                this.values.add(data.get(i).getValue());
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chartData == null ? 0 : chartData.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Written on every holder creation; all items share the same 50 dp unit.
        itemWidth = CommonUtils.dp2px(parent.getContext(), 50);
        context = parent.getContext();
        ListitemAirChartBinding binding = ListitemAirChartBinding.inflate(LayoutInflater.from
                (parent.getContext()));
        ChartViewHolder holder = new ChartViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChartViewHolder chartHolder = (ChartViewHolder) holder;

        int totalRows;
        // Rows are 100 units each, rounded up: a maxValue of 230 gives 3 rows, and 300 also gives
        // 3, so the axis tops out at 300.
        if (maxValue % 100 == 0)
            totalRows = maxValue / 100;
        else
            totalRows = (maxValue / 100) + 1;

        System.out.println("airQuality==========总条数：" + totalRows);

        int min = 0;
        int max = min + totalRows * 100;
        int scale = max - min;

        chartHolder.binding.lineLayout.removeAllViews();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) chartHolder.binding.lineLayout
                .getLayoutParams();
        // The grid area is one row taller than the chart area set below.
        params.height = itemWidth * (totalRows + 1);
        chartHolder.binding.lineLayout.setLayoutParams(params);
        // Adds totalRows + 2 one-pixel lines spaced itemWidth apart; only the first totalRows + 1
        // get a colour, so the last has no background.
        for (int i = 0; i < totalRows + 2; i++) {
            View row = new View(this.context);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, 1);
            lineParams.topMargin = itemWidth * i;
            row.setLayoutParams(lineParams);
            if (i < totalRows + 1)
                row.setBackgroundColor(Color.parseColor("#75B9FF"));
            chartHolder.binding.lineLayout.addView(row);
        }

        // The chart spans totalRows rows, so each 100-unit row is itemWidth pixels tall.
        int chartHeight = itemWidth * totalRows;
        ConstraintLayout.LayoutParams chartParams = (ConstraintLayout.LayoutParams) chartHolder.binding
                .chartView.getLayoutParams();
        chartParams.height = chartHeight;
        chartHolder.binding.chartView.setLayoutParams(chartParams);

        // Posting defers the work until after layout, when the chart view's width and height are
        // known.
        chartHolder.binding.chartView.post(new Runnable() {
            @Override
            public void run() {

                // Once the chart is measured, compute the data points and the curve's control points
                if (curvePoints == null && values.size() > 0) {
                    View chartView = chartHolder.binding.chartView;
                    int width = chartView.getWidth();
                    ArrayList<PointF> nodes = new ArrayList<>();
                    ArrayList<PointF> controls = new ArrayList<>();
                    for (int i = 0; i < values.size(); i++) {
                        // Each node sits at the centre of its item, counted from the first item in
                        // units of this view's width: with a width of 150 px, nodes fall at 75,
                        // 225 and 375.
                        int x = width / 2 + i * width;
                        int value = values.get(i);
                        int range = scale + min;
                        // Pixels per unit. A zero range falls back to 1 to avoid dividing
                        // by zero.
                        float step = range == 0 ? 1 : (chartView.getHeight() - CommonUtils.dp2px(chartView
                                .getContext(), 0)) / (float) range;
                        // Y grows downward, so higher values sit higher: a 450 px chart with a
                        // range of 300 gives a step of 1.5, so a value of 120 sits 180 px above
                        // the bottom, less the 0 dp inset.
                        float y = chartView.getHeight() - CommonUtils.dp2px(chartView.getContext(), 0)
                                - (value - min) * step;
                        nodes.add(new PointF(x, y));
                        System.out.println(StringUtils.newBuilder("值的value:").append(values.get(i)).toString());
                        System.out.println("值的坐标：" + x + "," + y);
                    }
                    for (int i = 0; i < nodes.size(); i++) {
                        PointF node = nodes.get(i);
                        // The first and last nodes each add one control point at their own height
                        // and every middle node adds two, so n nodes give 2n - 2 control points,
                        // two per segment. The first node reads nodes.get(1), so this step needs
                        // at least two values.
                        if (i == 0) {
                            PointF next = nodes.get(i + 1);
                            Log.d("MyChartView", StringUtils.newBuilder("间距").append(next.y - node.y).toString());
                            float controlX = StringUtils.interpolateForward(next.x, node.x, 0.5F, node.x);
                            controls.add(new PointF(controlX, node.y));
                        } else if (i == nodes.size() - 1) {
                            PointF previous = nodes.get(i - 1);
                            float controlX = StringUtils.interpolateBackward(node.x, previous.x, 0.5F, node.x);
                            controls.add(new PointF(controlX, node.y));
                        } else {
                            PointF next = nodes.get(i + 1);
                            PointF previous = nodes.get(i - 1);
                            float dx = next.x - previous.x;
                            // Equal neighbour x values would divide by zero, so dx falls back to
                            // 1.
                            if (dx == 0.0F) {
                                dx = 1.0F;
                            }
                            // Both control points lie on the line through this node parallel to its neighbours
                            float slope = (next.y - previous.y) / dx;
                            float beforeX = StringUtils.interpolateBackward(node.x, previous.x, 0.5F, node.x);
                            PointF before = new PointF(beforeX, slope * beforeX + (node.y - slope * node.x));
                            float afterX = StringUtils.interpolateForward(next.x, node.x, 0.5F, node.x);
                            PointF after = new PointF(afterX, slope * afterX + (node.y - slope * node.x));
                            controls.add(before);
                            controls.add(after);
                        }
                    }
                    // Stored only after both lists are complete, so later binds skip this
                    // computation until setData clears them.
                    curvePoints = nodes;
                    controlPoints = controls;
                }

                // A runnable posted before setData may carry a position past the new list.
                if (curvePoints == null || curvePoints.size() == 0 || position >= curvePoints.size())
                    return;

                // The first item has no previous neighbour and the last has no next one, so each
                // passes 0 for the missing side along with its own flag; middle items pass both
                // neighbour values.
                if (position == 0) {
                    chartHolder.binding.chartView.setItemInfo(new ChartViewItemInfo[]{new ChartViewItemInfo(
                            true,
                            false,
                            false,
                            scale,
                            min,
                            0,
                            chartData.get(position + 1).getValue(),
                            chartData.get(position).getValue(),
                            context.getResources().getColor(R.color.air_chart_line),
                            Color.parseColor("#60D240"),
                            curvePoints,
                            controlPoints, position
                    )});
                } else if (position == chartData.size() - 1) {
                    chartHolder.binding.chartView.setItemInfo(new ChartViewItemInfo[]{new ChartViewItemInfo(
                            false,
                            true,
                            false,
                            scale,
                            min,
                            chartData.get(position - 1).getValue(),
                            0,
                            chartData.get(position).getValue(),
                            context.getResources().getColor(R.color.air_chart_line),
                            Color.parseColor("#60D240"),
                            curvePoints,
                            controlPoints, position
                    )});
                } else {
                    chartHolder.binding.chartView.setItemInfo(new ChartViewItemInfo[]{new ChartViewItemInfo(
                            false,
                            false,
                            false,
                            scale,
                            min,
                            chartData.get(position - 1).getValue(),
                            chartData.get(position + 1).getValue(),
                            chartData.get(position).getValue(),
                            context.getResources().getColor(R.color.air_chart_line),
                            Color.parseColor("#60D240"),
                            curvePoints,
                            controlPoints, position
                    )});
                }

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) chartHolder
                        .binding.valueText.getLayoutParams();
                // Places the label from the node's height: with itemWidth 150, 3 rows, a chart
                // height of 450, node y 270 and 31 dp at 93 px, the margin is 600 - 180 - 93 =
                // 327.
                params.topMargin = (int) ((totalRows + 1) * itemWidth - (chartParams.height - (curvePoints.get
                        (position).y)) - CommonUtils.dp2px(AirChatAdapter.this.context, 31));
                chartHolder.binding.valueText.setLayoutParams(params);
            }
        });
        // The label text is set right away; only its position waits for the posted runnable.
        chartHolder.binding.valueText.setText(chartData.get(position).getValue() + WeatherUtils
                .getAqiLevel(chartData.get(position).getValue()));

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) chartHolder.binding.itemLayout
                .getLayoutParams();
        // The first item is wider, at 69 dp, and is labelled "当前" instead of a time; the rest are
        // 52 dp.
        if (position == 0) {
            params1.width = CommonUtils.dp2px(context, 69);
            chartHolder.binding.timeText.setText("当前");
        } else {
            if (isDaily) {
                params1.width = CommonUtils.dp2px(context, 52);
                try {
                    chartHolder.binding.timeText.setText(timeFormat.format(dateTimeFormat.parse(chartData.get
                            (position).getTime())));
                } catch (ParseException e) {
                    // A time string that does not match the expected pattern ends the bind with a
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
            } else {
                params1.width = CommonUtils.dp2px(context, 52);
                try {
                    chartHolder.binding.timeText.setText(shortDateFormat.format(dateFormat.parse(chartData.get
                            (position).getTime())));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        chartHolder.binding.itemLayout.setLayoutParams(params1);

        chartHolder.binding.valueText.setVisibility(selectedPosition == position ? View.VISIBLE : View
                .INVISIBLE);
        chartHolder.binding.timeText.setAlpha(selectedPosition == position ? 1f : 0.5f);
        chartHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected item does nothing; otherwise both the new and the old items
                // are rebound, so the label and the opacity move together.
                if (selectedPosition == position)
                    return;
                int oldPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                notifyItemChanged(oldPosition);
            }
        });
    }
}
