/*
 * A single-choice list of recharge amounts. Each row shows diamonds and a yuan price. The selected
 * index links binding and clicks: a tap calls setSelected, which stores the index, redraws every
 * row so only that row's item0 is in the selected state, and reports the item and its index.
 * setDataList replaces the rows and resets the selection.
 */
package com.raltedex.hxp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.databinding.HItemRechargeMoneyBinding;
import com.raltedex.live.model.RuleItemModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值面额（单选）；选中一项时回调OnItemClickListener
 */
public class RechargeMoneyAdapter extends RecyclerView.Adapter<RechargeMoneyAdapter.Holder> {
    private final Activity activity;
    private List<RuleItemModel> dataList = new ArrayList<>();
    /**
     * -1 means nothing is selected, and any out-of-range index is stored as -1.
     */
    private int selected = -1;
    private OnItemClickListener onItemClickListener;

    public RechargeMoneyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataList(List<RuleItemModel> dataList) {
        this.dataList = dataList != null ? dataList : new ArrayList<RuleItemModel>();
        // Resets the choice because an old index would point at a different item, or at no item,
        // in the new list.
        selected = -1;
        notifyDataSetChanged();
    }

    /**
     * 选中position（越界则不选），并回调选中项
     */
    public void setSelected(int position) {
        // Example: with 5 items, setSelected(5) stores -1 and sends no callback, while
        // setSelected(2) selects the third row and reports it.
        selected = position >= 0 && position < dataList.size() ? position : -1;
        notifyDataSetChanged();
        // The callback fires for programmatic calls and for taps on the row that is already
        // selected, not only when the selection changes.
        if (selected >= 0 && onItemClickListener != null) {
            onItemClickListener.onItemClick(dataList.get(selected), selected);
        }
    }

    /**
     * Unlike setSelected, this does not call the listener.
     */
    public void clearSelected() {
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(HItemRechargeMoneyBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        RuleItemModel model = dataList.get(position);
        SDViewBinder.setTextView(holder.binding.tvDiamonds, String.valueOf(model.getDiamonds()));
        // stripTrailingZeros can give exponent form, for example 100 becomes 1E+2, so
        // toPlainString prints it back as "100".
        SDViewBinder.setTextView(holder.binding.tvMoney, "¥" + BigDecimal.valueOf(model.getMoney()).stripTrailingZeros().toPlainString());
        SDViewUtil.setGone(holder.binding.tvTips);
        holder.binding.item0.setBackgroundResource(R.drawable.h_selector_recharge_item);
        // The selected flag drives the h_selector_recharge_item background set on the line above.
        holder.binding.item0.setSelected(position == selected);
        holder.binding.item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so it matches the current data. NO_POSITION
                // (-1) falls into the out-of-range case and clears the selection.
                setSelected(holder.getAdapterPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(RuleItemModel itemModel, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final HItemRechargeMoneyBinding binding;

        Holder(HItemRechargeMoneyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
