/*
 * Response type that adds nothing to BaseResponse and only gives this call its own class.
 */
package com.app.wrench.smartproject.model.Authentication;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class AcceptPrivacyPolicyResponse extends BaseResponse {
}
