/*
 * An AppCompatImageView subclass with no behaviour of its own: each constructor passes its
 * arguments straight to the superclass, and the no-argument one passes a null context.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 语音播放动画的ImageView
 */
public class VoiceAnimImageView extends AppCompatImageView {

    public VoiceAnimImageView(Context context) {
        super(context);
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Protected no-argument constructor.
     */
    protected VoiceAnimImageView() {
        super(null);
    }
}
