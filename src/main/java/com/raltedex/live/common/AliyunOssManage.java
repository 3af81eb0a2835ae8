/*
 * Builds an OSS client from the STS credentials in a server reply, aimed at the app's own
 * server_url rather than at an OSS endpoint. The singleton keeps no state, and each init call
 * makes a new client from the model it is given.
 */
package com.raltedex.live.common;

import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.raltedex.hybrid.app.App;
import com.raltedex.live.R;
import com.raltedex.live.model.App_aliyun_stsActModel;

/**
 * 用服务端给的STS凭证创建OSS客户端；上传地址为服务端地址(server_url)
 */
public class AliyunOssManage
{
    private static AliyunOssManage sInstance;

    private AliyunOssManage()
    {
    }

    public static synchronized AliyunOssManage getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new AliyunOssManage();
        }
        return sInstance;
    }

    public OSS init(App_aliyun_stsActModel model)
    {
        OSSCredentialProvider provider = new OSSStsTokenCredentialProvider(model.getAccessKeyId(),
                model.getAccessKeySecret(), model.getSecurityToken());
        String endpoint = App.getApplication().getString(R.string.server_url);
        // an address given by IP names the bucket only in the Host header, as bucket.host
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(model.getBucket() + "." + Uri.parse(endpoint).getAuthority());
        return new OSSClient(App.getApplication(), endpoint, provider, conf);
    }
}
