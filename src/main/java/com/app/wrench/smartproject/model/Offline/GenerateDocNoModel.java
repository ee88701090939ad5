/*
 * Holds a template id, a block value, a numeric docNo, a list of BlockDetails for manual blocks
 * and a list of DocIDModel pairs. The getters return the stored lists themselves, so edits made
 * through them change this object.
 */
package com.app.wrench.smartproject.model.Offline;

import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;

import java.util.ArrayList;
import java.util.List;

public class GenerateDocNoModel {

    private int templateId;

    private String blockValue;

    private int docNo;

    /**
     * This is the only field without private, so code in this package can set it without the
     * setter. It is typed as List, while idList is fixed to ArrayList.
     */
    List<BlockDetails> blockDetailsforManualBlock;

    private ArrayList<DocIDModel> idList;



    public List<BlockDetails> getBlockDetailsforManualBlock() {
        return blockDetailsforManualBlock;
    }


    public String getBlockValue() {
        return blockValue;
    }


    public int getDocNo() {
        return docNo;
    }


    public ArrayList<DocIDModel> getIdList() {
        return idList;
    }


    public int getTemplateId() {
        return templateId;
    }

    public void setBlockDetailsforManualBlock(List<BlockDetails> blockDetailsforManualBlock) {
        this.blockDetailsforManualBlock = blockDetailsforManualBlock;
    }

    public void setBlockValue(String blockValue) {
        this.blockValue = blockValue;
    }

    public void setDocNo(int docNo) {
        this.docNo = docNo;
    }

    public void setIdList(ArrayList<DocIDModel> idList) {
        this.idList = idList;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }


}
