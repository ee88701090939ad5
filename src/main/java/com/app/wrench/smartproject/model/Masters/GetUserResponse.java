/*
 * Declares no members of its own, so its content is whatever NucleusBaseResponse holds.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.NucleusBaseResponse;

public class GetUserResponse extends NucleusBaseResponse {
}
