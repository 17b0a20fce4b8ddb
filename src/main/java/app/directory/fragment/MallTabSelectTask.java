/*
 * Turns a checked mall RadioButton into the selected mall on the DirectoryFragment's
 * ProductViewModel. The button's tag is read as the mall id and its text as the mall name. run
 * compares the id with the mall already in propertyData and sets a new PropertyModel only when
 * they differ, so observers are not notified again for the same mall. Each read of searchViewModel
 * throws if the fragment has not set it.
 */
package app.directory.fragment;

import android.widget.RadioButton;

import app.model.loyalty.PropertyModel;
import app.viewmodel.ProductViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class MallTabSelectTask implements Runnable {
    public final RadioButton radioButton;
    public final DirectoryFragment fragment;

    public MallTabSelectTask(RadioButton radioButton, DirectoryFragment directoryFragment) {
        this.radioButton = radioButton;
        this.fragment = directoryFragment;
    }

    @Override
    public final void run() {
        RadioButton radioButton = this.radioButton;
        DirectoryFragment directoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(radioButton, "$radioButton");
        Intrinsics.checkNotNullParameter(directoryFragment, "this$0");
        Object tag = radioButton.getTag();
        String tagText;
        // A missing tag becomes the empty string, and so does a null current id below, so those
        // two cases compare as equal.
        if (tag == null || (tagText = tag.toString()) == null) {
            tagText = "";
        }
        ProductViewModel searchViewModel = directoryFragment.searchViewModel;
        if (searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
            throw null;
        }
        // Only publish a new selection when it differs from the current one
        boolean changed;
        // With no mall selected yet, any tag counts as a change and is published.
        if (searchViewModel.propertyData.getValue() != null) {
            ProductViewModel searchViewModel2 = directoryFragment.searchViewModel;
            if (searchViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
                throw null;
            }
            if (searchViewModel2.propertyData.getValue() != null) {
                ProductViewModel searchViewModel3 = directoryFragment.searchViewModel;
                if (searchViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
                    throw null;
                }
                PropertyModel currentMall = searchViewModel3.propertyData.getValue();
                Intrinsics.checkNotNull(currentMall);
                String currentId = currentMall.getId();
                // Example: a current id of 12 and a tag of 12 give no change; a tag of 15 gives a
                // change and a new mall with id 15.
                changed = !Intrinsics.areEqual(currentId == null ? "" : currentId, tagText);
            } else {
                changed = false;
            }
        } else {
            changed = true;
        }
        if (changed) {
            ProductViewModel searchViewModel2 = directoryFragment.searchViewModel;
            if (searchViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
                throw null;
            }
            MutableLiveData<PropertyModel> selectedMall = searchViewModel2.propertyData;
            Object tag2 = radioButton.getTag();
            String mallId;
            if (tag2 == null || (mallId = tag2.toString()) == null) {
                mallId = "";
            }
            String mallName = radioButton.getText().toString();
            // Only the id and name are known from the button; the last two PropertyModel fields
            // are left null.
            selectedMall.setValue(new PropertyModel(mallId, mallName, null, null));
        }
    }
}
