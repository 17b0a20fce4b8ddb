package app.ui.listener;

import android.text.Editable;

import k.l.l.d;

/** Class @TextChangeListener provides an easy way to listen for changes on [EditText]s.
 * Every change is passed on to the callback together with the position this listener was created for.
 */
public final class TextChangeListener implements d {
    /**
     * Fixed at construction, so each row or field needs its own listener.
     */
    public final TextChangeCallback callback;
    public final int position;

    public TextChangeListener(TextChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit is forwarded with this listener's position so one callback can serve many
        // fields.
        callback.onTextChanged(position, editable);
    }

    public interface TextChangeCallback {
        void onTextChanged(int position, Editable editable);
    }
}
