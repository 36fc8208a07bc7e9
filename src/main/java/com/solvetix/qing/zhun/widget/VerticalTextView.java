/*
 * Shows text vertically, one character per line, by rewriting every string passed to setText.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 竖排文字的TextView
 */
public class VerticalTextView extends AppCompatTextView {


    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // 将传入的文本逐个字换行显示
    @Override
    public void setText(CharSequence source, TextView.BufferType type) {
        // A newline follows each char except the last, so 晴天 becomes 晴, newline, 天; strings of
        // length 0 or 1 pass unchanged. Only chars are copied, so spans on styled text are not
        // kept.
        int len = source.length();
        // 如果字符串个数大于1
        if (len > 1) {
            // 使用StringBuilder拼接字符串
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < len; i++) {
                sb.append(source.charAt(i));
                // 拼接换行符
                sb.append('\n');
            }
            // 删去最后一个'\n'
            sb.deleteCharAt(sb.length() - 1);
            source = sb;
        }
        super.setText(source, type);
    }
}
