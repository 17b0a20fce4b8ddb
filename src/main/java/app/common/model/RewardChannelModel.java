/*
 * Describes one reward channel entry, with its ids, flag, dates, texts, links, pricing and a
 * nested ValidLocationModel, as mapped by Gson and carried through Parcel. writeToParcel writes
 * the twenty fields in constructor order and embeds the nested model in place. The creator
 * rebuilds the entry by reading the same sequence and hands the nested part to
 * ValidLocationModel.CREATOR at the matching position.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RewardChannelModel implements Parcelable {
   public static final Parcelable.Creator CREATOR = new RewardChannelModelCreator();
   @SerializedName("channelId")
   private long channelId;
   @SerializedName("bannerUrl")
   private String bannerUrl;
   @SerializedName("rewardId")
   private long rewardId;
   @SerializedName("channelType")
   private long channelType;
   /**
    * The JSON key isDelete maps to this differently named field.
    */
   @SerializedName("isDelete")
   private boolean isDeleted;
   /**
    * Dates are kept as the raw strings received; nothing here parses them.
    */
   @SerializedName("startDate")
   private String startDate;
   @SerializedName("endDate")
   private String endDate;
   @SerializedName("sequence")
   private long sequence;
   @SerializedName("title")
   private String title;
   @SerializedName("photoUrl")
   private String photoUrl;
   @SerializedName("thumbnailUrl")
   private String thumbnailUrl;
   @SerializedName("createDate")
   private String createDate;
   @SerializedName("shareLink")
   private String shareLink;
   @SerializedName("html")
   private String html;
   @SerializedName("sellingAmount")
   private double sellingAmount;
   @SerializedName("sellingAmountUOM")
   private int sellingAmountUOM;
   @SerializedName("sellingDiscountPercentage")
   private double sellingDiscountPercentage;
   @SerializedName("utilizeLocation")
   private String utilizeLocation;
   /**
    * Must be non-null when parceled, because writeToParcel calls its writeToParcel directly.
    */
   @SerializedName("validLocation")
   private ValidLocationModel validLocation;
   @SerializedName("utilizeLocationPhotoUrl")
   private String utilizeLocationPhotoUrl;

   public RewardChannelModel() {
      // Starts numbers at zero, the flag at false, strings empty and validLocation as a new
      // ValidLocationModel, so the nested model is present when writeToParcel needs it.
      this(0L, "", 0L, 0L, false, "", "", 0L, "", "", "", "", "", "", 0.0D, 0, 0.0D, "", new ValidLocationModel(null, null, 3), "");
   }

   /**
    * The parameter order is the parcel order, and createFromParcel relies on it.
    */
   public RewardChannelModel(long channelId, String bannerUrl, long rewardId, long channelType, boolean isDeleted, String startDate, String endDate, long sequence, String title, String photoUrl, String thumbnailUrl, String createDate, String shareLink, String html, double sellingAmount, int sellingAmountUOM, double sellingDiscountPercentage, String utilizeLocation, ValidLocationModel validLocation, String utilizeLocationPhotoUrl) {
      this.channelId = channelId;
      this.bannerUrl = bannerUrl;
      this.rewardId = rewardId;
      this.channelType = channelType;
      this.isDeleted = isDeleted;
      this.startDate = startDate;
      this.endDate = endDate;
      this.sequence = sequence;
      this.title = title;
      this.photoUrl = photoUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.createDate = createDate;
      this.shareLink = shareLink;
      this.html = html;
      this.sellingAmount = sellingAmount;
      this.sellingAmountUOM = sellingAmountUOM;
      this.sellingDiscountPercentage = sellingDiscountPercentage;
      this.utilizeLocation = utilizeLocation;
      this.validLocation = validLocation;
      this.utilizeLocationPhotoUrl = utilizeLocationPhotoUrl;
   }

   public final long getChannelId() {
      return this.channelId;
   }

   public final String getBannerUrl() {
      return this.bannerUrl;
   }

   public final long getChannelType() {
      return this.channelType;
   }

   public final String getEndDate() {
      return this.endDate;
   }

   public final String getPhotoUrl() {
      return this.photoUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getHtml() {
      return this.html;
   }

   public final String getThumbnailUrl() {
      return this.thumbnailUrl;
   }

   public final String getShareLink() {
      return this.shareLink;
   }

   public final String getStartDate() {
      return this.startDate;
   }

   public final ValidLocationModel getValidLocation() {
      return this.validLocation;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.channelId);
      parcel.writeString(this.bannerUrl);
      parcel.writeLong(this.rewardId);
      parcel.writeLong(this.channelType);
      // The flag becomes 1 or 0, and the creator treats any non-zero int as true.
      parcel.writeInt((int)(this.isDeleted ? 1 : 0));
      parcel.writeString(this.startDate);
      parcel.writeString(this.endDate);
      parcel.writeLong(this.sequence);
      parcel.writeString(this.title);
      parcel.writeString(this.photoUrl);
      parcel.writeString(this.thumbnailUrl);
      parcel.writeString(this.createDate);
      parcel.writeString(this.shareLink);
      parcel.writeString(this.html);
      parcel.writeDouble(this.sellingAmount);
      parcel.writeInt(this.sellingAmountUOM);
      parcel.writeDouble(this.sellingDiscountPercentage);
      parcel.writeString(this.utilizeLocation);
      // The nested model is written inline with no null marker or class name, so the reader must
      // know it sits at this point; ValidLocationModel.CREATOR reads it back at the same position.
      this.validLocation.writeToParcel(parcel, 0);
      parcel.writeString(this.utilizeLocationPhotoUrl);
   }

   public static final class RewardChannelModelCreator implements Parcelable.Creator {
      @Override
      public final Object[] newArray(int size) {
         return new RewardChannelModel[size];
      }

      @Override
      public final Object createFromParcel(Parcel in) {
         // Left-to-right argument evaluation lines each read up with a write: a long, a string,
         // two longs, the flag int, two strings, a long, six strings, a double, an int, a double,
         // a string, the nested model, and a final string.
         return new RewardChannelModel(in.readLong(), in.readString(), in.readLong(), in.readLong(), in.readInt() != 0, in.readString(), in.readString(), in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readDouble(), in.readInt(), in.readDouble(), in.readString(), (ValidLocationModel)ValidLocationModel.CREATOR.createFromParcel(in), in.readString());
      }

   }
}
