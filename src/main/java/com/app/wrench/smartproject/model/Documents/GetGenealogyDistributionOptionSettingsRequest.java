/*
 * Request that adds to BaseRequest one int, sent under the lower-case key "genokey".
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetGenealogyDistributionOptionSettingsRequest extends BaseRequest {
    /**
     * Primitive, so it is 0 until set. Its key is spelled differently from the "GenoKey" used
     * elsewhere and must stay exactly as written.
     */
    @SerializedName("genokey")
    @Expose
    private int genokey;

    public int getGenokey() {
        return genokey;
    }

    public void setGenokey(int genokey) {
        this.genokey = genokey;
    }
}
