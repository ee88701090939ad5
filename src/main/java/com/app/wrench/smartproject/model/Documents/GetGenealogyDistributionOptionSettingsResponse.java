/*
 * Response that adds two strings of distribution options and an int GenoKey to BaseResponse. It
 * has no Gson annotations, so Gson's default naming would match the capitalized field names.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class GetGenealogyDistributionOptionSettingsResponse extends BaseResponse {
    /**
     * Both strings are kept as received; this class does no splitting or pairing of them.
     */
    private String DistributionOptionIds;
    private String DistributionOptions;
    /**
     * An int, so an absent value reads as 0 rather than null.
     */
    private int GenoKey;

    public String getDistributionOptionIds() {
        return DistributionOptionIds;
    }

    public String getDistributionOptions() {
        return DistributionOptions;
    }

    public int getGenoKey() {
        return GenoKey;
    }

    public void setDistributionOptionIds(String distributionOptionIds) {
        DistributionOptionIds = distributionOptionIds;
    }

    public void setDistributionOptions(String distributionOptions) {
        DistributionOptions = distributionOptions;
    }

    public void setGenoKey(int genoKey) {
        GenoKey = genoKey;
    }

}
