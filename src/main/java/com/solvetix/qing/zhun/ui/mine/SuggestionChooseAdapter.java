/*
 * Supplies the five fixed feedback categories to a ListView. Each row shows its text, a check
 * image on the selected row only, and a divider on every row except the last. Selection lives in
 * selectedPosition, which the activity sets before calling notifyDataSetChanged.
 */
package com.solvetix.qing.zhun.ui.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.qing.zhun.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SuggestionChooseAdapter extends BaseAdapter {
    public ArrayList<String> items = new ArrayList<>(Arrays.asList("闪退", "界面显示异常", "识别不了", "卡顿", "其他"));
    /**
     * -1 matches no row, so no check shows until a row is tapped.
     */
    public int selectedPosition = -1;

    public Context context;

    public SuggestionChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and given a ViewHolder only when no recycled view is offered; the
        // holder is kept in the view's tag and reused from there.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_suggestion_choose_item_adapter, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.textView.setText(items.get(position));

        holder.img_choose.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // With five items, only position 4 hides its bottom line.
        holder.bottomLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.textView)
        public TextView textView;
        @BindView(R.id.img_choose)
        public ImageView img_choose;
        @BindView(R.id.bottom_line)
        public View bottomLine;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
