package com.app.wrench.smartproject.model.WebAddin;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

/**
 * Reply to an electronic signature request.
 */
public class ESignatureParmsResponse extends BaseResponse {
}
