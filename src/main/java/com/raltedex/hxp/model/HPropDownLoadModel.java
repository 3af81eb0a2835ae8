/*
 * A queue task naming an animation type and a download URL. Two tasks with equal fields are equal,
 * so a collection can detect duplicates.
 */
package com.raltedex.hxp.model;

import android.text.TextUtils;
import com.raltedex.hxp.queue.HITask;
import com.raltedex.hxp.queue.HQueueCallBack;

public class HPropDownLoadModel implements HITask {
    private String anim_type;
    private String download_url;

    public String getAnim_type() {
        return anim_type;
    }

    public void setAnim_type(String anim_type) {
        this.anim_type = anim_type;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    @Override
    public void work(HQueueCallBack callBack) {
        // Finishes at once by handing control to the next task; no download happens in this
        // method.
        callBack.goNext();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HPropDownLoadModel)) {
            return false;
        }
        HPropDownLoadModel other = (HPropDownLoadModel) o;
        // TextUtils.equals treats two nulls as equal, which matches hashCode mapping a null field
        // to 0; with both fields null the hash is 0.
        return TextUtils.equals(anim_type, other.anim_type) && TextUtils.equals(download_url, other.download_url);
    }

    @Override
    public int hashCode() {
        return (anim_type == null ? 0 : anim_type.hashCode()) * 31 + (download_url == null ? 0 : download_url.hashCode());
    }
}
