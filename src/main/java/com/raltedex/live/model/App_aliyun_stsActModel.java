/*
 * Response model carrying an OSS bucket, directory and domain together with STS credentials: an
 * access key id, a key secret and a security token. It only stores these strings through getters
 * and setters; nothing here checks or expires them.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_aliyun_stsActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private String bucket;
    private String dir;
    private String oss_domain;
    /**
     * Unset fields stay null; nothing in this class checks that the credential fields are filled.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getBucket()
    {
        return bucket;
    }

    public void setBucket(String bucket)
    {
        this.bucket = bucket;
    }

    public String getDir()
    {
        return dir;
    }

    public void setDir(String dir)
    {
        this.dir = dir;
    }

    public String getOss_domain()
    {
        return oss_domain;
    }

    public void setOss_domain(String oss_domain)
    {
        this.oss_domain = oss_domain;
    }

    public String getAccessKeyId()
    {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId)
    {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret()
    {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret)
    {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken()
    {
        return securityToken;
    }

    public void setSecurityToken(String securityToken)
    {
        this.securityToken = securityToken;
    }
}
