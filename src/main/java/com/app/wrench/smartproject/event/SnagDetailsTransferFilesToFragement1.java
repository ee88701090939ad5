/*
 * Pairs a from String with a list of SnagCustomFiles. The constructor sets both, and each has its
 * own setter, so either can later be replaced on its own.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;

import java.util.List;

public class SnagDetailsTransferFilesToFragement1 {

    String from;
    /**
     * A raw List; only the typed constructor and setter parameters uphold its SnagCustomFiles
     * element type.
     */
    List snagCustomFilesList;


    public SnagDetailsTransferFilesToFragement1(String from, List<SnagCustomFiles> snagCustomFilesList) {
        this.from = from;
        this.snagCustomFilesList = snagCustomFilesList;
    }

    public String getFrom() {
        return from;
    }

    public List<SnagCustomFiles> getSnagCustomFilesList() {
        return snagCustomFilesList;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSnagCustomFilesList(List<SnagCustomFiles> snagCustomFilesList) {
        this.snagCustomFilesList = snagCustomFilesList;
    }
}
