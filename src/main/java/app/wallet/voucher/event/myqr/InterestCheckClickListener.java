/*
 * Click handler that toggles an InterestModel's selected flag, mirrors it on the CheckedTextView
 * it holds, and relabels that view with the interest's name.
 */
package app.wallet.voucher.event.myqr;

import android.view.View;
import android.widget.CheckedTextView;

import app.model.member.InterestModel;

public final class InterestCheckClickListener implements View.OnClickListener {

    public final View view;
    public final InterestModel item;

    public InterestCheckClickListener(View view, InterestModel item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        InterestModel item = this.item;
        CheckedTextView checkedView = (CheckedTextView) this.view;
        checkedView.setText(item.getName());
        // The check is set to the negated flag, then XOR with true flips the flag, so the view and
        // the model end in the same state.
        checkedView.setChecked(!item.selected);
        item.selected ^= true;
    }
}
