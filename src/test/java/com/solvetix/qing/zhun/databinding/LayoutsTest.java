/*
 * Inflates and binds every layout in the generated binding mapper's key table, each in a fresh
 * FrameLayout inside a started AppCompatActivity. Failures are collected as lines instead of
 * stopping at the first one. Merge layouts need a parent to attach to, so they go through
 * DataBindingUtil.inflate with attach set to true, and their root is the parent's first child.
 * Other layouts are inflated unattached and then bound. The test requires exactly 66 mapper
 * entries and no failures.
 */
package com.solvetix.qing.zhun.databinding;

import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every layout of the binding mapper inflates in a themed activity and gives its binding, whose root is
 * the inflated view (a merge layout: its first child, added to the parent).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyMapperLayoutInflatesToItsBinding() throws Exception {
        // A built AppCompatActivity supplies the theme that layouts using theme attributes need
        // when they inflate.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        // sKeys maps each layout key to its resource id, so adding or removing a binding layout
        // changes the count checked at the end.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            count++;
            int layoutId = entry.getValue();
            try {
                FrameLayout parent = new FrameLayout(activity);
                ViewDataBinding binding;
                View root;
                if (isMerge(activity, layoutId)) {
                    binding = DataBindingUtil.inflate(inflater, layoutId, parent, true);
                    root = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
                } else {
                    root = inflater.inflate(layoutId, parent, false);
                    binding = DataBindingUtil.bind(root);
                }
                if (binding == null) {
                    failures.add(entry.getKey() + ": no binding");
                } else if (root == null || binding.getRoot() != root) {
                    failures.add(entry.getKey() + ": binding root is not the inflated view");
                } else {
                    // executePendingBindings runs the first binding pass, so errors in binding
                    // expressions are caught here too.
                    binding.executePendingBindings();
                }
            } catch (Throwable e) {
                // Catching Throwable keeps one broken layout from hiding failures in the rest.
                failures.add(entry.getKey() + ": " + e);
            }
        }
        assertTrue("66 layouts expected, mapper has " + count, count == 66);
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static boolean isMerge(AppCompatActivity activity, int layoutId) throws Exception {
        XmlResourceParser parser = activity.getResources().getLayout(layoutId);
        try {
            while (parser.next() != XmlResourceParser.START_TAG) {
                // skip to the root element
            }
            // The tag of the first start element is the layout's root, and only that tag decides
            // the path.
            return "merge".equals(parser.getName());
        } finally {
            parser.close();
        }
    }
}
