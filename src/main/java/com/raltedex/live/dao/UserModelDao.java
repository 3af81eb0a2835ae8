/*
 * Keeps all signed-in accounts as a single Accounts record in the JSON store, holding the account
 * list and the id of the current account. Every read goes through load, which supplies an empty
 * record when nothing is stored. Every write saves the whole record back. The balance helpers read
 * the current user through query, change one field, and persist it through save. save also posts
 * an EUpdateUserInfo event so that subscribers see the new values.
 */
package com.raltedex.live.dao;

import com.raltedex.hybrid.dao.JsonDbModelDao;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.UserModel;
import com.sunday.eventbus.SDEventManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in accounts (the current one first) and which of them is current. query() is the
 * current account, or null when signed out.
 */
public class UserModelDao
{
    public static synchronized UserModel query()
    {
        // Finds the stored user whose id equals current_id; with a null current_id nothing matches
        // and the result is null.
        Accounts accounts = load();
        for (UserModel user : accounts.getList())
        {
            if (user.getUser_id() != null && user.getUser_id().equals(accounts.getCurrent_id()))
            {
                return user;
            }
        }
        return null;
    }

    public static synchronized List<UserModel> queryList()
    {
        return load().getList();
    }

    public static String getUserId()
    {
        UserModel user = query();
        return user == null ? null : user.getUser_id();
    }

    /**
     * Stores the user as the current account. A token or UserSig the new model lacks is kept from
     * the stored one.
     */
    public static synchronized boolean insertOrUpdate(UserModel user)
    {
        if (user == null || user.getUser_id() == null)
        {
            return false;
        }
        Accounts accounts = load();
        List<UserModel> list = accounts.getList();
        // Walks backwards so that removing an entry does not shift the ones still to be checked,
        // and removes every copy of the same id.
        for (int i = list.size() - 1; i >= 0; i--)
        {
            UserModel old = list.get(i);
            if (user.getUser_id().equals(old.getUser_id()))
            {
                // A missing user token carries over both tokens from the old entry together, even
                // when the new model has its own auth token.
                if (user.getUser_token() == null)
                {
                    user.setUser_token(old.getUser_token());
                    user.setAuth_token(old.getAuth_token());
                }
                if (user.getUserSig() == null)
                {
                    user.setUserSig(old.getUserSig());
                }
                list.remove(i);
            }
        }
        // The saved user moves to the front and becomes current, so saving any user also makes it
        // the signed-in account.
        list.add(0, user);
        accounts.setCurrent_id(user.getUser_id());
        return JsonDbModelDao.getInstance().insertOrUpdate(accounts, false);
    }

    /**
     * Removes a stored account; removing the current one signs out.
     */
    public static synchronized boolean delete(String userId)
    {
        Accounts accounts = load();
        boolean removed = false;
        for (int i = accounts.getList().size() - 1; i >= 0; i--)
        {
            // Every entry with this id is removed, scanning from the end.
            if (accounts.getList().get(i).getUser_id().equals(userId))
            {
                accounts.getList().remove(i);
                removed = true;
            }
        }
        if (userId != null && userId.equals(accounts.getCurrent_id()))
        {
            accounts.setCurrent_id(null);
        }
        // Nothing is written when no entry matched, so in that case clearing current_id alone is
        // not saved.
        return removed && JsonDbModelDao.getInstance().insertOrUpdate(accounts, false);
    }

    /**
     * Signs out, keeping the account for switching back.
     */
    public static synchronized void logout()
    {
        Accounts accounts = load();
        // Only the current id is cleared and the list stays, so query returns null until the next
        // insertOrUpdate.
        accounts.setCurrent_id(null);
        JsonDbModelDao.getInstance().insertOrUpdate(accounts, false);
    }

    public static UserModel payDiamonds(long diamonds)
    {
        UserModel user = query();
        if (user == null)
        {
            return null;
        }
        // No balance check is made here; canDiamondsPay is the separate check. For example, 100
        // minus 30 stores 70.
        user.setDiamonds(user.getDiamonds() - diamonds);
        return save(user);
    }

    public static UserModel updateDiamonds(long diamonds)
    {
        UserModel user = query();
        if (user == null)
        {
            return null;
        }
        // Overwrites the balance with the given value instead of adding to it.
        user.setDiamonds(diamonds);
        return save(user);
    }

    public static UserModel updateCoins(long coins)
    {
        UserModel user = query();
        if (user == null)
        {
            return null;
        }
        user.setCoin(coins);
        return save(user);
    }

    public static UserModel updateDiamondsAndCoins(long diamonds, long coins)
    {
        UserModel user = query();
        if (user == null)
        {
            return null;
        }
        user.setDiamonds(diamonds);
        user.setCoin(coins);
        return save(user);
    }

    public static boolean canDiamondsPay(long diamonds)
    {
        UserModel user = query();
        // Signed-out users cannot pay, and an exact balance is enough: 50 diamonds can pay 50.
        return user != null && user.getDiamonds() >= diamonds;
    }

    public static boolean canCoinsPay(long coins)
    {
        UserModel user = query();
        return user != null && user.getCoin() >= coins;
    }

    private static UserModel save(UserModel user)
    {
        // Returns null when the write fails, and posts no event in that case.
        if (!insertOrUpdate(user))
        {
            return null;
        }
        EUpdateUserInfo event = new EUpdateUserInfo();
        event.user = user;
        // Subscribers receive the same object that was just stored.
        SDEventManager.post(event);
        return user;
    }

    private static Accounts load()
    {
        Accounts accounts = JsonDbModelDao.getInstance().query(Accounts.class, false);
        // With no stored record an empty one is used, and a null list is also replaced, so callers
        // can iterate without checks.
        if (accounts == null)
        {
            accounts = new Accounts();
        }
        if (accounts.getList() == null)
        {
            accounts.setList(new ArrayList<UserModel>());
        }
        return accounts;
    }

    /**
     * Stored shape: the id of the current account, or null when signed out, plus the list of
     * accounts.
     */
    public static class Accounts
    {
        private String current_id;
        private List<UserModel> list;

        public String getCurrent_id()
        {
            return current_id;
        }

        public void setCurrent_id(String current_id)
        {
            this.current_id = current_id;
        }

        public List<UserModel> getList()
        {
            return list;
        }

        public void setList(List<UserModel> list)
        {
            this.list = list;
        }
    }
}
