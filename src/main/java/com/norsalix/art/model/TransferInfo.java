package com.norsalix.art.model;

import android.text.TextUtils;

/**
 * The transfer row of a task list: a picture that links elsewhere, shown at transferIndex.
 */
public class TransferInfo {
    private String transferUrl;
    private String transferImg;
    private int transferIndex;

    /** Kotlin's defaults constructor: the bits of mask leave their values at the defaults (null, null, -1). */
    public TransferInfo(String transferUrl, String transferImg, int transferIndex, int mask, Object marker) {
        this.transferUrl = (mask & 1) != 0 ? null : transferUrl;
        this.transferImg = (mask & 2) != 0 ? null : transferImg;
        this.transferIndex = (mask & 4) != 0 ? -1 : transferIndex;
    }

    /** Shown only with a link, a picture and a place in the list. */
    public boolean isEnable() {
        return !TextUtils.isEmpty(this.transferUrl) && !TextUtils.isEmpty(this.transferImg) && this.transferIndex >= 0;
    }

    public String getTransferUrl() {
        return this.transferUrl;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public String getTransferImg() {
        return this.transferImg;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public int getTransferIndex() {
        return this.transferIndex;
    }

    public void setTransferIndex(int transferIndex) {
        this.transferIndex = transferIndex;
    }
}
