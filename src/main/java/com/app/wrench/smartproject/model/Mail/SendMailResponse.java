/*
 * Declares no members of its own, so it carries only what BaseResponse holds.
 */
package com.app.wrench.smartproject.model.Mail;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class SendMailResponse extends BaseResponse {
}
