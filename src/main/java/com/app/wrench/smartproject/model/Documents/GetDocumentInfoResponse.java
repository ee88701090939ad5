/*
 * Declares no members; all it carries comes from BaseResponse.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class GetDocumentInfoResponse extends BaseResponse {
}
