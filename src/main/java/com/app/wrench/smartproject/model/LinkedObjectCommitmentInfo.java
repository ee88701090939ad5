/*
 * Holds a commitment reference linked to an object and turns it into a LinkedPoInfo, mapping the
 * numeric ObjectType to the name of the matching EnumeratorValues.Objects constant.
 */
package com.app.wrench.smartproject.model;

import android.annotation.SuppressLint;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Optional;

public class LinkedObjectCommitmentInfo implements Serializable {
    String CommitmentRefNo;
    Integer Commitmentid;
    Integer ObjectId;
    String ObjectNumber;
    Integer ObjectType;

    /**
     * Silences Android Lint's API-level warning for the stream and Optional calls below; it does
     * not make those APIs present on runtimes that lack them.
     */
    @SuppressLint("NewApi")
    public LinkedPoInfo asLinkedPoInfo(){
        Optional<String> objectTypeBasedOnValue = Arrays.stream(EnumeratorValues.Objects.values())
                .filter(objects -> {
                    // A null ObjectType matches no constant, so the lookup finds nothing and the
                    // type name falls back to the empty string instead of comparing against null.
                    if(ObjectType != null){
                        return objects.Objects == ObjectType;}
                    else{
                        return false;
                    }
                })
                .map(Enum::name)
                .findAny();

        // Argument order maps ObjectNumber to taskOrDocumentName, CommitmentRefNo to linkedPo and
        // Commitmentid to commitmentId; if several constants share one value, findAny does not fix
        // which name is used.
        return new LinkedPoInfo(getObjectNumber(), getCommitmentRefNo(), getCommitmentid(), objectTypeBasedOnValue.orElse(""));
    }

    public String getCommitmentRefNo() {
        return CommitmentRefNo;
    }

    public void setCommitmentRefNo(String CommitmentRefNo) {
        this.CommitmentRefNo = CommitmentRefNo;
    }

    public Integer getCommitmentid() {
        return Commitmentid;
    }

    public void setCommitmentid(Integer Commitmentid) {
        this.Commitmentid = Commitmentid;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public void setObjectId(Integer ObjectId) {
        this.ObjectId = ObjectId;
    }

    public String getObjectNumber() {
        return ObjectNumber;
    }

    public void setObjectNumber(String ObjectNumber) {
        this.ObjectNumber = ObjectNumber;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setObjectType(Integer ObjectType) {
        this.ObjectType = ObjectType;
    }
}
