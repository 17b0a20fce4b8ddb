/*
 * Card-number input that sorts the typed digits into a CardType by trying each type's pattern in
 * declaration order, and reacts to every edit. afterTextChanged clears old SeparatorSpan marks and
 * calls updateCardType. It then picks the end icon from the card type and the static
 * QrPaymentActivity flags, sets separators again and moves focus on once the number is full.
 * updateCardType also dims or highlights brand logos on the PaymentCardDetails reached through the
 * CardChangeListener, and resets the length filter when the type changes. isValid checks the
 * current cardType, so updateCardType must run first, which the constructor does.
 */
package com.quamera.enets.utils.creditcardtextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.quamera.enets.view.PaymentCardDetails;
import com.onegalleface.ogf.R;

import app.payment.ui.CardPaymentListener;
import app.payment.ui.QrPaymentActivity;
import payment.sdk.core.utils.cardfield.BaseCardEditText;
import payment.sdk.core.utils.cardfield.CardChangeListener;
import payment.sdk.core.utils.cardfield.CardType;
import payment.sdk.core.utils.cardfield.SeparatorSpan;

/**
 * Custom EditText field that can detect the card type.
 * It does not have support for filtering non-digit characters.
 */
public class CreditCardEditText extends BaseCardEditText implements TextWatcher {
	/**
	 * Callback for changes to a {@link CreditCardEditText}.
	 */
	public interface CardTypeChangedListener {
		/**
		 * Card type has changed.
		 *
		 * @param newCardType the new card type
		 */
		void onCardTypeChanged(CardType newCardType);
	}

	/**
	 * Null until the constructor's call to updateCardType sets it; isValid and afterTextChanged
	 * read its fields directly.
	 */
	public CardType cardType;
	public CardTypeChangedListener cardTypeChangedListener;
	public CardChangeListener cardChangeListener;

	/**
	 * When false, setCardIcon clears the end drawable whatever icon is passed.
	 */
	public boolean cardIconEnabled = true;

