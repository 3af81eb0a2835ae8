/*
 * Shows stickers as images in a RecyclerView and lets the user tap one to select it, with a
 * highlighted background on the selected item. Each Sticker's own selected flag decides how its
 * row is drawn. selectedPosition remembers the last tapped index so the next tap can clear it.
 * Taps are passed on through the listener given to setOnItemClickCallback. clearSelected resets
 * every flag and redraws the whole list.
 */
package com.raltedex.hxp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.Sticker;
import com.raltedex.live.R;

import java.util.ArrayList;
import java.util.List;

public class RoomStickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list itself rather than a copy, so changes made to that
     * list show here after a notify call.
     */
    private List<Sticker> dataList = new ArrayList<>();

    private final Context context;
    /**
     * -1 means no tap has selected an item yet, so the click handler has no previous row to clear.
     */
    private int selectedPosition = -1;

    public RoomStickerListAdapter(Context ctx,List<Sticker> data) {
        this.context = ctx;
        if (data != null) {
            dataList = data;
        }
    }

    public void clearSelected() {
        for (Sticker sticker : dataList) {
            sticker.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomStickerListAdapter.NormalHolder(LayoutInflater.from(context).inflate(R.layout.h_item_room_tags, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormalHolder normalHolder = (NormalHolder) holder;
        final Sticker model = dataList.get(position);
        // Gives the image a 3:2 frame from its layout width, for example 300 px wide becomes 200
        // px high; this needs a fixed pixel width in the item layout.
        normalHolder.iv.getLayoutParams().height = normalHolder.iv.getLayoutParams().width * 200 / 300;
        Glide.with(context).load(model.getImage()).placeholder(R.drawable.nopic).error(R.drawable.nopic).into(normalHolder.iv);
        // Holders are reused, so the else branch must clear a highlight left over from an earlier
        // sticker.
        if (model.isSelected()) {
            normalHolder.item0.setBackgroundResource(R.drawable.h_shape_sticker_selected);
        } else {
            normalHolder.item0.setBackground(null);
        }

        normalHolder.item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the earlier selection's flag first and redraws that row, so at most one
                // item is drawn as selected after a tap.
                if (selectedPosition != -1) {
                    dataList.get(selectedPosition).setSelected(false);
                    notifyItemChanged(selectedPosition);
                }
                // position is the index captured when this row was bound; the rebind runs later,
                // after the flag below is already set.
                notifyItemChanged(position);
                selectedPosition = position;
                model.setSelected(true);
                // A listener must be set before the first tap, because it is called with no null
                // check.
                onItemClickListener.onItemClick(position, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class NormalHolder extends RecyclerView.ViewHolder {
        ConstraintLayout item0;
        ImageView iv;

        public NormalHolder(View itemView) {
            super(itemView);
            item0 = itemView.findViewById(R.id.item0);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    public void setOnItemClickCallback(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int index, Sticker data);
    }
}
