/*
 * Carries a list of Integer document ids, held raw and by reference, and returns it through a
 * typed getter.
 */
package com.app.wrench.smartproject.event;

import java.util.List;

public class SnagTabEvent {

    List docIdList;

    public SnagTabEvent(List<Integer> docIdList) {
        this.docIdList = docIdList;
    }

    public List<Integer> getDocIdList() {
        return docIdList;
    }
}
