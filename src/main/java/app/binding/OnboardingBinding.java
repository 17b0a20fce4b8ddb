/*
 * Abstract binding for an onboarding screen. It exposes the page indicator, the skip button and
 * the view pager as final fields, filled by the constructor in that order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;
  @NonNull
  public final Button skipButton;
  @NonNull
  public final ViewPager viewPager;
  public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator, Button skipButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }
}
