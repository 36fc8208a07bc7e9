/*
 * Switches the city list between normal and edit mode. It flips the adapter's editMode flag,
 * redraws every row, then sets which bottom layout is visible and the button label to match the
 * new flag.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.adapter.CityListAdapter;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

public final class CityEditToggleListener implements View.OnClickListener {
   public final AddCityListFragment fragment;

   public CityEditToggleListener(AddCityListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      CityListAdapter adapter = fragment.adapter;
      // XOR with true inverts the flag, so the mode alternates on each click.
      adapter.editMode ^= true;
      // The range from 0 to the item count covers all rows, so each row rebinds in the new mode.
      adapter.notifyItemRangeChanged(0, adapter.getItemCount());
      if (fragment.adapter.editMode) {
         fragment.binding.normalLayout.setVisibility(View.GONE);
         fragment.binding.editLayout.setVisibility(View.VISIBLE);
         fragment.binding.editButton.setText("完成");
      } else {
         fragment.binding.normalLayout.setVisibility(View.VISIBLE);
         fragment.binding.editLayout.setVisibility(View.GONE);
         fragment.binding.editButton.setText("编辑");
      }

   }
}
