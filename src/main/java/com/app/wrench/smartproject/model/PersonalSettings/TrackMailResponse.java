/*
 * Extends BaseResponse with three Integer mail settings, read and written through plain accessors.
 */
package com.app.wrench.smartproject.model.PersonalSettings;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class TrackMailResponse extends BaseResponse {

    /**
     * These are boxed Integers: a caller that unboxes a getter's result into an int gets a
     * NullPointerException if the value was never set.
     */
    private Integer CanUseOthersPublicDl;
    private Integer PromptTrackMail;
    private Integer TrackAllOutgoingMail;

    public Integer getCanUseOthersPublicDl() {
        return CanUseOthersPublicDl;
    }

    public Integer getPromptTrackMail() {
        return PromptTrackMail;
    }

    public Integer getTrackAllOutgoingMail() {
        return TrackAllOutgoingMail;
    }


    /**
     * The setters assign without this., since the lowercase parameter names do not shadow the
     * capitalized fields.
     */
    public void setCanUseOthersPublicDl(Integer canUseOthersPublicDl) {
        CanUseOthersPublicDl = canUseOthersPublicDl;
    }

    public void setPromptTrackMail(Integer promptTrackMail) {
        PromptTrackMail = promptTrackMail;
    }

    public void setTrackAllOutgoingMail(Integer trackAllOutgoingMail) {
        TrackAllOutgoingMail = trackAllOutgoingMail;
    }


}
