/*
 * Shows a paged tutorial with a page indicator. The pager gets its fragment adapter and the
 * fade-and-scale transition, and then the indicator is bound to it. The skip button closes the
 * screen at any page.
 */
package com.mall.settingconfig.view.activity.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.binding.OnboardingBinding;
import app.tutorial.TutorialPagerAdapter;

/**
 * Display Tutorial.
 */

public final class TutorialActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestCode = 56;

		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

		mBinding.viewPager.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager()));
		// The false argument keeps the normal drawing order of the pages.
		mBinding.viewPager.setPageTransformer(false, new FadeScaleTransformer());
		// The indicator is bound only after the adapter is set, so the pager already holds its
		// pages.
		mBinding.indicator.setViewPager(mBinding.viewPager);

		mBinding.skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	public OnboardingBinding mBinding;
}
