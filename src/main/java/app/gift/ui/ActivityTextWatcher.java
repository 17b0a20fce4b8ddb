/*
 * Text watcher for GiftItActivity. After each edit it refreshes the preview, updates the note
 * counter and copies the trimmed text into the form's title view; the before and on-change hooks
 * do nothing.
 */
package app.gift.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding3.PageFormBinding;

import com.mall.wallet.view.GiftItActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTextWatcher implements TextWatcher {
    public final GiftItActivity activity;

    public ActivityTextWatcher(GiftItActivity giftItActivity) {
        this.activity = giftItActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        GiftItActivity giftItActivity = this.activity;
        GiftItActivity.Companion giftItActivity2 = GiftItActivity.Companion;
        // Preview and counter run before the binding is checked, so they still run in the case
        // where the method then throws.
        giftItActivity.refreshPreview();
        this.activity.updateNoteCounter();
        PageFormBinding pageFormBinding = this.activity.binding;
        CharSequence trimmed = null;
        if (pageFormBinding != null) {
            // Leading and trailing whitespace is dropped before the text is copied, e.g. "  Hi "
            // becomes "Hi".
            pageFormBinding.titleText.setText(String.valueOf(editable != null ? StringsKt.trim(editable) : trimmed));
        } else {
            // Reached when the activity's binding was never assigned; this throws, so the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
