/*
 * Toggles one interest row by flipping both the CheckedTextView's check mark and the selected flag
 * of the list entry at the stored position. InterestListObserver creates one for each inflated
 * row.
 */
package app.profile.edit.interest;

import android.view.View;
import android.widget.CheckedTextView;

import app.model.member.InterestModel;

import java.util.List;

public final class InterestClickListener implements View.OnClickListener {

    public final View view;

    public final InterestModel item;

    public final List list;

    public final int position;

    @Override
    public final void onClick(View clicked) {
        ((CheckedTextView) view).setChecked(!item.selected);
        ((InterestModel) list.get(position)).selected = !((InterestModel) list.get(position)).selected;
    }

    public InterestClickListener(View view, InterestModel interestModel, List list, int n) {
        super();
        this.view = view;
        this.item = interestModel;
        this.list = list;
        this.position = n;
    }
}
