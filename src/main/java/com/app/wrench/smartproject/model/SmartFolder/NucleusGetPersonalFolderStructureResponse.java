/*
 * Adds nothing to NucleusBaseResponse; it only gives this call its own response type.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Utilities.NucleusBaseResponse;

public class NucleusGetPersonalFolderStructureResponse extends NucleusBaseResponse {

}
