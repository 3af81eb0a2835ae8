/*
 * Supplies the title and the data source for a user list whose paging and display come from
 * LiveFollowActivity; here each page is fetched as a fans list.
 */
package com.raltedex.live.activity;

import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_user_listActModel;

/**
 * extra_user_id 的粉丝；extra_from 为 1 时从用户主页进入
 */
public class LiveMyFocusActivity extends LiveFollowActivity
{
    @Override
    protected String getTitleText(boolean isOther)
    {
        return isOther ? "TA的粉丝" : "我的粉丝";
    }

    @Override
    protected void request(int page, AppRequestCallback<App_user_listActModel> callback)
    {
        // Requests the given page of fans for the userId held by the parent class, passing the
        // reply to the parent's callback.
        CommonInterface.requestUserFans(userId, page, callback);
    }
}
