/*
 * Pairs a folder id with an operation id as public ints that default to 0. Setters and direct
 * field writes can be used interchangeably.
 */
package com.app.wrench.smartproject.model.SmartFolder;

public class NucleusPersonalFolderHeader {
    public void setFOLDER_ID(int FOLDER_ID) {
        this.FOLDER_ID = FOLDER_ID;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public int OPERATION_ID;


    public int FOLDER_ID;


}
