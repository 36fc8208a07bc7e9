/*
 * A TextView that loads fonts/money.ttf from the app assets in its constructor and uses it as its
 * typeface.
 */
package com.solvetix.qing.zhun.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class MyMoneyTextView extends TextView {
    public MyMoneyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //字体文件在assets下建一个fonts目录，放入字体文件money.ttf
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/money.ttf");
        // Each new instance reads the asset again, since nothing here keeps the Typeface between
        // views.
        this.setTypeface(typeface);
    }
}
