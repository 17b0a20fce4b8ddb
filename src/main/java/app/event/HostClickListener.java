/*
 * Passes a click to the TitleItem's listener with that item's index, both read when the click
 * happens.
 */
package app.event;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    public final TitleItem host;

    public HostClickListener(TitleItem titleItem) {
        this.host = titleItem;
    }

    @Override
    public final void onClick(View view) {
        TitleItem titleItem = this.host;
        titleItem.listener.onTitleSelected(titleItem.index);
    }
}
