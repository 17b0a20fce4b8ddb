/*
 * Shows the profile screen as a tabbed pager. onCreate inflates activity_my_profile through data
 * binding, enables the action bar's up arrow and sets the title text. It then gives the pager a
 * ProfilePagerAdapter whose page count and titles come from the myprofile_tabs string array, and
 * links the tabs only after the adapter is set. The inner adapter creates a new fragment for each
 * position it is asked for, and the up arrow finishes the activity.
 */
package com.mall.user.view.profile;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.ui.binding2.TabsPagerBinding;
import app.profile.settings.ProfileDetailsFragment;
import app.profile.settings.ProfileSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MyProfileActivity extends BaseActivity {
    public TabsPagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestCode = 52;
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_my_profile)");
        this.binding = (TabsPagerBinding) contentView;
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // titleView is inherited and may be null, so the title is set only when it exists.
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(getString(R.string.my_profile));
        }
        TabsPagerBinding tabsPagerBinding = this.binding;
        // The binding was assigned just above, so this branch is not reached in practice; it
        // reports the name mBinding rather than the field's own name.
        if (tabsPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ViewPager viewPager = tabsPagerBinding.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        String[] stringArray = getResources().getStringArray(R.array.myprofile_tabs);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.myprofile_tabs)");
        viewPager.setAdapter(new ProfilePagerAdapter(supportFragmentManager, stringArray));
        TabsPagerBinding tabsPagerBinding2 = this.binding;
        if (tabsPagerBinding2 != null) {
            // Runs after setAdapter so the pager already has its pages and titles when the tabs
            // are linked to it.
            tabsPagerBinding2.tabs.setupWithViewPager(tabsPagerBinding2.viewPager);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the up arrow enabled in onCreate. Pressing it closes this screen
        // and returns true to consume the event, while other items go to BaseActivity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final class ProfilePagerAdapter extends FragmentPagerAdapter {
        public final String[] titles;

        public ProfilePagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            Intrinsics.checkNotNullParameter(MyProfileActivity.this, "this$0");
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(titles, "titles");
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The string array alone decides how many pages and tabs appear, and getPageTitle
            // indexes the same array, so positions stay within range.
            return this.titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gives ProfileSettingsFragment, while position 0 and every position beyond
            // 1 give ProfileDetailsFragment. With a three-entry title array, the third tab would
            // show the details page again.
            if (position != 0) {
                return position != 1 ? new ProfileDetailsFragment() : new ProfileSettingsFragment();
            }
            return new ProfileDetailsFragment();
        }
    }
}
