/*
 * A LinearLayoutManager whose default child layout params fill the parent's width and wrap the
 * content height, so items that get these defaults span the list's full width.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MatchWidthLinearLayoutManager extends LinearLayoutManager {

	public MatchWidthLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
	}
}
