/*
 * A mutable bean holding four strings about an uploaded attachment and an associated psnNo. Each
 * getter returns whatever its setter last stored, with no checks or formatting. Every field is
 * null until it is set.
 */
package com.lorvivan.usermodule.model.http.entity;

public class UploadPaperModel {

    private String attachFileName;
    private String attachFilePath;
    /**
     * Nothing in this class ties imgLocalUrl to attachFilePath, so callers set each one on its
     * own.
     */
    private String imgLocalUrl;
    private String psnNo;

    public String getAttachFileName() {
        return attachFileName;
    }

    public String getAttachFilePath() {
        return attachFilePath;
    }

    public String getImgLocalUrl() {
        return imgLocalUrl;
    }

    public String getPsnNo() {
        return psnNo;
    }

    public void setAttachFileName(String attachFileName) {
        this.attachFileName = attachFileName;
    }

    public void setAttachFilePath(String attachFilePath) {
        this.attachFilePath = attachFilePath;
    }

    public void setImgLocalUrl(String imgLocalUrl) {
        this.imgLocalUrl = imgLocalUrl;
    }

    public void setPsnNo(String psnNo) {
        this.psnNo = psnNo;
    }
}
