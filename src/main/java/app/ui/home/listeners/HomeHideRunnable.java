/*
 * Runnable that hides the home fragment's middle icon and primary text, setting both to GONE so
 * they take no layout space. It touches views, so it must run on the main thread after dataBinding
 * is set.
 */
package app.ui.home.listeners;

import android.view.View;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.databinding.FragmentHomeBinding;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

public final class HomeHideRunnable implements Runnable {
   public final HomeFragment fragment;

   public HomeHideRunnable(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      MvvmFragment fragment = this.fragment;
      ((FragmentHomeBinding)fragment.dataBinding).middleIcon.setVisibility(View.GONE);
      ((FragmentHomeBinding)fragment.dataBinding).primaryText.setVisibility(View.GONE);
   }
}
