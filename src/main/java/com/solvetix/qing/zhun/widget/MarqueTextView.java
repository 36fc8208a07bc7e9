/*
 * A text view that always reports itself focused, so focus-dependent TextView behavior such as
 * marquee scrolling runs as if focused.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView {
	public MarqueTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isFocused() {
		return true;
	}

}
