/*
 * Opens the city search screen from the AddCityListFragment given at construction.
 */
package app.ui.home.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment;
import com.solvetix.qing.zhun.ui.home.SearchCityActivity;

public final class SearchCityClickListener2 implements View.OnClickListener {
   public final AddCityListFragment fragment;

   public SearchCityClickListener2(AddCityListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Fragment fragment = this.fragment;
      Context context = fragment.getContext();
      // A null Context means the fragment is detached, so the click is dropped rather than
      // building an Intent that needs one.
      if (context != null) {
         fragment.startActivity(new Intent(context, SearchCityActivity.class));
      }

   }
}
