/*
 * Holds the state of the first start-up agreement dialog and turns agreement text into clickable
 * links. binding and dialog are public and start unset here. AgreementShowListener reads
 * dialogHolder and dialog from this object, and AgreementAcceptListener reads context, binding and
 * dialog.
 */
package app.air.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.solvetix.qing.zhun.databinding.DialogAppStartBinding;
import com.solvetix.qing.zhun.ui.WebViewActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AgreementDialog {
    public DialogAppStartBinding binding;
    public Dialog dialog = null;
    /**
     * Created once per AgreementDialog in the constructor. AgreementShowListener builds its dialog
     * on the first click and reuses it on later clicks.
     */
    public final AppStartExitDialogHolder dialogHolder;
    public final Context context;

    /**
     * 解析协议连接
     */
    public static void setPolicyText(final Context context, TextView textView, String regTxt) {
        //定义ssb，为了部分文字点击操作
        SpannableString ssb = new SpannableString(regTxt);
        //定义正则，为了匹配到需要点击的文字
        final Pattern p1 = Pattern.compile("《用户协议》");
        // Each occurrence of 《用户协议》 becomes a link that opens WebViewActivity with 0, and the
        // privacy marker below uses 1. Each match is also coloured 0xFF3AA5FB over the same range.
        final Matcher m1 = p1.matcher(regTxt);
        while (m1.find()) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebViewActivity.start(context, 0);
                }
            }, m1.start(), m1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(0xFF3AA5FB), m1.start(), m1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText runs again after every match, so the last call carries all spans added so
            // far. If the text contains neither marker, the TextView's text is never changed.
            textView.setText(ssb);
            //千万不能少~~~~~~~否则无法显示点击效果
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        final Pattern p2 = Pattern.compile("《隐私政策》");
        final Matcher m2 = p2.matcher(regTxt);

        while (m2.find()) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebViewActivity.start(context, 1);
                }
            }, m2.start(), m2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(0xFF3AA5FB), m2.start(), m2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
            //千万不能少~~~~~~~否则无法显示点击效果
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Creates its own AppStartExitDialogHolder. binding and dialog stay null until they are assigned
     * elsewhere.
     */
    public AgreementDialog(Context context) {
        this.context = context;
        dialogHolder = new AppStartExitDialogHolder(context);
    }
}
