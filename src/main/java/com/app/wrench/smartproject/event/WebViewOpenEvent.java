/*
 * Pairs a document number with a URL; setters can replace either.
 */
package com.app.wrench.smartproject.event;

public class WebViewOpenEvent {

    String docNo;
    String url;

    /**
     * Takes the document number first and the URL second; both are Strings, so a call with them
     * swapped still compiles.
     */
    public WebViewOpenEvent(String docNo, String url){
        this.docNo=docNo;
        this.url=url;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getUrl() {
        return url;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
