/*
 * Maps a numbering template response: Gson fills the four annotated fields from the named keys.
 * The class has getters only, so outside this package the values are read-only.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentNumberingTemplateResponse extends BaseResponse {

    @SerializedName("TemplateId")
    @Expose
    int TemplateId;

    @SerializedName("BasedOnCriteria")
    @Expose
    int BasedOnCriteria;

    @SerializedName("CanChangeNumberingLogic")
    @Expose
    int CanChangeNumberingLogic;

    /**
     * This is a boxed Boolean, so a missing key leaves it null, and unboxing the getter's result
     * into a boolean would then throw a NullPointerException; the int fields default to 0 instead.
     */
    @SerializedName("DisplayNumberGenerationUI")
    @Expose
    Boolean DisplayNumberGenerationUI;


    public int getBasedOnCriteria() {
        return BasedOnCriteria;
    }

    public int getCanChangeNumberingLogic() {
        return CanChangeNumberingLogic;
    }

    public Boolean getDisplayNumberGenerationUI() {
        return DisplayNumberGenerationUI;
    }

    public int getTemplateId() {
        return TemplateId;
    }


}
