package com.solvetix.qing.zhun.widget;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 语音播放动画的ImageView
 */
public class VoiceAnimImageView extends AppCompatImageView {

    /**
     * Protected no-argument constructor only, so layout inflation can't create it.
     */
    protected VoiceAnimImageView() {
        super(null);
    }
}
