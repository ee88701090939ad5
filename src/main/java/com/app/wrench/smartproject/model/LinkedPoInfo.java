/*
 * Holds four values fixed at construction for a linked commitment: an object name, a linked
 * reference, a commitment id and an object type name; there are no setters.
 */
package com.app.wrench.smartproject.model;

public class LinkedPoInfo {
    private final String taskOrDocumentName;
    private final String linkedPo;
    private final Integer commitmentId;
    private final String ObjectType;

    public LinkedPoInfo(String taskOrDocumentName, String linkedPo, Integer commitmentId, String objectType) {
        this.taskOrDocumentName = taskOrDocumentName;
        this.linkedPo = linkedPo;
        this.commitmentId = commitmentId;
        // Assigned without "this." because the field name differs in case from the parameter
        // objectType.
        ObjectType = objectType;
    }

    public Integer getCommitmentId() {
        return commitmentId;
    }

    public String getLinkedPo() {
        return linkedPo;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public String getTaskOrDocumentName() {
        return taskOrDocumentName;
    }

}
