/*
 * Shows a vertical checklist of TrickModel rows (gift image, task text, gift count and diamond
 * total) plus a trailing footer row, and hands the checked rows to a ClickListener when the add
 * button is tapped. bindData appends models to the adapter's list. Tapping a row flips its checked
 * flag, and deleteChecked clears the flag on the first row with a matching gift id. All three
 * paths change the same TrickModel objects held by MyAdapter and then redraw the whole list with
 * notifyDataSetChanged.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.TrickModel;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class TrickTemplateView extends SDAppView {
    private RecyclerView recyclerView;
    private TextView tv_ok;
    private MyAdapter adapter;
    /**
     * Only the constructor that takes a listener sets this; views built from XML leave it null, so
     * the add button then builds the list but reports it nowhere.
     */
    private ClickListener clickListener;

    public TrickTemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TrickTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrickTemplateView(Context context, ClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        init();
    }

    /**
     * Every constructor calls this, so adapter exists before any public method can run.
     */
    protected void init() {
        setContentView(R.layout.h_pager_view_trick);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        SDViewBinder.setTextView(tv_ok, "添加");
        setAdapter();
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers checked rows in list order at tap time; the listener gets a new list,
                // possibly empty, holding the same model objects the adapter shows.
                List<TrickModel> list = new ArrayList<>();
                for (TrickModel trickModel : adapter.getDataList()) {
                    if (trickModel.isChecked()) {
                        list.add(trickModel);
                    }
                }
                if (clickListener != null) {
                    clickListener.add(list);
                }
            }
        });
    }

    private void setAdapter() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Positions 0 to size-1 map to dataList entries and one extra last position is the footer; 3
     * models give a count of 4 with position 3 as footer, and an empty list still yields one
     * footer row.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context ct;

        private final int ITEM_TYPE_NORMAL = 0;
        private final int ITEM_TYPE_FOOTER = 1;

        private List<TrickModel> dataList = new ArrayList<>();

        public List<TrickModel> getDataList() {
            return dataList;
        }

        /**
         * Ignores null, so dataList is never null; a non-null list replaces the current one
         * without a redraw.
         */
        public void setDataList(List<TrickModel> dataList) {
            if (dataList != null) {
                this.dataList = dataList;
            }
        }

        class FooterHolder extends RecyclerView.ViewHolder {
            FrameLayout item0;

            public FooterHolder(View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
            }
        }

        class NormalHolder extends RecyclerView.ViewHolder {
            LinearLayout item0;
            ImageView iv_gift;
            RoundTextView tv_gift_num;
            TextView tv_task;
            TextView tv_diamond;
            View v_divider;

            public NormalHolder(View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
                iv_gift = itemView.findViewById(R.id.iv_gift);
                tv_gift_num = itemView.findViewById(R.id.tv_gift_num);
                tv_task = itemView.findViewById(R.id.tv_task);
                tv_diamond = itemView.findViewById(R.id.tv_diamond);
                v_divider = itemView.findViewById(R.id.v_divider);
            }
        }

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == ITEM_TYPE_NORMAL) {
                // The listener is attached once per holder, not per bind, so it reads the row's
                // current position from the tag onBindViewHolder writes rather than capturing one.
                final NormalHolder holder0 = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_trick_creator, parent, false));
                holder0.item0.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TrickModel model = dataList.get((Integer) holder0.itemView.getTag());
                        model.setChecked(!model.isChecked());
                        // Redraws every row so the toggled row's background, divider and count
                        // colour match its new state.
                        MyAdapter.this.notifyDataSetChanged();
                    }
                });
                holder = holder0;
            } else {
                holder = new FooterHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_trick_footer, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row click handler reads this tag to find the model to toggle, so it must be
            // refreshed on every bind as holders are reused.
            holder.itemView.setTag(position);
            if (getItemViewType(position) == ITEM_TYPE_NORMAL) {
                NormalHolder holder0 = (NormalHolder) holder;
                TrickModel model = dataList.get(position);
                Glide.with(ct).load(model.getGift_icon())
                        .placeholder(R.mipmap.h_cover_img_def)
                        .error(R.mipmap.h_cover_img_def)
                        .into(holder0.iv_gift);
                SDViewBinder.setTextView(holder0.tv_task, model.getPrank_content());
                SDViewBinder.setTextView(holder0.tv_gift_num, "x " + model.getGift_num());
                // Shows the row's total cost, per-gift diamonds times gift count; 20 diamonds with
                // a count of 3 shows 30.
                SDViewBinder.setTextView(holder0.tv_diamond, model.getGift_diamonds() * model.getGift_num() + "");

                // Both branches set all three backgrounds, so a recycled holder never keeps the
                // look of a previous row.
                if (model.isChecked()) {
                    holder0.tv_gift_num.getDelegate().setBackgroundColor(ct.getResources().getColor(R.color.h_trick_gift_num_checked));
                    holder0.item0.setBackgroundResource(R.drawable.h_shape_trick_checked);
                    holder0.v_divider.setBackgroundResource(R.drawable.h_vertical_dash_divider);
                } else {
                    holder0.tv_gift_num.getDelegate().setBackgroundColor(ct.getResources().getColor(R.color.h_trick_gift_num_normal));
                    holder0.item0.setBackgroundResource(R.drawable.h_shape_trick_normal_gray);
                    holder0.v_divider.setBackgroundResource(R.drawable.h_vertical_dash_divider_gray);
                }

            } else if (getItemViewType(position) == ITEM_TYPE_FOOTER) {
                FooterHolder footerHolder = (FooterHolder) holder;
                SDViewUtil.setGone(footerHolder.item0);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Derived from getItemCount, so the footer stays last as the list grows.
            if (position == getItemCount() - 1) {
                return ITEM_TYPE_FOOTER;
            } else {
                return ITEM_TYPE_NORMAL;
            }
        }
    }

    public interface ClickListener {
        void add(List<TrickModel> list);
    }

    /**
     * Matches by gift id rather than object identity, unchecks only the first match, and redraws
     * even when nothing matched.
     */
    public void deleteChecked(TrickModel model) {
        for (TrickModel trickModel : adapter.getDataList()) {
            if (trickModel.getGift_id() == model.getGift_id()) {
                trickModel.setChecked(false);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each model twice; null is
     * ignored without a redraw.
     */
    public void bindData(List<TrickModel> list) {
        if (list != null) {
            adapter.getDataList().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
