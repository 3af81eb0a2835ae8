/*
 * Bottom popup that fetches the declaration list as soon as it is created. The first entry goes
 * into tv_default, and the remaining entries go into the RecyclerView through MyAdapter, which
 * skips index 0. Tapping the default item or any row passes that DeclareBean to the ClickListener,
 * then dismisses the popup. Height is capped at 60% of the window.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.model.DeclareListModel;
import com.raltedex.hxp.model.DeclareListModel.DeclareBean;
import com.raltedex.hxp.view.CommonDividerDecoration;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class DeclareListPopup extends BottomPopupView {

  RecyclerView recyclerView;
  private MyAdapter adapter;
  private Activity activity;
  private ClickListener clickListener;
  private TextView tv_default;

  /**
   * The context is cast to Activity, so any other Context throws ClassCastException.
   */
  public DeclareListPopup(
      @NonNull Context context,ClickListener clickListener) {
    super(context);
    activity = (Activity) context;
    this.clickListener = clickListener;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.addItemDecoration(
        new CommonDividerDecoration(activity));
    adapter = new MyAdapter(activity);
    recyclerView.setAdapter(adapter);
    tv_default = findViewById(R.id.tv_default);
    // The request starts last, because its callback writes to both adapter and tv_default.
    requestData();
  }

  protected void requestData(){
    CommonInterface.requestDeclareList(new AppRequestCallback<DeclareListModel>() {
      @Override
      protected void onSuccess(SDResponse resp) {
        // When the response is not OK, the adapter and tv_default are left as they were.
        if (actModel.isOk()) {
         List<DeclareBean> list = actModel.getList();
          if (list != null && !list.isEmpty()) {

            // The first entry is shown as the default item, the rest in the list
            adapter.setDataList(list);
            // The same list object feeds both the default text and the adapter, which is why the
            // adapter offsets positions by one.
            SDViewBinder.setTextView(tv_default,list.get(0).getDeclare_content());
            tv_default.setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(View v) {
                clickListener.onClickItem(list.get(0));
                dismiss();
              }
            });

          } else {
            // A null or empty result clears the rows. tv_default keeps its layout text and gets no
            // click listener.
            adapter.setDataList(new ArrayList<DeclareBean>());

          }
          // Needed because setDataList only swaps the reference and does not notify the
          // RecyclerView.
          adapter.notifyDataSetChanged();

        }
      }

      @Override
      protected void onError(SDResponse resp) {
        super.onError(resp);
      }

      @Override
      protected void onFinish(SDResponse resp) {
        super.onFinish(resp);
      }
    });
  }

  @Override
  protected void onShow() {
    super.onShow();
  }

  @Override
  protected int getMaxHeight() {
    // For example, a 2000 px window gives a cap of 1200 px.
    return (int)(XPopupUtils.getWindowHeight(getContext())*.6);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.h_declare_list_popup;
  }
  @Override
  protected void onDismiss() {
  }
  public interface ClickListener {
    void onClickItem(DeclareBean item);
  }
  /**
   * Shows dataList without its first element. Row position p is bound to entry p + 1.
   */
  class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DeclareBean> dataList;

    private final Context ct;

    public MyAdapter(Context ct) {
      dataList = new ArrayList<>();
      this.ct = ct;
    }

    public List<DeclareBean> getDataList() {
      return dataList;
    }

    /**
     * The given list is stored as is, without copying. Callers must call notifyDataSetChanged
     * afterwards.
     */
    public void setDataList(List<DeclareBean> dataList) {
      this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new NormalHolder(LayoutInflater.from(ct)
          .inflate(R.layout.h_item_declare, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
        int position) {
      NormalHolder viewHolder = (NormalHolder) holder;
      // Skip the first entry, it is shown as the default item
      DeclareBean item = dataList.get(position + 1);
      SDViewBinder.setTextView(viewHolder.tv_content,item.getDeclare_content());

      viewHolder.item0.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // The listener gets the bean for this row, then the popup closes.
          clickListener.onClickItem(item);
          dismiss();
        }
      });
    }

    @Override
    public int getItemCount() {
      // One less than the list size, because entry 0 is the default item. For example, 4 entries
      // give 3 rows (entries 1 to 3), and an empty list gives 0 rows, which avoids -1.
      int count = 0;
      if (!dataList.isEmpty()) {
        count =  dataList.size() - 1;
      }
      return count;
    }

    class NormalHolder extends RecyclerView.ViewHolder {
      FrameLayout item0;
      TextView tv_content;
      public NormalHolder(@NonNull View itemView) {
        super(itemView);
        item0 = itemView.findViewById(R.id.item0);
        tv_content = itemView.findViewById(R.id.tv_content);

      }
    }
  }
}
