/*
 * Reports the password policy lookup to its implementer, either as a PasswordPoliciesMainResponse
 * or as a String error message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Utilities.PasswordPoliciesMainResponse;

public interface PasswordPolicyView {
    void passwordPolicyResponse(PasswordPoliciesMainResponse passwordPoliciesMainResponse);

    void passwordPolicyError(String error);
}
