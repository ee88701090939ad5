/*
 * Adds a signed-in flag to the base response; as a primitive boolean it reads false until
 * setSigned is called.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class CheckSignedInResponse extends BaseResponse {
    private boolean IsSigned;

    public boolean isSigned() {
        return IsSigned;
    }

    public void setSigned(boolean signed) {
        IsSigned = signed;
    }
}
