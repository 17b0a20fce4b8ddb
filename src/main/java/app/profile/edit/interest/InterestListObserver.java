/*
 * Shows the interest list carried by a Resource as checkable rows on EditProfileActivity. On
 * status ordinal 0 it hides loading and stores a mutable copy of the list in activity.interests.
 * It then marks the entries found in the user saved as JSON under "user" in my_prefs.xml. Finally
 * it rebuilds interestsLayout with one inflated row per entry, each wired to an
 * InterestClickListener that flips that same list. Ordinal 1 hides loading and shows
 * resource.error through ErrorDialogHelper.
 */
package app.profile.edit.interest;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import app.model.member.InterestModel;
import app.model.member.UserModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import app.storage.GsonHolder;

import com.mall.user.view.profile.edit.EditProfileActivity;
import com.onegalleface.ogf.R;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import android.content.Context;

public final class InterestListObserver implements Observer {

    public final EditProfileActivity activity;

    @Override
    public final void onChanged(java.lang.Object value) {
        EditProfileActivity activity = this.activity;
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        // Ordinals other than 0 and 1 fall through untouched, and hideLoading is not called for
        // them.
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.hideLoading();
                ErrorModel error = resource.error;
                ErrorDialogHelper.instance.showError(activity, error);
            }
        } else {
            activity.hideLoading();
            Collection data = (Collection) resource.data;
            // A null or empty list leaves activity.interests and the rows already on screen as
            // they were.
            if (data != null && !data.isEmpty()) {
                Object items = resource.data;
                if (items != null) {
                    // The click listeners later flip selected flags on this same list, so
                    // activity.interests always reflects what the user has toggled.
                    List list = CollectionsKt.toMutableList((List) items);
                    activity.interests = list;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                    // A missing preference gives an empty string, for which Gson returns null, and
                    // the null check below skips the marking.
                    String string = sharedPreferences.getString("user", "");
                    UserModel user = GsonHolder.gson.fromJson(string, UserModel.class);
                    // Mark the interests already saved for the user as selected
                    if ((user == null ? null : user.getInterests()) != null) {
                        List<InterestModel> saved = user.getInterests();
                        if (saved != null) {
                            for (InterestModel interest : saved) {
                                // Matching uses InterestModel's equals. The saved instance, now
                                // flagged selected, replaces the equal entry, so its row starts
                                // checked and shows the saved object's name.
                                int indexOf = list.indexOf(interest);
                                if (indexOf >= 0) {
                                    interest.selected = true;
                                    list.set(indexOf, interest);
                                }
                            }
                        }
                    }
                    // Clearing first means a repeated emission rebuilds the rows rather than
                    // appending a second copy.
                    activity.binding.interestsLayout.removeAllViews();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        InterestModel interest = (InterestModel) list.get(i);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        // Inflating with attachToRoot false and then calling addView applies
                        // interestsLayout's layout params while adding the row exactly once.
                        View view = inflater.inflate(R.layout.item_single_interest, activity.binding.interestsLayout, false);
                        activity.binding.interestsLayout.addView(view);
                        View text = view.findViewById(R.id.text);
                        // A row whose R.id.text child is missing or not a CheckedTextView is still
                        // added but gets no text, state or listener.
                        if (text != null && text instanceof CheckedTextView) {
                            CheckedTextView checkedText = (CheckedTextView) text;
                            checkedText.setChecked(interest.selected);
                            checkedText.setText(interest.getName());
                            text.setOnClickListener(new InterestClickListener(text, interest, list, i));
                        }
                    }
                }
            }
        }
    }

    public InterestListObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
