/*
 * Saves and loads objects as fastjson text in the SharedPreferences file json_db under their class
 * name, so a second object of one class replaces the first. The base64 flag must match between
 * insertOrUpdate and query, since query decodes only when asked to.
 */
package com.raltedex.hybrid.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.raltedex.hybrid.app.App;

import java.nio.charset.StandardCharsets;

/**
 * Keeps one object per class as JSON (SharedPreferences "json_db", key = class name). With base64
 * the JSON is stored Base64-encoded, so it is not readable at a glance.
 */
public class JsonDbModelDao
{
    private static JsonDbModelDao sInstance;

    public static synchronized JsonDbModelDao getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new JsonDbModelDao();
        }
        return sInstance;
    }

    private SharedPreferences getPrefs()
    {
        // Looked up on every call through the App singleton, so App.onCreate must have run first.
        return App.getApplication().getSharedPreferences("json_db", Context.MODE_PRIVATE);
    }

    public boolean insertOrUpdate(Object model, boolean base64)
    {
        if (model == null)
        {
            return false;
        }
        String json = JSON.toJSONString(model);
        if (base64)
        {
            json = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        // commit writes synchronously and returns whether the write succeeded; a null model
        // returns false without writing.
        return getPrefs().edit().putString(model.getClass().getName(), json).commit();
    }

    public <T> T query(Class<T> clazz, boolean base64)
    {
        String json = getPrefs().getString(clazz.getName(), null);
        if (json == null)
        {
            // Nothing stored for the class yields null.
            return null;
        }
        if (base64)
        {
            json = new String(Base64.decode(json, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }
        return JSON.parseObject(json, clazz);
    }

    public void delete(Class<?> clazz)
    {
        getPrefs().edit().remove(clazz.getName()).commit();
    }
}
