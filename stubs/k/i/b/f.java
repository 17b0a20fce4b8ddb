// Stand-in for k.i.b.f, the shortened class into which the data-binding adapter statics were merged
// (androidx.databinding.adapters, not served); each static hands on to the adapter it stands for.
package k.i.b;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class f {
    private f() {
    }

    /** TextViewBindingAdapter.setText. */
    public static void R(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** TextViewBindingAdapter.getTextString. */
    public static String y(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** TextViewBindingAdapter.setTextWatcher. */
    public static void T(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /** CompoundButtonBindingAdapter.setListeners. */
    public static void O(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }

    /** CompoundButtonBindingAdapter.setChecked. */
    public static void G(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** TextViewBindingAdapter.setDrawableLeft. */
    public static void H(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableLeft(view, drawable);
    }

    /** TextViewBindingAdapter.setDrawableStart. */
    public static void I(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }

    /** TextViewBindingAdapter.setIntrinsicBounds. */
    public static void K(Drawable drawable) {
        TextViewBindingAdapter.setIntrinsicBounds(drawable);
    }
}
