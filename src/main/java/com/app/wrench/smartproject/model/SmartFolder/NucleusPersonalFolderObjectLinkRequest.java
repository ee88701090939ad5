/*
 * Extends NucleusBaseRequest with a list of NucleusPersonalFolder entries, exposed both as a
 * public field and through a setter. The list starts null.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Utilities.NucleusBaseRequest;

import java.util.List;

public class NucleusPersonalFolderObjectLinkRequest extends NucleusBaseRequest {

    public void setPersonalfolder(List<NucleusPersonalFolder> personalfolder) {
        this.personalfolder = personalfolder;
    }

    public List<NucleusPersonalFolder> personalfolder;

}
