/*
 * Toggles management mode on AddCityListFragment2. After each click the empty layout, the title,
 * the adapter's isEdit flag and the hint label are all set from the same loaded flag, so the four
 * stay in step.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.databinding.FragmentAddCityList2Binding;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment2;

public final class CityManageClickListener implements View.OnClickListener {
   public final AddCityListFragment2 fragment;

   public CityManageClickListener(AddCityListFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.loaded ^= true;
      ((FragmentAddCityList2Binding)fragment.dataBinding).emptyLayout.setVisibility(fragment.loaded ? View.GONE : View.VISIBLE);
      ((FragmentAddCityList2Binding)fragment.dataBinding).titleText.setVisibility(fragment.loaded ? View.VISIBLE : View.GONE);
      CityListAdapter2 adapter = fragment.adapter;
      adapter.isEdit = fragment.loaded;
      // notifyDataSetChanged rebinds every row so each one picks up the new isEdit value.
      adapter.notifyDataSetChanged();
      ((FragmentAddCityList2Binding)fragment.dataBinding).hintText.setText(fragment.loaded ? "完成" : "编辑");
   }
}
