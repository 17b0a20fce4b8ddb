/*
 * Holds a fragment, possibly null, that the image picker launches activities from.
 */
package app.picker;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

public class PickerHost {

    public Fragment fragment;

    public PickerHost(@Nullable Fragment fragment) {
        this.fragment = fragment;
    }
}
