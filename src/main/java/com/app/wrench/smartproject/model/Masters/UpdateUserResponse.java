/*
 * Reply to a user update; it adds no fields to NucleusBaseResponse.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.NucleusBaseResponse;

public class UpdateUserResponse extends NucleusBaseResponse {


}
