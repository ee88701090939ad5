/*
 * Request carrying the raw text read from a QR code so it can be sent for decoding; the text is
 * null until set.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class QRCodeDecryptRequest extends BaseRequest {

    private String QRContent;

    public String getQRContent() {
        return QRContent;
    }

    public void setQRContent(String QRContent) {
        this.QRContent = QRContent;
    }
}
