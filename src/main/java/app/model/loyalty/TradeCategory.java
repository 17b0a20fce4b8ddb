/*
 * Holds a trade category's id, name and image URL, which Gson fills from JSON and which travel as
 * a Parcelable. The no-arg constructor leaves every field null. equals and hashCode cover all
 * three fields with null-tolerant comparison. The parcel layout is three strings in declaration
 * order, read back by position in Creator.
 */
package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TradeCategory implements Parcelable {

    @SerializedName("tradeCategoryId")
    private String tradeCategoryId;

    @SerializedName("tradeCategory")
    private String tradeCategory;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Any key missing from the JSON stays null here, unlike Level, whose id and name start as
     * empty strings.
     */
    public TradeCategory() {
        this.tradeCategoryId = null;
        this.tradeCategory = null;
        this.imageUrl = null;
    }

    public TradeCategory(String tradeCategoryId, String tradeCategory, String imageUrl) {
        this.tradeCategoryId = tradeCategoryId;
        this.tradeCategory = tradeCategory;
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTradeCategory() {
        return this.tradeCategory;
    }

    public final String getTradeCategoryId() {
        return this.tradeCategoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TradeCategory) {
            TradeCategory categoryModel = (TradeCategory) obj;
            // The id, name and image URL must all match for two categories to be equal. Null on
            // both sides counts as a match.
            if (Intrinsics.areEqual(this.tradeCategoryId, categoryModel.tradeCategoryId) && Intrinsics.areEqual(this.tradeCategory, categoryModel.tradeCategory) && Intrinsics.areEqual(this.imageUrl, categoryModel.imageUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String tradeCategoryId = this.tradeCategoryId;
        int i = 0;
        // Each field is folded in with 31, and null contributes 0. With tradeCategoryId "A" and
        // the others null: 65*31 = 2015, then 2015*31 = 62465, and adding 0 gives 62465.
        int hashCode = (tradeCategoryId != null ? tradeCategoryId.hashCode() : 0) * 31;
        String tradeCategory = this.tradeCategory;
        int hashCode2 = (hashCode + (tradeCategory != null ? tradeCategory.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            i = imageUrl.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // The output begins with "CategoryModel", not with the class name.
        StringBuilder s = new StringBuilder("CategoryModel(tradeCategoryId=");
        s.append(this.tradeCategoryId);
        s.append(", tradeCategory=");
        s.append(this.tradeCategory);
        s.append(", imageUrl=");
        s.append(this.imageUrl);
        s.append(")");
        return s.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tradeCategoryId);
        parcel.writeString(this.tradeCategory);
        parcel.writeString(this.imageUrl);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The three reads must follow the order of writeToParcel: id, then name, then image
            // URL.
            return new TradeCategory(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TradeCategory[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

}
