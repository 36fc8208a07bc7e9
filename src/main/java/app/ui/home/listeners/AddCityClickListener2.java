/*
 * Opens the add-city screen when the clicked view fires, starting AddCityActivity from the
 * AddCityListFragment given at construction.
 */
package app.ui.home.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvetix.qing.zhun.ui.home.AddCityActivity;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

public final class AddCityClickListener2 implements View.OnClickListener {
   public final AddCityListFragment fragment;

   public AddCityClickListener2(AddCityListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Fragment fragment = this.fragment;
      Context context = fragment.getContext();
      // getContext() returns null once the fragment is detached, so the click is dropped instead
      // of building an Intent without a Context.
      if (context != null) {
         fragment.startActivity(new Intent(context, AddCityActivity.class));
      }

   }
}
