/*
 * Holds one group entry: a numeric id, a short label and descriptions in three languages.
 * compareTo orders groups by id, so sorting a list of these gives ascending GroupId.
 */
package com.app.wrench.smartproject.customDataClasses;

public class DocumentDetailsGroup implements Comparable<DocumentDetailsGroup>{

    /**
     * The fields have package access, so classes in this package can read or write them without
     * going through the accessors.
     */
    String GroupDescription, GroupDescriptionChinese, GroupDescriptionSpanish,  GroupShort;
    int GroupId;

    /**
     * Takes the difference of the two ids, so a negative result puts this group first. For
     * example, ids 3 and 7 give 3 − 7 = −4, so group 3 sorts before group 7. This holds while the
     * difference of the two ids stays within int range.
     */
    public int compareTo(DocumentDetailsGroup compareDocumentDetailsGroup) {
        return this.getGroupId() - compareDocumentDetailsGroup.getGroupId();
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public String getGroupDescriptionChinese() {
        return GroupDescriptionChinese;
    }

    public String getGroupDescriptionSpanish() {
        return GroupDescriptionSpanish;
    }

    public int getGroupId() {
        return GroupId;
    }

    public String getGroupShort() {
        return GroupShort;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setGroupDescriptionChinese(String groupDescriptionChinese) {
        GroupDescriptionChinese = groupDescriptionChinese;
    }

    public void setGroupDescriptionSpanish(String groupDescriptionSpanish) {
        GroupDescriptionSpanish = groupDescriptionSpanish;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public void setGroupShort(String groupShort) {
        GroupShort = groupShort;
    }
}
