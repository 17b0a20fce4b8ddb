/*
 * Country entry that can travel in a Parcel and prints itself as its name and dial code. A parcel
 * round trip carries only one int: writeToParcel writes 1, and createFromParcel reads one int and
 * returns a new item from the no-argument constructor. The default constructor passes null for the
 * four fields and 15 as the last superclass argument.
 */
package app.gift.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.model.CountryModel;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CountryItem extends CountryModel implements Parcelable {

    public static final Parcelable.Creator<CountryItem> CREATOR;
    
    static {
        final class __Parcelable implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read only to consume what writeToParcel wrote; its value is not used.
                parcel.readInt();
                return new CountryItem();
            }

            @Override
            public Object[] newArray(int i) {
                return new CountryItem[i];
            }
        }
        CREATOR = new __Parcelable();
    }

    public CountryItem() {
        super(null, null, null, null, 15);
    }

    /**
     * Returns an empty string when there is no dial code or StringsKt.isBlank rejects it. Otherwise it
     * returns "Name (code)", e.g. "Kenya (+254)".
     */
    @Override
    public String toString() {
        String str;
        String dialCode = getDialCode();
        // A dial code made only of spaces, e.g. "  ", counts as blank, so the name is left out as
        // well.
        if (dialCode == null || StringsKt.isBlank(dialCode)) {
            str = "";
        } else {
            str = getName() + " (" + getDialCode() + ")";
        }
        return str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
