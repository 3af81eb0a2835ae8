/*
 * Stores and reads the one saved InitActModel through JsonDbModelDao as plain JSON; query gives
 * null when none is saved.
 */
package com.raltedex.hybrid.dao;

import com.raltedex.hybrid.model.InitActModel;

public class InitActModelDao
{
    public static boolean insertOrUpdate(InitActModel model)
    {
        return JsonDbModelDao.getInstance().insertOrUpdate(model, false);
    }

    public static InitActModel query()
    {
        return JsonDbModelDao.getInstance().query(InitActModel.class, false);
    }
}
