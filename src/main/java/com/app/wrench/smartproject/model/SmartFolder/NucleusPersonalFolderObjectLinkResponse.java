/*
 * Adds nothing to NucleusBaseResponse; it only gives this call a distinct type.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Utilities.NucleusBaseResponse;

public class NucleusPersonalFolderObjectLinkResponse extends NucleusBaseResponse {

}
