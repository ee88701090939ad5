/*
 * Groups one distribution list, identified by an int id and a name, with three separate
 * PersonCorrespondence lists for To, Cc and Bcc recipients. The setters keep the caller's list
 * references and the getters return those same references. A change made to a list by the caller
 * is therefore seen through this holder too. All three lists are null until set.
 */
package com.app.wrench.smartproject.customDataClasses.Correspondencepage;

import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.PersonCorrespondence;

import java.util.List;

public class DistributionListCustomMessage {
    /**
     * The int id reads 0 until set, so an unset id cannot be told apart from a list whose id
     * really is 0.
     */
    int distributionListId;
    /**
     * The Bcc, Cc and To lists are each null on a fresh object, so callers that iterate or add to
     * them must check for null first or set a list beforehand.
     */
    List<PersonCorrespondence> personCorrespondenceListBcc;
    List<PersonCorrespondence> personCorrespondenceListCc;
    List<PersonCorrespondence> personCorrespondenceListTo;

    String distributionListName;

    public int getDistributionListId() {
        return distributionListId;
    }

    public String getDistributionListName() {
        return distributionListName;
    }

    public List<PersonCorrespondence> getPersonCorrespondenceListBcc() {
        return personCorrespondenceListBcc;
    }

    public List<PersonCorrespondence> getPersonCorrespondenceListCc() {
        return personCorrespondenceListCc;
    }

    public List<PersonCorrespondence> getPersonCorrespondenceListTo() {
        return personCorrespondenceListTo;
    }

    public void setDistributionListId(int distributionListId) {
        this.distributionListId = distributionListId;
    }

    public void setDistributionListName(String distributionListName) {
        this.distributionListName = distributionListName;
    }

    public void setPersonCorrespondenceListBcc(List<PersonCorrespondence> personCorrespondenceListBcc) {
        this.personCorrespondenceListBcc = personCorrespondenceListBcc;
    }

    public void setPersonCorrespondenceListCc(List<PersonCorrespondence> personCorrespondenceListCc) {
        this.personCorrespondenceListCc = personCorrespondenceListCc;
    }

    public void setPersonCorrespondenceListTo(List<PersonCorrespondence> personCorrespondenceListTo) {
        this.personCorrespondenceListTo = personCorrespondenceListTo;
    }

}
