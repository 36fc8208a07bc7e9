/*
 * Checks the suggestion form before sending. An empty suggestion, and then an empty contact, each
 * stop the call with a toast asking for the missing field, and null counts as empty. Only when
 * both are filled does it show a thank-you toast and call submit.
 */
package app.ui.mine.listeners;

import android.text.TextUtils;

import com.solvetix.qing.zhun.ui.mine.SuggestionViewModel;

import app.mvvm.base.binding.command.Action;

public final class SubmitSuggestionAction implements Action {
    public final SuggestionViewModel viewModel;

    public SubmitSuggestionAction(SuggestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        if (TextUtils.isEmpty(viewModel.inputText.get())) {
            viewModel.uiData.toastMessage.postValue("请填写意见或建议");
        } else if (TextUtils.isEmpty(viewModel.contactText.get())) {
            viewModel.uiData.toastMessage.postValue("请填写您的联系方式");
        } else {
            viewModel.uiData.toastMessage.postValue("感谢您的建议！我们会及时查阅并改进！");
            viewModel.submit();
        }
    }
}
