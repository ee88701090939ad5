/*
 * Declares no members of its own, so its content is whatever BaseResponse defines.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class OverTimeCreateResponse extends BaseResponse {
}
