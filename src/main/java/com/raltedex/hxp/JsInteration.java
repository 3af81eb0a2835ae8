/*
 * Bridge whose methods web page JavaScript can call: share shows the image argument as a toast and
 * logs all five arguments, and startFunction only writes a fixed log line.
 */
package com.raltedex.hxp;

import android.webkit.JavascriptInterface;

import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDToast;

/**
 * 进行 H5 和原生的交互操作
 *
 */
public class JsInteration {


    @JavascriptInterface
    public void share(String title, String targetUrl, String shareImg, String shareTxt, String type) {
        SDToast.showToast(shareImg);
        LogUtil.i("标题："+title+" 链接："+targetUrl+" 图片："+shareImg+" 内容："+shareTxt+" 分享类型："+type);
    }

    @JavascriptInterface
    public void startFunction(){
        LogUtil.i("参数：123");
    }


}
