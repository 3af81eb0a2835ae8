/*
 * A single-choice list of payment methods. Each row shows the method's name and logo. Binding and
 * clicks share the selected index: a tap goes through setSelected, which stores the index, redraws
 * all rows so only the chosen item0 shows the selected state, and passes the chosen PayItemModel
 * to the listener. Replacing the data clears the selection.
 */
package com.raltedex.hxp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.databinding.HItemRechargePaymentBinding;
import com.raltedex.live.model.PayItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值方式（单选）；选中一项时回调OnItemClickListener
 */
public class RechargePaymentAdapter extends RecyclerView.Adapter<RechargePaymentAdapter.Holder> {
    private final Activity activity;
    private List<PayItemModel> dataList = new ArrayList<>();
    /**
     * -1 means no method is chosen.
     */
    private int selected = -1;
    private OnItemClickListener onItemClickListener;

    public RechargePaymentAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataList(List<PayItemModel> dataList) {
        this.dataList = dataList != null ? dataList : new ArrayList<PayItemModel>();
        // Any earlier index is dropped because it may not match the new list.
        selected = -1;
        notifyDataSetChanged();
    }

    /**
     * 选中position（越界则不选），并回调选中项
     */
    public void setSelected(int position) {
        // Indexes outside 0 to size-1, including NO_POSITION, become -1 and produce no callback.
        selected = position >= 0 && position < dataList.size() ? position : -1;
        notifyDataSetChanged();
        if (selected >= 0 && onItemClickListener != null) {
            // Only the model is reported, not its index. This also fires for programmatic calls.
            onItemClickListener.onItemClick(dataList.get(selected));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(HItemRechargePaymentBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        PayItemModel model = dataList.get(position);
        SDViewBinder.setTextView(holder.binding.tvName, model.getName());
        Glide.with(activity).load(model.getLogo()).placeholder(R.drawable.nopic).into(holder.binding.ivImage);
        holder.binding.item0.setBackgroundResource(R.drawable.h_selector_recharge_item);
        // Turns on the selector background's selected state for the chosen row only.
        holder.binding.item0.setSelected(position == selected);
        holder.binding.item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound.
                setSelected(holder.getAdapterPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(PayItemModel itemModel);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final HItemRechargePaymentBinding binding;

        Holder(HItemRechargePaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
