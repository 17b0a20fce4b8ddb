/*
 * Observable wrapper that carries one form field into a card layout's data binding.
 */
package app.events;

import androidx.databinding.BaseObservable;

import app.common.model.FormField;

public final class MoreEvent extends BaseObservable {
    public final FormField more;

    public MoreEvent(FormField more) {
        super();
        this.more = more;
    }
}
