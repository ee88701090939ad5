/*
 * Groups one process id, a folder header and a list of folder links into one entry. The public
 * fields and the setters write the same state, and nothing is checked.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import java.util.List;

public class NucleusPersonalFolder {
    public void setPROCESS_ID(int PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public void setPersonalFolderHeader(NucleusPersonalFolderHeader personalFolderHeader) {
        this.personalFolderHeader = personalFolderHeader;
    }

    public void setPersonalFolderLink(List<NucleusPersonalFolderLink> personalFolderLink) {
        this.personalFolderLink = personalFolderLink;
    }

    /**
     * Primitive, so it is 0 when never set, while the header and the link list start null.
     */
    public int PROCESS_ID;


    public NucleusPersonalFolderHeader personalFolderHeader;


    public List<NucleusPersonalFolderLink> personalFolderLink;

}
