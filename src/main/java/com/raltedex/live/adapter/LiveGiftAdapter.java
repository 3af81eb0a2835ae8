/*
 * Shows a grid of gifts, either priced gifts (in diamonds or coins) or backpack gifts with a
 * count, and tracks one selection through SDSelectManager. The manager is pointed at the adapter's
 * list in the constructor and again after each updateData(list). Its callbacks write the selected
 * flag onto each LiveGiftModel and refresh the grid, and bindData reads that flag to highlight the
 * cell. bindData never changes the selection itself; a click is only forwarded to the item click
 * callback, and getSelectManager exposes the manager to whoever handles it.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.common.SDSelectManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.utils.GlideUtil;

import java.util.List;

/**
 * 礼物格子：点击未选中的礼物选中它，再点一次取消选中（选中状态记在LiveGiftModel上）
 */
public class LiveGiftAdapter extends SDSimpleAdapter<LiveGiftModel>
{
    /**
     * 1用钻石付，0用金币付
     */
    private final int isDiamonds;
    /**
     * 2为背包礼物
     */
    private final int cateType;
    /**
     * Holds at most one selected gift; its callbacks keep each model's selected flag in step with
     * it.
     */
    private final SDSelectManager<LiveGiftModel> mSelectManager = new SDSelectManager<>();

    public LiveGiftAdapter(int isDiamonds, int cateType, List<LiveGiftModel> listModel, Activity activity)
    {
        super(listModel, activity);
        this.isDiamonds = isDiamonds;
        this.cateType = cateType;
        // onNormal and onSelected copy the manager's state into the model, because bindData draws
        // from model.isSelected(); every change refreshes the whole grid.
        mSelectManager.addSelectCallback(new SDSelectManager.SelectCallback<LiveGiftModel>()
        {
            @Override
            public void onNormal(int index, LiveGiftModel item)
            {
                item.setSelected(false);
                notifyDataSetChanged();
            }

            @Override
            public void onSelected(int index, LiveGiftModel item)
            {
                item.setSelected(true);
                notifyDataSetChanged();
            }
        });
        // Selecting the item that is already selected clears the selection instead, which gives
        // the tap-again-to-deselect behaviour.
        mSelectManager.setReSelectCallback(new SDSelectManager.ReSelectCallback<LiveGiftModel>()
        {
            @Override
            public void onSelected(int index, LiveGiftModel item)
            {
                mSelectManager.clearSelected();
            }
        });
        // The manager works on the adapter's own list, so manager index i is grid position i.
        mSelectManager.setItems(mListModel);
    }

    public SDSelectManager<LiveGiftModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public void updateData(List<LiveGiftModel> listModel)
    {
        super.updateData(listModel);
        // Points the manager at the list the base class now holds; otherwise selection indexes
        // would refer to the previous list.
        mSelectManager.setItems(mListModel);
    }

    public void updateData(int position, LiveGiftModel model)
    {
        // An out-of-range position such as -1 or size() is ignored and nothing is refreshed. The
        // manager is not told of the swap, so the new model's own selected flag is what gets
        // drawn.
        if (position >= 0 && position < mListModel.size())
        {
            mListModel.set(position, model);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        // cateType 2 (backpack) uses its own layout, which holds tv_num; every other value uses
        // the priced gift layout.
        return cateType == 2 ? R.layout.h_item_live_pack : R.layout.item_live_gift;
    }

    @Override
    public void bindData(final int position, final View convertView, ViewGroup parent, final LiveGiftModel model)
    {
        ImageView iv_gift = ViewHolder.get(R.id.iv_gift, convertView);
        TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
        TextView tv_price = ViewHolder.get(R.id.tv_price, convertView);
        GlideUtil.load(model.getIcon()).into(iv_gift);
        SDViewBinder.setTextView(tv_name, model.getName());
        if (cateType == 2)
        {
            // Backpack cells show the owned count, e.g. pack_num 3 shows x3, and the fixed label
            // 背包 in place of a price.
            SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_num, convertView), "x" + model.getPack_num());
            SDViewBinder.setTextView(tv_price, "背包");
        } else
        {
            // The unit follows isDiamonds: 1 gives e.g. 100钻石, and any other value gives 100金币.
            SDViewBinder.setTextView(tv_price, model.getDiamonds() + (isDiamonds == 1 ? "钻石" : "金币"));
            ImageView iv_much = ViewHolder.get(R.id.iv_much, convertView);
            // is_much 1 shows the iv_much badge. Cells are reused, so the else branch has to hide
            // it again.
            if (model.getIs_much() == 1)
            {
                SDViewUtil.setVisible(iv_much);
            } else
            {
                SDViewUtil.setGone(iv_much);
            }
        }
        // Selection state and the translucent white background are set on every bind, so a reused
        // cell never keeps another gift's highlight.
        convertView.setSelected(model.isSelected());
        convertView.setBackgroundColor(model.isSelected() ? 0x33FFFFFF : Color.TRANSPARENT);
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(position, model, convertView);
            }
        });
    }
}
