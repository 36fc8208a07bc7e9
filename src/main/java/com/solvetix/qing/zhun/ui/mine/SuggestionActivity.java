/*
 * Feedback screen where the user picks one category row in a list and types text, while a counter
 * shows how many of 400 characters are used. A row tap updates the adapter's check mark and the
 * view model's selectedIndex together; the view model later reads that index to prefix the
 * category. Typing refreshes wordCountText. The back arrow posts an EB_ClickEvent and then closes
 * the screen.
 */
package com.solvetix.qing.zhun.ui.mine;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.EB_ClickEvent;
import com.solvetix.qing.zhun.databinding.ActivitySuggestionBinding;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class SuggestionActivity extends MvvmActivity<ActivitySuggestionBinding, SuggestionViewModel> {
    public SuggestionChooseAdapter adapter;

    @Override
    public boolean useDataBinding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public int getBindingVariable() {
        return BR.suggestionViewModel;
    }

    @Override
    public SuggestionViewModel getViewModel() {
        return createViewModel(SuggestionViewModel.class);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        Context context = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public void initViews() {
        MobclickAgent.onEvent(this, "show_suggestion");
        binding.tvTitle.setText("意见或建议");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before finish() so subscribers hear of the back tap as the screen closes.
                EventBus.getDefault().post(new EB_ClickEvent(true));
                finish();
            }
        });
        adapter = new SuggestionChooseAdapter(this);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter and selectedIndex get the same position: the adapter redraws with
                // the check on that row only, and submit maps the index into its own category
                // array, whose order has to match the adapter's items.
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                getViewModel().selectedIndex.setValue(position);
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is read from the view model's inputText rather than from s: null or
                // empty gives "0/400", and 12 characters give "12/400".
                getViewModel().wordCountText.setValue(TextUtils.isEmpty(getViewModel().inputText.get()) ? "0/400" : getViewModel().inputText.get().length() + "/400");
            }
        });
    }
}
