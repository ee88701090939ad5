/*
 * One entry of a JMS item request. Gson writes each field under the key in its annotation, and
 * these entries travel in the JmsCommitment list of JmsItemRequest.
 */
package com.app.wrench.smartproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A commitment whose BOQ items a JMS is to list, with its order; the money and term fields are
 * sent as zero when only the items are asked for.
 */
public class JmsCommitmentRequestModel {
    /**
     * Primitive fields such as OrderId start at 0, so any field the caller never sets still goes
     * out as 0 rather than being left out.
     */
    @SerializedName("OrderId")
    @Expose
    private int OrderId;

    /**
     * CommitmentId alone is boxed. Left unset it stays null, and Gson's default settings drop it
     * from the JSON instead of sending 0.
     */
    @SerializedName("CommitmentId")
    @Expose
    private Integer CommitmentId;

    /**
     * SecurityAmount is a double, so an unset value is written as 0.0.
     */
    @SerializedName("SecurityAmount")
    @Expose
    private double SecurityAmount;

    @SerializedName("SecurityType")
    @Expose
    private int SecurityType;

    @SerializedName("HeaderId")
    @Expose
    private int HeaderId;

    @SerializedName("BudgetId")
    @Expose
    private int BudgetId;

    @SerializedName("AssetId")
    @Expose
    private int AssetId;

    /**
     * The JSON key is spelled OrperationId. Changing the annotation value changes the key the
     * server receives, while the Java field can be renamed without touching the JSON.
     */
    @SerializedName("OrperationId")
    @Expose
    private int OrperationId;

    @SerializedName("PayTermId")
    @Expose
    private int PayTermId;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public Integer getCommitmentId() {
        return CommitmentId;
    }

    public void setCommitmentId(Integer commitmentId) {
        CommitmentId = commitmentId;
    }

    public double getSecurityAmount() {
        return SecurityAmount;
    }

    public void setSecurityAmount(double securityAmount) {
        SecurityAmount = securityAmount;
    }

    public int getSecurityType() {
        return SecurityType;
    }

    public void setSecurityType(int securityType) {
        SecurityType = securityType;
    }

    public int getHeaderId() {
        return HeaderId;
    }

    public void setHeaderId(int headerId) {
        HeaderId = headerId;
    }

    public int getBudgetId() {
        return BudgetId;
    }

    public void setBudgetId(int budgetId) {
        BudgetId = budgetId;
    }

    public int getAssetId() {
        return AssetId;
    }

    public void setAssetId(int assetId) {
        AssetId = assetId;
    }

    public int getOrperationId() {
        return OrperationId;
    }

    public void setOrperationId(int orperationId) {
        OrperationId = orperationId;
    }

    public int getPayTermId() {
        return PayTermId;
    }

    public void setPayTermId(int payTermId) {
        PayTermId = payTermId;
    }
}
