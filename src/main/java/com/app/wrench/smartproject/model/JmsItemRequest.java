/*
 * Wraps the caller's login name and token with a list of commitment entries, each serialized as a
 * JmsCommitmentRequestModel object inside the JmsCommitment array.
 */
package com.app.wrench.smartproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Asks for the BOQ items of the commitments of a JMS.
 */
public class JmsItemRequest {
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    @SerializedName("Token")
    @Expose
    private String Token;

    /**
     * The array keeps list order. A null list is left out of the JSON under Gson's defaults, while
     * an empty list goes out as an empty array.
     */
    @SerializedName("JmsCommitment")
    @Expose
    private List<JmsCommitmentRequestModel> JmsCommitment;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public List<JmsCommitmentRequestModel> getJmsCommitment() {
        return JmsCommitment;
    }

    public void setJmsCommitment(List<JmsCommitmentRequestModel> jmsCommitment) {
        JmsCommitment = jmsCommitment;
    }
}
