/*
 * Shows a bottom popup with a titled vertical list of strings, one row highlighted as selected.
 * The caller passes the list, the starting selected index and a type. Type 1 titles the list for
 * resolution and type 2 for the gift switch, and the same type picks which OnClickListener method
 * a tap reports. A tap moves selectedPos to the tapped row, reports that row index, then redraws
 * every row so the highlight follows. setClickListener has to be called before the first tap,
 * because the tap handler calls the listener without a check.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

//更多列表
public class HLiveMoreListDialog extends BottomPopupView {

    private Activity activity;
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    private int type;//1，分辨率。2，收礼功能。
    private List<String> dataList;
    /**
     * Index of the highlighted row. It starts at the constructor value and each tap overwrites it.
     * A value outside the list highlights no row.
     */
    private int selectedPos;
    private OnClickListener listener;


    public HLiveMoreListDialog(Context context, List<String> dataList, int selectedPos, int type) {
        super(context);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        this.activity = (Activity) context;
        this.type = type;
        this.dataList = dataList;
        this.selectedPos = selectedPos;
    }

    public void setClickListener(HLiveMoreListDialog.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // For a type other than 1 or 2, the title keeps whatever text the layout gives it.
        if (type == 1) {
            SDViewBinder.setTextView(tv_title, "清晰度");
        } else if (type == 2) {
            SDViewBinder.setTextView(tv_title, "房间收礼功能");
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getMaxHeight() {
        return getHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_dialog_live_more_list;
    }

    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context ct;

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            NormalHolder normalHolder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_live_more, parent, false));
            normalHolder.item0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder is created once and then rebound to other positions. So the row
                    // index is read at click time from the tag set in onBindViewHolder, not
                    // captured when the holder is created.
                    selectedPos = (int) normalHolder.itemView.getTag();
                    if (type == 1) {
                        listener.onCheckResolutionType(selectedPos);
                    } else if (type == 2) {
                        listener.onCheckGiftSwitch(selectedPos);
                    }
                    // A full refresh makes the old row lose its background and the new one gain
                    // it. For types other than 1 or 2, only the highlight changes and nothing is
                    // reported.
                    notifyDataSetChanged();
                }
            });
            return normalHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(position);

            NormalHolder normalHolder = (NormalHolder) holder;
            SDViewBinder.setTextView(normalHolder.name, dataList.get(position));

            // Only the row at selectedPos gets the rounded green background. Every other row is
            // cleared, so a recycled view does not keep an old highlight.
            if (position == selectedPos) {
                normalHolder.item0.setBackgroundResource(R.drawable.h_shape_green_corner_30dp);
            } else {
                normalHolder.item0.setBackground(null);
            }
        }


        @Override
        public int getItemCount() {
            // A null list shows an empty dialog instead of failing.
            return dataList != null ? dataList.size() : 0;
        }

    }

    class NormalHolder extends RecyclerView.ViewHolder {
        RelativeLayout item0;
        TextView name;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);

            item0 = itemView.findViewById(R.id.item0);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface OnClickListener {
        /**
         * Both callbacks receive the row index in dataList, not the text shown in the row.
         */
        void onCheckResolutionType(int resolutionType);

        void onCheckGiftSwitch(int giftSwitch);
    }

}
