/*
 * Fades and shrinks ViewPager pages as they move away from the centre, so the settled page is
 * fully opaque and full size.
 */
package com.mall.settingconfig.view.activity.tutorial;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class FadeScaleTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View page, float position) {

		// Alpha runs from 1 at position 0 to 0 at ±1, and scale runs from 1 to 0.5. For example,
		// at position 0.5 the alpha is 0.5 and the scale is 0.75.
		float unsignedAlpha = Math.abs(Math.abs(position) - 1);
		page.setAlpha(unsignedAlpha);
		float alphaPosition = unsignedAlpha / 2 + 0.5f;
		page.setScaleX(alphaPosition);
		page.setScaleY(alphaPosition);
	}
}
