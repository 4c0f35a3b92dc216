/*
 * A serializable bean holding a bank card number, an image encoded as a Base64 string and two
 * boolean flags. These fields default to null or false until their setters run.
 */
package com.lorvivan.usermodule.model.http.entity.bank;

import java.io.Serializable;

public class OCRBankModel implements Serializable {

    private String bankCardNum;
    private String imageBase64;
    private boolean isNeedCrop;
    private boolean vertifyFlag;

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public boolean isNeedCrop() {
        return isNeedCrop;
    }

    public boolean isVertifyFlag() {
        return vertifyFlag;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public void setNeedCrop(boolean needCrop) {
        // This writes the field without this., which works because the parameter is named needCrop
        // and does not shadow isNeedCrop.
        isNeedCrop = needCrop;
    }

    public void setVertifyFlag(boolean vertifyFlag) {
        this.vertifyFlag = vertifyFlag;
    }
}
