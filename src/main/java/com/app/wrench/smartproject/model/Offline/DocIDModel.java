/*
 * Pairs a String docNod with an int donId; the fields have package access, so classes in this
 * package can bypass the accessors.
 */
package com.app.wrench.smartproject.model.Offline;

public class DocIDModel {

    String docNod;
    int donId;

    public String getDocNod() {
        return docNod;
    }

    public int getDonId() {
        return donId;
    }



    public void setDocNod(String docNod) {
        this.docNod = docNod;
    }

    public void setDonId(int donId) {
        this.donId = donId;
    }


}