	public CreditCardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setInputType(InputType.TYPE_CLASS_NUMBER);
		setCardIcon(R.drawable.credit_card);
		// Registers this view as its own watcher, so afterTextChanged runs after every edit.
		addTextChangedListener(this);
		// Sets cardType and its length filter before any edit, since the field starts with
		// cardType null.
		updateCardType();
	}

	private void setCardIcon(int icon) {
		// An empty field always gets no end drawable, so the constructor's call shows nothing
		// until text is typed.
		if (cardIconEnabled && getText().toString().length() != 0) {
			setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
		} else {
			setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	@Override
	public boolean isValid() {
		// Optional fields pass even when empty or malformed.
		if (optional) {
			return true;
		}
		String number = getText().toString();
		if (TextUtils.isEmpty(number)) {
			return false;
		}
		int length = number.length();
		// Length bounds and pattern come from the type detected by updateCardType, so the number
		// is checked against the brand its prefix matched.
		if (length < cardType.minLength || length > cardType.maxLength || !cardType.pattern.matcher(number).matches()) {
			return false;
		}
		// Luhn checksum, computed over the reversed digits
		String reversed = new StringBuffer(number).reverse().toString();
		int oddSum = 0;
		int evenSum = 0;
		for (int i = 0; i < reversed.length(); i++) {
			char c = reversed.charAt(i);
			if (!Character.isDigit(c)) {
				throw new IllegalArgumentException(String.format("Not a digit: '%s'", c));
			}
			int digit = Character.digit(c, 10);
			// Even indexes of the reversed string (last digit, third from last, and so on) are
			// added unchanged.
			if (i % 2 == 0) {
				oddSum += digit;
			} else {
				// Doubled digits have their two decimal digits summed: digit * 2 % 10 gives the
				// ones digit and digit / 5 the carry, e.g. 7 gives 14 % 10 + 1 = 5, and 4 gives 8
				// + 0 = 8.
				evenSum += digit * 2 % 10 + digit / 5;
			}
		}
		// Example: "4242" reversed is "2424", oddSum 2 + 2 = 4, evenSum 8 + 8 = 16, total 20, so
		// it passes.
		return (oddSum + evenSum) % 10 == 0;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Separators are removed before being added again because the digits may have shifted;
		// otherwise stale marks would stay at old positions.
		Object[] oldSpans = s.getSpans(0, s.length(), SeparatorSpan.class);
		for (Object oldSpan : oldSpans) s.removeSpan(oldSpan);

		updateCardType();

		int icon;
		// A brand icon shows only when the matching acceptance flag in QrPaymentActivity is set;
		// any other type, including EMPTY, falls back to the generic card drawable.
		if(QrPaymentActivity.isVisaMaster && (cardType.name().equals("VISA") || cardType.name().equals("MASTERCARD"))){
			icon = cardType.iconResId;
		}else if(QrPaymentActivity.isAmex && cardType.name().equals("AMEX")){
			icon = cardType.iconResId;
		}else{
			icon = R.drawable.credit_card;
		}
		setCardIcon(icon);

		int[] separatorPositions;
		switch (cardType) {
			case AMEX:
				// AMEX uses its own grouping positions; every other type shares the default ones.
				separatorPositions = cardType.amexSeparatorPositions;
				break;
			default:
				separatorPositions = cardType.defaultSeparatorPositions;
				break;
		}
		int len = s.length();
		for (int separatorPosition : separatorPositions) {
			// Positions are 1-based: position 4 marks the fourth character (index 3) and is
			// skipped until at least four characters exist.
			if (separatorPosition <= len) {
				s.setSpan(new SeparatorSpan(), separatorPosition - 1, separatorPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		// move on to the next field once the number reaches its maximum length
		if (cardType.maxLength == getSelectionStart() && getImeActionId() != EditorInfo.IME_ACTION_GO) {
			View next;
			// If the forward search throws IllegalArgumentException, the next view below is tried
			// instead.
			try {
				next = focusSearch(FOCUS_FORWARD);
			} catch(IllegalArgumentException e) {
				next = focusSearch(FOCUS_DOWN);
			}

			if (next != null) {
				next.requestFocus();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public final void updateCardType() {
		String clearedNumber = getText().toString();
		CardType newCardType = CardType.EMPTY;
		// The first matching type in CardType.values() order wins, so declaration order settles
		// overlapping patterns; with no match the type stays EMPTY.
		for (CardType type : CardType.values()) {
			if (type.pattern.matcher(clearedNumber).matches()) {
				newCardType = type;
				break;
			}
		}

		if (cardChangeListener != null) {
			// highlight the logo of the detected card brand on the payment screen
			PaymentCardDetails details = ((CardPaymentListener) cardChangeListener).details;
			// Logos are only raised to full opacity here; only EMPTY and UNKNOWN dim all three
			// back to 0.1.
			switch (newCardType.toString()) {
				case "MASTERCARD":
					details.masterImage.setAlpha(1.0F);
					break;
				case "AMEX":
					details.amexImage.setAlpha(1.0F);
					if (QrPaymentActivity.isAmex && !QrPaymentActivity.isVisaMaster) {
						details.visaImage.setAlpha(1.0F);
					}
					break;
				case "VISA":
					if (QrPaymentActivity.isVisaMaster) {
						details.visaImage.setAlpha(1.0F);
					}
					break;
				case "EMPTY":
				case "UNKNOWN":
					details.visaImage.setAlpha(0.1F);
					details.masterImage.setAlpha(0.1F);
					details.amexImage.setAlpha(0.1F);
					break;
				default:
					break;
			}
		}

		// Filter and listener are touched only on a real type change, so more edits within one
		// brand leave them alone.
		if (cardType != newCardType) {
			cardType = newCardType;
			// Replaces any other input filters on the field with a single length cap for the new
			// type.
			setFilters(new InputFilter[] {new InputFilter.LengthFilter(cardType.maxLength)});
			invalidate();
			if (cardTypeChangedListener != null) {
				cardTypeChangedListener.onCardTypeChanged(cardType);
			}
		}
	}

	public CardType getCardType() {
		return cardType;
	}

	@Override
	public String getErrorMessage() {
		// Tells an empty field apart from a filled but invalid one.
		if (TextUtils.isEmpty(getText())) {
			return getContext().getString(R.string.bt_card_number_required);
		} else {
			return getContext().getString(R.string.bt_card_number_invalid);
		}
	}

	public void setOnCardTypeChangedListener(CardTypeChangedListener listener) {
		cardTypeChangedListener = listener;
	}

	public void setCardChangeListener(CardChangeListener cardListener) {
		this.cardChangeListener = cardListener;
	}
}
