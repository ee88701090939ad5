/*
 * Adds nothing to the base request and only gives that request its own type.
 */
package com.app.wrench.smartproject.model.Utilities;

public class PwdPolicyrequest extends BaseRequest {
}
