/*
 * Bottom sheet for starting a PK: it shows the time entries from a PKConfActModel in a
 * three-column grid with one entry highlighted, and forwards help, return and start actions to a
 * ClickListener. The adapter owns the selected index, which starts at the first entry. Tapping a
 * cell reads the position stored in that cell's tag, updates the index and redraws the grid. Start
 * PK reads the index back from the adapter along with the string at that index.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.model.PKConfActModel;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class PersonalPKPopup extends BottomPopupView implements View.OnClickListener {
    private ClickListener clickListener;

    private Activity activity;
    private PKConfActModel confActModel;
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    private ImageView iv_help;
    private TextView tv_return;
    private TextView tv_start_pk;

    public PersonalPKPopup(Context context, PKConfActModel confActModel, ClickListener clickListener) {
        super(context);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here; the activity also serves the grid, the adapter and the colour lookup.
        activity = (Activity) context;
        this.confActModel = confActModel;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_help = findViewById(R.id.iv_help);
        tv_return = findViewById(R.id.tv_return);
        tv_start_pk = findViewById(R.id.tv_start_pk);
        iv_help.setOnClickListener(this);
        tv_return.setOnClickListener(this);
        tv_start_pk.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter(activity);
        // The list is handed over as is; a null list gives an empty grid.
        adapter.setDataList(confActModel.getTime_list());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v == iv_help) {
            // Help only forwards the model's help text, and the sheet stays open.
            clickListener.onClickHelp(confActModel.getHelp_desc());
        } else if (v == tv_return) {
            clickListener.onClickReturn();
            // The listener is told first, then the sheet closes after a 100 ms delay instead of at
            // once.
            delayDismiss(100);
        } else if (v == tv_start_pk) {
            // Passes both the index and the entry at that index; if the user never tapped a cell,
            // this is index 0, the first entry.
            clickListener.onClickStartPk(adapter.getCheckedPos(), adapter.getDataList().get(adapter.getCheckedPos()));
        }
    }

    @Override
    protected int getMaxHeight() {
        return getHeight();
    }

    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int NORMAL = 0;
        private final Context ct;
        private List<String> dataList;
        /**
         * The index of the highlighted entry, shared by the cell click handler, onBindViewHolder
         * and getCheckedPos; it is 0 before any tap.
         */
        private int checkedPos = 0;

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public int getCheckedPos() {
            return checkedPos;
        }

        public void setDataList(List<String> dataList) {
            this.dataList = dataList;
        }

        public List<String> getDataList() {
            return dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell gets a third of the screen width after 30dp of margin: on a 1080 px screen
            // where dp2px(30) gives 90, (1080 - 90) / 3 = 330.
            int itemWidth = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30)) / 3;
            NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_pk_time, parent,
                    false));
            SDViewUtil.setWidth(holder.itemView, itemWidth);
            // The listener is attached once per holder, so it cannot capture a position; it reads
            // the tag that onBindViewHolder sets, which stays current after the holder is reused
            // for another row. notifyDataSetChanged rebinds every cell, so the old highlight
            // clears.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedPos = (int) holder.itemView.getTag();
                    notifyDataSetChanged();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            if (getItemViewType(position) == NORMAL) {
                NormalHolder normalHolder = (NormalHolder) holder;
                String time = dataList.get(position);
                SDViewBinder.setTextView(normalHolder.tv_time, time);
                // The selected cell gets the h_pk colour and the selected state; the others get
                // 0x88FFFFFF, which is white at alpha 0x88 (136 of 255, about 53%).
                if (checkedPos == position) {
                    normalHolder.tv_time.setTextColor(activity.getResources().getColor(R.color.h_pk));
                    normalHolder.tv_time.setSelected(true);
                } else {
                    normalHolder.tv_time.setTextColor(0x88FFFFFF);
                    normalHolder.tv_time.setSelected(false);
                }
            }
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return NORMAL;
        }

        class NormalHolder extends RecyclerView.ViewHolder {
            TextView tv_time;

            public NormalHolder(View itemView) {
                super(itemView);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_personal_pk_popup;
    }

    public interface ClickListener {
        void onClickHelp(String helpDesc);

        void onClickReturn();

        void onClickStartPk(int checkedPos, String time);
    }
}
