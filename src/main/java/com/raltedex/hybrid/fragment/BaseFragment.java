/*
 * Base fragment: registers with EventBus for its whole life from onCreate to onDestroy, inflates
 * the layout named by onCreateContentView with xUtils injection, and calls init once the view
 * exists.
 */
package com.raltedex.hybrid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raltedex.library.event.EOnClick;

import org.xutils.x;

import de.greenrobot.event.EventBus;

public class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = onCreateContentView();
        // With no layout the fragment has no view, and Android then skips onViewCreated, so init
        // never runs.
        if (layoutId == 0) {
            return null;
        }
        View view = inflater.inflate(layoutId, container, false);
        x.view().inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected int onCreateContentView() {
        return 0;
    }

    protected void init() {
    }

    /**
     * Null before the view is created or after it is destroyed.
     */
    public View findViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Empty subscriber method so register accepts subclasses that declare none of their own.
     */
    public void onEventMainThread(EOnClick event) {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
