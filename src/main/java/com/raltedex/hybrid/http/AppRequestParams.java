package com.raltedex.hybrid.http;

import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the server: ctl and act name it, the data go as form fields. The signed-in
 * user's token goes with every request as "Authorization: Bearer token".
 */
public class AppRequestParams
{
    private String ctl;
    private String act;
    private final Map<String, Object> data = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public AppRequestParams()
    {
        UserModel user = UserModelDao.query();
        if (user != null && user.getUser_token() != null)
        {
            headers.put("Authorization", "Bearer " + user.getUser_token());
        }
    }

    public AppRequestParams putCtl(String ctl)
    {
        this.ctl = ctl;
        return this;
    }

    public AppRequestParams putAct(String act)
    {
        this.act = act;
        return this;
    }

    /**
     * A null value is left out; a File is uploaded.
     */
    public AppRequestParams put(String key, Object value)
    {
        if (value != null)
        {
            data.put(key, value);
        }
        return this;
    }

    public String getCtl()
    {
        return ctl;
    }

    public String getAct()
    {
        return act;
    }

    public Map<String, Object> getData()
    {
        return data;
    }

    public Map<String, String> getHeaders()
    {
        return headers;
    }
}
