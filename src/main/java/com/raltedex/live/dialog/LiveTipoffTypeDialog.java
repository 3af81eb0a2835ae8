/*
 * Report dialog: on construction it fetches the report types from the server and lists them with a
 * check box each. The chosen type's id is kept in the dialog, and the adapter reads it to check
 * exactly one row. Confirm refuses to send without a choice. Otherwise it submits the report for
 * the target user and, on an ok response, shows the server's message and closes.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_tipoff_typeActModel;

/**
 * 举报：从服务端取举报类型，选一个提交
 */
public class LiveTipoffTypeDialog extends SDDialogBase
{
    private final String toUserId;
    private final TypeAdapter mAdapter;
    /**
     * 0 means nothing chosen; confirm treats a type whose id is 0 the same way.
     */
    private int mSelectedId;

    public LiveTipoffTypeDialog(Activity activity, String toUserId)
    {
        super(activity);
        this.toUserId = toUserId;
        setContentView(R.layout.dialog_tipoff_type);
        setCanceledOnTouchOutside(true);
        Button btn_cancel = findViewById(R.id.btn_cancel);
        Button btn_confim = findViewById(R.id.btn_confim);
        btn_cancel.setText("取消");
        btn_confim.setText("举报");
        btn_cancel.setOnClickListener(this);
        btn_confim.setOnClickListener(this);
        // The adapter starts without data; rows appear once requestTypes succeeds.
        mAdapter = new TypeAdapter(activity);
        ((ListView) findViewById(R.id.list)).setAdapter(mAdapter);
        requestTypes();
    }

    private void requestTypes()
    {
        CommonInterface.requestTipoffType(new AppRequestCallback<App_tipoff_typeActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A response that is not ok leaves the list empty, so no type can be chosen.
                if (actModel.isOk())
                {
                    mAdapter.updateData(actModel.getList());
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.btn_cancel)
        {
            dismiss();
        } else if (v.getId() == R.id.btn_confim)
        {
            // Guards the request: without a selection only a hint toast is shown.
            if (mSelectedId == 0)
            {
                SDToast.showToast("请选择举报类型");
                return;
            }
            CommonInterface.requestTipoff(toUserId, mSelectedId, new AppRequestCallback<BaseActModel>()
            {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    // When the response is not ok, the dialog stays open with its current
                    // selection.
                    if (actModel.isOk())
                    {
                        SDToast.showToast(actModel.getError());
                        dismiss();
                    }
                }
            });
        }
    }

    private class TypeAdapter extends SDSimpleAdapter<App_tipoff_typeActModel.TipoffType>
    {
        TypeAdapter(Activity activity)
        {
            super(null, activity);
        }

        @Override
        public int getLayoutId(int position, View convertView, ViewGroup parent)
        {
            return R.layout.item_live_tipoff_type;
        }

        @Override
        public void bindData(int position, View convertView, ViewGroup parent, final App_tipoff_typeActModel.TipoffType model)
        {
            SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_type, convertView), model.getName());
            CheckBox cb = ViewHolder.get(R.id.cb, convertView);
            // The box mirrors mSelectedId rather than its own state. With clicks turned off it
            // cannot drift, and the row click below is the only way to select.
            cb.setChecked(model.getId() == mSelectedId);
            cb.setClickable(false);
            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Rebinding every row after storing the id unchecks the old row: choosing id 3
                    // and then id 5 leaves only the row with id 5 checked.
                    mSelectedId = model.getId();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
