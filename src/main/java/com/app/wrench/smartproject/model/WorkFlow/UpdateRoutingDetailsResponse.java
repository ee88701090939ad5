/*
 * Adds no fields to BaseResponse, so parsing it yields only what BaseResponse declares.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class UpdateRoutingDetailsResponse extends BaseResponse {
}
