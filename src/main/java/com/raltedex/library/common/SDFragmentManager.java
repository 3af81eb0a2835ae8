/*
 * Switches which fragment is visible in a container. Fragments are reused when found by tag, which
 * is the class's simple name. For each container id it remembers the fragment last shown, so the
 * next toggle can hide it. Each toggle is one transaction, committed while allowing state loss.
 */
package com.raltedex.library.common;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 在容器里切换Fragment：显示目标，隐藏之前显示的；tag为类的简单名
 */
public class SDFragmentManager {

    private final FragmentManager mFragmentManager;
    /**
     * Maps a container id to the fragment most recently shown there. It is updated after every
     * toggle.
     */
    private final SparseArray<Fragment> mShown = new SparseArray<>();

    public SDFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public Fragment toggle(int containerId, Fragment hideFragment, Class<? extends Fragment> clazz) {
        return toggle(containerId, hideFragment, clazz, null);
    }

    /**
     * @param hideFragment 要隐藏的Fragment，null时隐藏该容器上次显示的
     * @param args         不为null时用新参数重建目标Fragment
     */
    public Fragment toggle(int containerId, Fragment hideFragment, Class<? extends Fragment> clazz, Bundle args) {
        String tag = clazz.getSimpleName();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment hide = hideFragment != null ? hideFragment : mShown.get(containerId);
        Fragment target = mFragmentManager.findFragmentByTag(tag);
        // New args force a fresh instance. The old fragment is removed in the same transaction,
        // and a new one is added under the same tag.
        if (target != null && args != null) {
            transaction.remove(target);
            target = null;
        }
        // Skips hiding when the previously shown fragment is the target itself, for example when
        // toggling to the class already visible, so the target is not hidden.
        if (hide != null && hide != target && hide.isAdded()) {
            transaction.hide(hide);
        }
        if (target == null) {
            try {
                // Needs a public no-argument constructor. Any failure is rethrown unchecked.
                target = clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (args != null) {
                target.setArguments(args);
            }
            transaction.add(containerId, target, tag);
        } else {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
        mShown.put(containerId, target);
        return target;
    }
}
