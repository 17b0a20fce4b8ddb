/*
 * Five click callbacks, each receiving the clicked View; an implementing class decides what each
 * one does.
 */
package app.profile.edit.callbacks;

import android.view.View;

public interface ProfileClickHandler {
    void onBackClick(View view);

    void onSkipClick(View view);

    void onSelectClick(View view);

    void onEditClick(View view);

    void onDeleteClick(View view);
}
