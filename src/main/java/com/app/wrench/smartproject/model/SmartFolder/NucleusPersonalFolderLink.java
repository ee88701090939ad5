/*
 * Same shape as NucleusPersonalFolderHeader, but with OBJECT_ID in place of FOLDER_ID. Both ids
 * are public ints that default to 0.
 */
package com.app.wrench.smartproject.model.SmartFolder;

public class NucleusPersonalFolderLink {
    public void setOBJECT_ID(int OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public int OPERATION_ID;


    public int OBJECT_ID;

}
