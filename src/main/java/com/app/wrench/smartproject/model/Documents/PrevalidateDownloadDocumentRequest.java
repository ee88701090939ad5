/*
 * Collects download settings on top of BaseRequest: an association type, a list of document
 * operation parameters, and strings for folder-wise download, folder name, specter, file name and
 * file name logic. Only setters are declared, so other classes can fill these private fields but
 * cannot read them back through this class.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class PrevalidateDownloadDocumentRequest extends BaseRequest {
    private int  associationType	;
    /**
     * Starts as null rather than an empty list until setDocumentOperationParameters is called; the
     * setter stores the caller's list reference as given.
     */
    private List<DocumentOperationParameters> documentOperationParameters = null;
    private String DownLoadFolderWise	;
    private String DownloadFolderName	;
    private String DownloadSpecter	;
    private String FileName	;
    private String ImplementFilenameLogic	;

    public PrevalidateDownloadDocumentRequest(){

    }

    public void setAssociationType(int associationType) {
        this.associationType = associationType;
    }

    public void setDocumentOperationParameters(List<DocumentOperationParameters> documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }

    public void setDownLoadFolderWise(String downLoadFolderWise) {
        DownLoadFolderWise = downLoadFolderWise;
    }

    public void setDownloadFolderName(String downloadFolderName) {
        DownloadFolderName = downloadFolderName;
    }

    public void setDownloadSpecter(String downloadSpecter) {
        DownloadSpecter = downloadSpecter;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setImplementFilenameLogic(String implementFilenameLogic) {
        ImplementFilenameLogic = implementFilenameLogic;
    }



}
