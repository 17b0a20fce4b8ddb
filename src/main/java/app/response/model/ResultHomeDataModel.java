/*
 * Carries six lists of reward channels, rewards and games that Gson maps from JSON, and moves them
 * to and from an Android Parcel. Any of the six lists may be null. writeToParcel and
 * Creator.createFromParcel walk the lists in the same fixed order. For each one they handle a
 * presence flag, then a size, then each element through that element type's own parcel methods.
 * equals, hashCode and toString use all six lists, so two models with equal lists in every slot
 * compare and hash alike.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.model.RewardChannelModel;
import app.data.points.RewardModel;
import app.model.loyalty.PlayGame;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ResultHomeDataModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @com.google.gson.annotations.SerializedName("bannerList")
    private List<RewardChannelModel> bannerList;
    @com.google.gson.annotations.SerializedName("eventList")
    private List<RewardChannelModel> eventList;
    @com.google.gson.annotations.SerializedName("marketplace")
    private List<RewardModel> marketplace;
    @com.google.gson.annotations.SerializedName("games")
    private List<PlayGame> games;
    @com.google.gson.annotations.SerializedName("popUpAds")
    private List<RewardChannelModel> popUpAds;
    @com.google.gson.annotations.SerializedName("promotionList")
    private List<RewardChannelModel> promotionList;

    /**
     * With no arguments every list is null, and the parcel format encodes that as a lone 0 flag
     * per list.
     */
    public ResultHomeDataModel() {
        bannerList = null;
        eventList = null;
        marketplace = null;
        games = null;
        popUpAds = null;
        promotionList = null;
    }

    public ResultHomeDataModel(List<RewardChannelModel> bannerList, List<RewardChannelModel> eventList, List<RewardModel> marketplace, List<PlayGame> games, List<RewardChannelModel> popUpAds, List<RewardChannelModel> promotionList) {
        this.bannerList = bannerList;
        this.eventList = eventList;
        this.marketplace = marketplace;
        this.games = games;
        this.popUpAds = popUpAds;
        this.promotionList = promotionList;
    }

    public final List<RewardChannelModel> getBannerList() {
        return this.bannerList;
    }

    public final List<RewardChannelModel> getEventList() {
        return this.eventList;
    }

    public final List<RewardModel> getMarketplace() {
        return this.marketplace;
    }

    public final List<PlayGame> getGames() {
        return this.games;
    }

    public final List<RewardChannelModel> getPopUpAds() {
        return this.popUpAds;
    }

    public final List<RewardChannelModel> getPromotionList() {
        return this.promotionList;
    }

    @Override
    public boolean equals(Object obj) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null list
        // does not equal an empty one.
        return this == obj || ((obj instanceof ResultHomeDataModel) && Intrinsics.areEqual(this.bannerList, ((ResultHomeDataModel) obj).bannerList) && Intrinsics.areEqual(this.eventList, ((ResultHomeDataModel) obj).eventList) && Intrinsics.areEqual(this.marketplace, ((ResultHomeDataModel) obj).marketplace) && Intrinsics.areEqual(this.games, ((ResultHomeDataModel) obj).games) && Intrinsics.areEqual(this.popUpAds, ((ResultHomeDataModel) obj).popUpAds) && Intrinsics.areEqual(this.promotionList, ((ResultHomeDataModel) obj).promotionList));
    }

    @Override
    public int hashCode() {
        List<RewardChannelModel> list = this.bannerList;
        int i = 0;
        // Combines the six list hashes with a multiply-by-31 fold, counting a null list as 0. With
        // all lists null the result is 0, and with only promotionList set the result is that
        // list's own hash.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<RewardChannelModel> list2 = this.eventList;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<RewardModel> list3 = this.marketplace;
        int hashCode3 = (hashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31;
        List<PlayGame> list4 = this.games;
        int hashCode4 = (hashCode3 + (list4 != null ? list4.hashCode() : 0)) * 31;
        List<RewardChannelModel> list5 = this.popUpAds;
        int hashCode5 = (hashCode4 + (list5 != null ? list5.hashCode() : 0)) * 31;
        List<RewardChannelModel> list6 = this.promotionList;
        if (list6 != null) {
            i = list6.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, and a null list shows as the text null.
        StringBuilder s = new StringBuilder("ResultHomeDataModel(bannerList=");
        s.append(this.bannerList);
        s.append(", eventList=");
        s.append(this.eventList);
        s.append(", marketplace=");
        s.append(this.marketplace);
        s.append(", games=");
        s.append(this.games);
        s.append(", popUpAds=");
        s.append(this.popUpAds);
        s.append(", promotionList=");
        s.append(this.promotionList);
        s.append(")");
        return s.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        List<RewardChannelModel> list = this.bannerList;
        // Each list is written as a 1 flag, then the size, then the elements, or as a lone 0 for
        // null. A banner list of three items writes 1, 3 and three records. An empty list writes 1
        // and 0, so it comes back empty rather than null.
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (RewardChannelModel next : list) {
                // Each element gets flags 0 whatever outer flags i were passed in.
                next.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List<RewardChannelModel> list2 = this.eventList;
        if (list2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            for (RewardChannelModel next2 : list2) {
                next2.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        // The marketplace list holds a different element type but follows the same flag, size and
        // elements layout.
        List<RewardModel> list3 = this.marketplace;
        if (list3 != null) {
            parcel.writeInt(1);
            parcel.writeInt(list3.size());
            for (RewardModel next3 : list3) {
                next3.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List<PlayGame> list4 = this.games;
        if (list4 != null) {
            parcel.writeInt(1);
            parcel.writeInt(list4.size());
            for (PlayGame next4 : list4) {
                next4.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List<RewardChannelModel> list5 = this.popUpAds;
        if (list5 != null) {
            parcel.writeInt(1);
            parcel.writeInt(list5.size());
            for (RewardChannelModel next5 : list5) {
                next5.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List<RewardChannelModel> list6 = this.promotionList;
        if (list6 != null) {
            parcel.writeInt(1);
            parcel.writeInt(list6.size());
            for (RewardChannelModel next6 : list6) {
                next6.writeToParcel(parcel, 0);
            }
            // The early return after the last list means the trailing 0 flag is written only when
            // promotionList is null.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            ArrayList arrayList2;
            ArrayList arrayList3;
            ArrayList arrayList4;
            ArrayList arrayList5;
            ArrayList arrayList6;
            // Lists are read in exactly the order writeToParcel wrote them. Reordering either side
            // shifts every later field and misreads the parcel.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                // The list is pre-sized to the count read just before it.
                arrayList = new ArrayList(readInt);
                // Counts down to zero and rebuilds one element per pass through that type's
                // CREATOR. A count of 0 leaves an empty list.
                while (readInt != 0) {
                    arrayList.add((RewardChannelModel) RewardChannelModel.CREATOR.createFromParcel(parcel));
                    readInt--;
                }
            } else {
                arrayList = null;
            }
            if (parcel.readInt() != 0) {
                int readInt2 = parcel.readInt();
                arrayList2 = new ArrayList(readInt2);
                while (readInt2 != 0) {
                    arrayList2.add((RewardChannelModel) RewardChannelModel.CREATOR.createFromParcel(parcel));
                    readInt2--;
                }
            } else {
                arrayList2 = null;
            }
            if (parcel.readInt() != 0) {
                int readInt3 = parcel.readInt();
                arrayList3 = new ArrayList(readInt3);
                while (readInt3 != 0) {
                    // The third slot holds marketplace entries, so elements are rebuilt through
                    // RewardModel.CREATOR.
                    arrayList3.add((RewardModel) RewardModel.CREATOR.createFromParcel(parcel));
                    readInt3--;
                }
            } else {
                arrayList3 = null;
            }
            if (parcel.readInt() != 0) {
                int readInt4 = parcel.readInt();
                arrayList4 = new ArrayList(readInt4);
                while (readInt4 != 0) {
                    // The fourth slot holds games, rebuilt through PlayGame.CREATOR.
                    arrayList4.add((PlayGame) PlayGame.CREATOR.createFromParcel(parcel));
                    readInt4--;
                }
            } else {
                arrayList4 = null;
            }
            if (parcel.readInt() != 0) {
                int readInt5 = parcel.readInt();
                arrayList5 = new ArrayList(readInt5);
                while (readInt5 != 0) {
                    arrayList5.add((RewardChannelModel) RewardChannelModel.CREATOR.createFromParcel(parcel));
                    readInt5--;
                }
            } else {
                arrayList5 = null;
            }
            if (parcel.readInt() != 0) {
                int readInt6 = parcel.readInt();
                arrayList6 = new ArrayList(readInt6);
                while (readInt6 != 0) {
                    arrayList6.add((RewardChannelModel) RewardChannelModel.CREATOR.createFromParcel(parcel));
                    readInt6--;
                }
            } else {
                arrayList6 = null;
            }
            // The argument order matches the read order: banners, events, marketplace, games,
            // pop-up ads, promotions.
            return new ResultHomeDataModel(arrayList, arrayList2, arrayList3, arrayList4, arrayList5, arrayList6);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // expects for typed arrays.
            return new ResultHomeDataModel[i];
        }
    }
}
