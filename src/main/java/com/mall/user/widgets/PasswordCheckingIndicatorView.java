/*
 * Shows five password rules as coloured rows in an inflated data-binding layout and reports
 * whether a password passes. The owner must call inflateBinding once before checkPassword, because
 * checkPassword writes through mBinding, which stays null until then. Each checkPassword call
 * re-tests the text and repaints every row, so it can run on each edit.
 */
package com.mall.user.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.onegalleface.ogf.R;

import app.ui.binding2.PasswordRulesBinding;
import app.auth.PasswordValidatorKt;

import kotlin.text.Regex;

public final class PasswordCheckingIndicatorView extends ConstraintLayout {

    /**
     * Holds the inflated rule rows. It is null until inflateBinding runs, and every checkPassword
     * call dereferences it.
     */
    public PasswordRulesBinding mBinding;


    public PasswordCheckingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void inflateBinding() {
        // Attaches the inflated layout to this view as its child (attachToRoot is true), so the
        // rows appear inside this ConstraintLayout without a separate addView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_password_checking_indicator, this, true);
    }


    // Marks each password rule green when met and red otherwise; returns the overall validation result.
    public final boolean checkPassword(String password) {
        // Both dots are fetched afresh on each call. Each rule row then gets the green or the red
        // one as its start drawable, matching its text colour.
        Drawable redDot = AppCompatResources.getDrawable(getContext(), R.drawable.dot_red);
        Drawable greenDot = AppCompatResources.getDrawable(getContext(), R.drawable.dot_green);

        // Length must fall within 8 to 15 chars inclusive: "Abc12!" (6 chars) and any 16-char
        // string turn the row red, while 8 or 15 chars turn it green. A null password throws here,
        // before any row is touched.
        boolean isCharValid = password.length() >= 8 && password.length() <= 15;
        if (isCharValid) {
            mBinding.characterView.setTextColor( ContextCompat.getColor(getContext(), R.color.colorPaymentSuccess));
            mBinding.characterView.setCompoundDrawablesRelativeWithIntrinsicBounds(greenDot, null, null, null);
        } else {
            mBinding.characterView.setTextColor( ContextCompat.getColor(getContext(), R.color.isInvalidColor));
            mBinding.characterView.setCompoundDrawablesRelativeWithIntrinsicBounds(redDot, null, null, null);
        }

        // matches() requires the whole string to match, so the leading and trailing .* make this a
        // contains-check: "ABc" passes through its c, and "ABC1" fails.
        boolean isLowerCaseValid = new Regex("(.*[a-z].*)").matches(password);
        if (isLowerCaseValid) {
            mBinding.lowercaseView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPaymentSuccess));
            mBinding.lowercaseView.setCompoundDrawablesRelativeWithIntrinsicBounds(greenDot, null, null, null);
        }else{
            mBinding.lowercaseView.setTextColor(ContextCompat.getColor(getContext(), R.color.isInvalidColor));
            mBinding.lowercaseView.setCompoundDrawablesRelativeWithIntrinsicBounds(redDot, null, null, null);
        }

        boolean isUpperCaseValid = new Regex("(.*[A-Z].*)").matches(password);
        if (isUpperCaseValid) {
            mBinding.uppercaseView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPaymentSuccess));
            mBinding.uppercaseView.setCompoundDrawablesRelativeWithIntrinsicBounds(greenDot, null, null, null);
        }else{
            mBinding.uppercaseView.setTextColor(ContextCompat.getColor(getContext(), R.color.isInvalidColor));
            mBinding.uppercaseView.setCompoundDrawablesRelativeWithIntrinsicBounds(redDot, null, null, null);
        }

        boolean isNumberValid = new Regex("(.*[0-9].*)").matches(password);
        if (isNumberValid) {
            mBinding.numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPaymentSuccess));
            mBinding.numberView.setCompoundDrawablesRelativeWithIntrinsicBounds(greenDot, null, null, null);
        }else{
            mBinding.numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.isInvalidColor));
            mBinding.numberView.setCompoundDrawablesRelativeWithIntrinsicBounds(redDot, null, null, null);
        }

        // Inside the brackets, *-/ is a range from '*' to '/', so '+', ',', '-' and '.' also count
        // as symbols. For example, "Abcdefg1-" passes on its '-'.
        boolean isSymbolValid = new Regex("(.*[!@#$&*-/:;()?,.~<>{}+_=|].*)").matches(password);
        if (isSymbolValid) {
            mBinding.symbolView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPaymentSuccess));
            mBinding.symbolView.setCompoundDrawablesRelativeWithIntrinsicBounds(greenDot, null, null, null);
        }else{
            mBinding.symbolView.setTextColor(ContextCompat.getColor(getContext(), R.color.isInvalidColor));
            mBinding.symbolView.setCompoundDrawablesRelativeWithIntrinsicBounds(redDot, null, null, null);
        }

        // The result is taken from isValidPassword alone. The five flags above only drive the row
        // colours and do not feed into it.
        return PasswordValidatorKt.isValidPassword(password);
    }
}
