/*
 * Looks up the pager and tab strip by id in source and assigns them to ActivityLoginSignup's
 * fields; unbind sets them back to null.
 */
package com.belvavel.app.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ie.bwgfoods.myspar.R;

public class ActivityLoginSignup_ViewBinding implements Unbinder {
    public ActivityLoginSignup target;

    public ActivityLoginSignup_ViewBinding(ActivityLoginSignup target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ActivityLoginSignup target = this.target;
        // target is cleared on the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tabLayout = null;
    }
}
