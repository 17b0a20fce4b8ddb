/*
 * Holds one receipt claim read from JSON, each field bound to its key through @SerializedName. The
 * no-argument constructor hands a bit mask to the full constructor, so when Gson builds an
 * instance through it, a key missing from the JSON keeps that constructor's default: 0.0 for the
 * two amounts, FALSE for completed, 0 for id, remaining, status and adjustmentReason, false for
 * evergreen, and null for the rest. Values are read back only through the final getters; there are
 * no setters.
 */
package app.data.points;

import com.google.gson.annotations.SerializedName;

public class ReceiptClaim {



    @SerializedName("amount")
    private double amount;

    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("completed")
    private Boolean completed;

    @SerializedName("campaignName")
    private String campaignName;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("createdByUserId")
    private String createdByUserId;

    @SerializedName("createdDate")
    private String createdDate;

    /**
     * Kept apart from createdDate: the two fields bind different JSON keys ("createdDate" and
     * "createDate") and each has its own getter, so a payload that sends only one leaves the other
     * null.
     */
    @SerializedName("createDate")
    private String createDate;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("id")
    private Integer id;

    @SerializedName("rewardName")
    private String rewardName;

    @SerializedName("propertyId")
    private String propertyId;

    @SerializedName("propertyName")
    private String propertyName;

    @SerializedName("rejectRemark")
    private String rejectRemark;

    @SerializedName("isEvergreen")
    private boolean evergreen;

    /**
     * Boxed, unlike amount and totalAmount, so it stays null rather than 0.0 when absent; the full
     * constructor sets it to null whatever is passed.
     */
    @SerializedName("receiptAmount")
    private Double receiptAmount;

    @SerializedName("location")
    private String location;

    @SerializedName("receiptImageUrl")
    private String receiptImageUrl;

    @SerializedName("receiptNo")
    private String receiptNo;

    @SerializedName("remaining")
    private Integer remaining;

    @SerializedName("remark")
    private String remark;

    @SerializedName("status")
    private Integer status;

    @SerializedName("adjustmentReason")
    private Integer adjustmentReason;

    @SerializedName("tenantId")
    private String tenantId;

    @SerializedName("tenantName")
    private String tenantName;

    @SerializedName("userId")
    private String userId;

    @SerializedName("transNo")
    private String transNo;

    @SerializedName("memberRemark")
    private String memberRemark;

    /**
     * Every bit the full constructor tests (1, 2, 4, 256, 8192, 262144, 1048576, 2097152) is set
     * in 134217727, so each masked field takes its 0, 0.0, FALSE or false default.
     */
    public ReceiptClaim() {
        this(0.0, 0.0, null, null, null, null, null, null, null, null,
                null, null, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 134217727);
    }

    // Only amount, totalAmount and evergreen are taken from the arguments; the bits of i select defaults
    public ReceiptClaim(double amount, double totalAmount, Boolean completed, String campaignName,
                        String createdBy, String createdByUserId, String createdDate, String createDate,
                        Integer id, String rewardName, String propertyId, String propertyName,
                        String rejectRemark, boolean evergreen, Double receiptAmount, String location,
                        String receiptImageUrl, String receiptNo, Integer remaining, String remark,
                        Integer status, Integer adjustmentReason, String tenantId, String tenantName,
                        String userId, String transNo, String memberRemark, int i) {
        // Bit 1 chooses between the argument and the default: with i = 0 and amount = 12.5 the
        // field is 12.5; with i = 1 it is 0.0. Bit 2 does the same for totalAmount.
        this.amount = (i & 1) != 0 ? 0.0 : amount;
        this.totalAmount = (i & 2) != 0 ? 0.0 : totalAmount;
        // With bit 4 clear the result is null, not the argument, so passing TRUE with i = 0 still
        // leaves completed null.
        this.completed = (i & 4) != 0 ? Boolean.FALSE : null;
        this.campaignName = null;
        this.createdBy = null;
        this.createdByUserId = null;
        this.createdDate = null;
        this.createDate = null;
        // id, remaining, status and adjustmentReason all follow this pattern with bits 256,
        // 262144, 1048576 and 2097152: a set bit gives 0, a clear bit gives null.
        this.id = (i & 256) != 0 ? Integer.valueOf(0) : null;
        this.rewardName = null;
        this.propertyId = null;
        this.propertyName = null;
        this.rejectRemark = null;
        // Bit 8192 forces false; with it clear the evergreen argument is kept.
        this.evergreen = (i & 8192) != 0 ? false : evergreen;
        this.receiptAmount = null;
        this.location = null;
        this.receiptImageUrl = null;
        this.receiptNo = null;
        this.remaining = (i & 262144) != 0 ? Integer.valueOf(0) : null;
        this.remark = null;
        this.status = (i & 1048576) != 0 ? Integer.valueOf(0) : null;
        this.adjustmentReason = (i & 2097152) != 0 ? Integer.valueOf(0) : null;
        this.tenantId = null;
        this.tenantName = null;
        this.userId = null;
        this.transNo = null;
        this.memberRemark = null;
    }

    
    
    public final double getAmount() {
        return this.amount;
    }

    
    public final String getCreateDate() {
        return this.createDate;
    }

    
    public final String getCreatedDate() {
        return this.createdDate;
    }

    /**
     * Neither constructor assigns modifiedDate, so this returns null unless Gson filled it from
     * the modifiedDate key.
     */
    public final String getModifiedDate() {
        return this.modifiedDate;
    }

    
    public final String getLocation() {
        return this.location;
    }

    
    public final String getMemberRemark() {
        return this.memberRemark;
    }

    
    public final String getPropertyId() {
        return this.propertyId;
    }

    
    public final String getPropertyName() {
        return this.propertyName;
    }

    
    public final String getReceiptImageUrl() {
        return this.receiptImageUrl;
    }

    
    public final String getRejectRemark() {
        return this.rejectRemark;
    }

    
    public final String getRemark() {
        return this.remark;
    }

    
    public final String getRewardName() {
        return this.rewardName;
    }

    
    public final Integer getStatus() {
        return this.status;
    }

    
    public final String getTenantId(){return this.tenantId;}

    public final String getTenantName(){return this.tenantName;}

    
    public final double getTotalAmount() {
        return this.totalAmount;
    }

    
    public final String getTransNo() {
        return this.transNo;
    }

    
    public final boolean isEvergreen() {
        return this.evergreen;
    }

}
