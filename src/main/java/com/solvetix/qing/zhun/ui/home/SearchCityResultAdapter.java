/*
 * Shows a list of found places in a RecyclerView, one row per place, using the saved-city row
 * layout. The constructor fills the list, and setResults replaces all of it and rebinds every row.
 * Each bound row gets a CityResultClickListener that holds this adapter and the row's position.
 */
package com.solvetix.qing.zhun.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.ListitemCityInfoBinding;

import java.util.ArrayList;

import app.ui.home.listeners.CityResultClickListener;

/**
 * Found places (search by name, map pick): name and address; a tap hands its position to the
 * listener.
 */
public class SearchCityResultAdapter extends RecyclerView.Adapter<SearchCityResultAdapter.ResultViewHolder> {

    public interface SearchCityResultListener {
        void onItemClick(int pos);
    }

    public final RecyclerView recyclerView;
    /**
     * Owned by the adapter. The constructor and setResults copy elements into it, so later changes
     * to the caller's list show only after the next setResults.
     */
    public final ArrayList<MyCityInfo> results = new ArrayList<>();
    /**
     * Public and not final, so callers can replace it after construction. It holds whatever
     * listener was passed, including null.
     */
    public SearchCityResultListener onItemClickListener;

    public SearchCityResultAdapter(RecyclerView recyclerView, ArrayList<MyCityInfo> results, SearchCityResultListener listener) {
        this.recyclerView = recyclerView;
        this.onItemClickListener = listener;
        // A null list leaves the adapter empty instead of failing.
        if (results != null) {
            this.results.addAll(results);
        }
    }

    public void setResults(ArrayList<MyCityInfo> list) {
        // Clearing first means null (or an empty list) empties the view.
        results.clear();
        if (list != null) {
            results.addAll(list);
        }
        // A whole-list refresh rebinds every row, so each row's click listener is rebuilt with its
        // new position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultViewHolder(ListitemCityInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        MyCityInfo city = results.get(position);
        holder.binding.cityNameText.setText(city.getAddressName());
        StringBuilder address = new StringBuilder();
        // Joins province, city and district with no separator. It skips nulls and any part already
        // contained in the text so far. For example, province 北京市, city 北京市 and district 朝阳区 give
        // 北京市朝阳区.
        for (String part : new String[]{city.getProvince(), city.getCity(), city.getDistrict()}) {
            if (part != null && address.indexOf(part) < 0) {
                address.append(part);
            }
        }
        // This row layout has no address view, so the address goes into its temperature text view.
        holder.binding.temperatureText.setText(address.toString());
        holder.binding.locationIcon.setVisibility(city.isLocation() ? View.VISIBLE : View.GONE);
        // Search results can only be picked, so the delete button and weather icon of the shared
        // row layout are hidden on every bind.
        holder.binding.deleteButton.setVisibility(View.GONE);
        holder.binding.weatherIcon.setVisibility(View.GONE);
        // A new listener is made on each bind so the captured position matches the current row.
        holder.itemView.setOnClickListener(new CityResultClickListener(this, position));
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public final ListitemCityInfoBinding binding;

        public ResultViewHolder(ListitemCityInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
