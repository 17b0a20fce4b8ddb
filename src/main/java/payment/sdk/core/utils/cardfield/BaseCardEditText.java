package payment.sdk.core.utils.cardfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// A card form field that can check its own value.
public abstract class BaseCardEditText extends EditText {
    /**
     * An optional field is always valid.
     */
    public boolean optional = false;

    public BaseCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public abstract boolean isValid();

    public abstract String getErrorMessage();
}
