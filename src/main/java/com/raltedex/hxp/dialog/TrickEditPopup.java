/*
 * A bottom popup for creating a new trick or editing an existing one: the user picks a gift
 * through a nested TrickGiftPopup, types task text and a gift count, and sees the total diamonds
 * update live. When a trickModel is passed in, onCreate fills the fields from it; otherwise the
 * gift slot shows the add icon. The picked gift is held in giftModel, which the count watcher, the
 * picker callback and the completion handler all read. On completion the input is checked, the
 * gift is checked against the tricks in dataList, and the resulting model goes to
 * clickListener.complete before the popup dismisses.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.TrickModel;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveGiftModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;
import java.util.List;

public class TrickEditPopup extends BottomPopupView implements View.OnClickListener
{
    /**
     * Character limit for the task text, enforced by the watcher on et_task.
     */
    private static final int MAX_INPUT_LENGTH = 50;

    private Activity activity;
    private FrameLayout fl_gift;
    private ImageView iv_add;
    private ImageView iv_gift;
    private EditText et_task;
    private EditText et_gift_num;
    private TextView tv_gift_diamonds;
    private TextView tv_complete;

    private TrickGiftPopup trickGiftPopup;
    /**
     * Gift picked in this session; null until a pick is made or after the user deselects, in which
     * case an edited trick keeps its original gift.
     */
    private LiveGiftModel giftModel;
    /**
     * Trick being edited, or null in create mode; in edit mode this same instance is changed in
     * place on completion.
     */
    private TrickModel trickModel;
    /**
     * Existing tricks, read only to reject a gift that another trick already uses.
     */
    private List<TrickModel> dataList;
    private ClickListener clickListener;

    public TrickEditPopup(Context context, TrickModel trickModel, List<TrickModel> dataList, ClickListener clickListener)
    {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException; the activity is
        // used for Glide and for building the gift picker.
        this.activity = (Activity) context;
        this.trickModel = trickModel;
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.h_trick_edit_popup;
    }

    @Override
    protected void onCreate()
    {
        fl_gift = (FrameLayout) findViewById(R.id.fl_gift);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_gift = (ImageView) findViewById(R.id.iv_gift);
        et_task = (EditText) findViewById(R.id.et_task);
        et_gift_num = (EditText) findViewById(R.id.et_gift_num);
        tv_gift_diamonds = (TextView) findViewById(R.id.tv_gift_diamonds);
        tv_complete = (TextView) findViewById(R.id.tv_complete);

        fl_gift.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        et_task.setOnClickListener(this);
        // Edit mode: show the stored gift and fill in text, count and total. Example: gift_num 3
        // with gift_diamonds 10 shows a total of 30.
        if (trickModel != null)
        {
            SDViewUtil.setGone(iv_add);
            SDViewUtil.setVisible(iv_gift);
            Glide.with(activity).load(trickModel.getGift_icon()).placeholder(R.mipmap.h_cover_img_def).error(R.mipmap.h_cover_img_def).into(iv_gift);
            SDViewBinder.setTextView(et_task, trickModel.getPrank_content());
            SDViewBinder.setTextView(et_gift_num, trickModel.getGift_num() + "");
            SDViewBinder.setTextView(tv_gift_diamonds, trickModel.getGift_num() * trickModel.getGift_diamonds() + "");
        }
        // Limits the task text length, removing the character just typed past the limit
        et_task.addTextChangedListener(new TextWatcher()
        {
            private CharSequence currentText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Keeps the text after the change so afterTextChanged can measure its length.
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                selectionStart = et_task.getSelectionStart();
                selectionEnd = et_task.getSelectionEnd();
                // Typing a 51st character at the end leaves the cursor at 51, so delete(50, 51)
                // removes that character and the cursor goes back to 50.
                if (currentText.length() > MAX_INPUT_LENGTH)
                {
                    SDToast.showToast("只能输入50个字");
                    s.delete(selectionStart - 1, selectionEnd);
                    int cursorPos = selectionStart - 1;
                    // Setting the text runs this watcher again, but the length is then within the
                    // limit, so nothing more is deleted.
                    et_task.setText(s);
                    et_task.setSelection(cursorPos);
                }
            }
        });
        et_gift_num.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The unit price comes from the newly picked gift first, then the edited trick's
                // gift, else 0. Example: typing 4 with a 25-diamond gift shows 100.
                int num = SDTypeParseUtil.getInt(s.toString());
                int diamonds = giftModel != null ? giftModel.getDiamonds() : trickModel != null ? trickModel.getGift_diamonds() : 0;
                BigDecimal bd = new BigDecimal(num * diamonds);
                String amount = bd.toPlainString();
                SDViewBinder.setTextView(tv_gift_diamonds, amount);
            }
        });
    }

    @Override
    protected void onShow()
    {
        // The cursor stays hidden until et_task is tapped, which onClick handles.
        et_task.setCursorVisible(false);
    }

    @Override
    public void onClick(View v)
    {
        if (v == et_task)
        {
            et_task.setCursorVisible(true);
        } else if (v == fl_gift)
        {
            // The picker is built once and reused on later taps, so its loaded categories and
            // selection state persist between openings.
            if (trickGiftPopup == null)
            {
                trickGiftPopup = new TrickGiftPopup(activity, new TrickGiftPopup.ClickListener()
                {
                    @Override
                    public void selected(LiveGiftModel item)
                    {
                        giftModel = item;
                        // A null item means the user deselected the gift: go back to the empty
                        // state with count 1 and total 0.
                        if (item == null)
                        {
                            SDViewUtil.setVisible(iv_add);
                            SDViewUtil.setGone(iv_gift);
                            et_gift_num.setText("1");
                            SDViewBinder.setTextView(tv_gift_diamonds, "0");
                        } else
                        {
                            SDViewUtil.setGone(iv_add);
                            SDViewUtil.setVisible(iv_gift);
                            iv_gift.setImageDrawable(item.getGift_drawable());
                            // The total uses the count already typed; e.g. 2 with a 50-diamond
                            // gift shows 100.
                            int num = SDTypeParseUtil.getInt(et_gift_num.getText().toString().trim());
                            BigDecimal bd = new BigDecimal(num * giftModel.getDiamonds());
                            String amount = bd.toPlainString();
                            SDViewBinder.setTextView(tv_gift_diamonds, amount);
                        }
                    }
                });
                // Shown without a shadow or drag, moved up with the keyboard, and closed by an
                // outside tap or Back.
                new XPopup.Builder(activity).hasShadowBg(false).enableDrag(false).moveUpToKeyboard(true).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(trickGiftPopup).show();
            } else
            {
                trickGiftPopup.show();
            }
        } else if (v == tv_complete)
        {
            // A gift counts as chosen only while iv_gift is visible, which edit mode and a
            // non-null pick both ensure.
            if (!SDViewUtil.isVisible(iv_gift))
            {
                SDToast.showToast("未选择礼物");
                return;
            }
            if (TextUtils.isEmpty(et_task.getText().toString().trim()))
            {
                SDToast.showToast("请输入整蛊内容");
                return;
            }
            if (SDTypeParseUtil.getInt(et_gift_num.getText().toString().trim()) <= 0)
            {
                SDToast.showToast("请输入礼物数量");
                return;
            }
            // In create mode iv_gift can only be visible after a non-null pick, so giftModel is
            // set at this point.
            if (trickModel == null)
            {
                // Each gift may be used by only one trick
                boolean same = false;
                for (TrickModel model : dataList)
                {
                    if (giftModel.getId() == model.getGift_id())
                    {
                        SDToast.showToast("该礼物已使用，请重新选择");
                        same = true;
                        break;
                    }
                }
                if (same) return;
                // The new trick copies the picked gift's id, price, icon and name, plus the typed
                // count and trimmed content.
                TrickModel model = new TrickModel();
                model.setGift_id(giftModel.getId());
                model.setGift_diamonds(giftModel.getDiamonds());
                model.setGift_icon(giftModel.getIcon());
                model.setGift_name(giftModel.getName());
                model.setGift_num(SDTypeParseUtil.getInt(et_gift_num.getText().toString().trim()));
                model.setPrank_content(et_task.getText().toString().trim());
                // The caller receives the new model; this popup does not add it to dataList.
                clickListener.complete(model);
                dismiss();
            } else
            {
                boolean same = false;
                // If no new gift was picked, the trick keeps its original gift fields and only its
                // count and content change.
                if (giftModel != null)
                {
                    for (TrickModel model : dataList)
                    {
                        // A trick's own current gift is exempt, so picking that same gift again
                        // passes, while a gift used by any other trick is rejected.
                        if (giftModel.getId() == model.getGift_id() && giftModel.getId() != trickModel.getGift_id())
                        {
                            SDToast.showToast("该礼物已使用，请重新选择");
                            same = true;
                            break;
                        }
                    }
                    if (same) return;
                    trickModel.setGift_id(giftModel.getId());
                    trickModel.setGift_diamonds(giftModel.getDiamonds());
                    trickModel.setGift_icon(giftModel.getIcon());
                    trickModel.setGift_name(giftModel.getName());
                }
                trickModel.setGift_num(SDTypeParseUtil.getInt(et_gift_num.getText().toString().trim()));
                trickModel.setPrank_content(et_task.getText().toString().trim());
                // Passes back the same instance that was changed above.
                clickListener.complete(trickModel);
                dismiss();
            }
        }
    }

    @Override
    protected void onDismiss()
    {

    }

    @Override
    protected int getMaxHeight()
    {
        return getHeight();
    }

    /**
     * Receives the created or edited trick once the input passes the checks.
     */
    public interface ClickListener
    {
        void complete(TrickModel item);
    }
}
