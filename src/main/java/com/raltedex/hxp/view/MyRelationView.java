/*
 * Shows a grid of relation slots: the bound user's own avatar and nickname, plus six slots that
 * are either empty placeholders or filled from the user's intimate relations. bindData first calls
 * resetRelation to put every slot back to its default look, then fills slots by relation code 1 to
 * 6 and records each occupant's id. onClick reads those ids and the bound user to open a profile
 * dialog, the help web page or the menu popup. Two actions need bindData to have run first:
 * tapping the tips icon and tapping the own avatar. The menu's two entries open the invite-history
 * and remove-history screens.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.act.RelationInviteHisActivity;
import com.raltedex.hxp.act.RelationRemoveHisActivity;
import com.raltedex.hxp.dialog.RelationMenuPopupView;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.appview.main.LiveTabBaseView;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.utils.GlideUtil;
import com.lxj.xpopup.XPopup;

// 我的亲密关系
public class MyRelationView extends LiveTabBaseView {
    public MyRelationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyRelationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRelationView(Context context) {
        super(context);
        init();
    }

    /**
     * One avatar and one caption per slot; the "own" pair shows the bound user, and each of the
     * other six pairs is filled only by the relation code handled for it in bindData.
     */
    private ImageView iv_tips;
    private ImageView iv_menu;
    private ImageView iv_head_own;
    private ImageView iv_head_cp;
    private ImageView iv_head_gm;
    private ImageView iv_head_xd;
    private ImageView iv_head_zj;
    private ImageView iv_head_pb;
    private ImageView iv_head_sd;
    private TextView tv_nick_name_own;
    private TextView tv_nick_name_cp;
    private TextView tv_nick_name_gm;
    private TextView tv_nick_name_xd;
    private TextView tv_nick_name_zj;
    private TextView tv_nick_name_pb;
    private TextView tv_nick_name_sd;

    /**
     * Set by bindData and read by onClick for the help URL and the own avatar's user id, so it
     * stays null until data is bound.
     */
    private UserModel user;
    private RelationMenuPopupView relationMenuPopupView;

    /**
     * Occupant id of each slot, or null once resetRelation has run and bindData found no relation
     * with that slot's code; onClick ignores taps on slots whose id is empty.
     */
    private String user_id_cp;
    private String user_id_gm;
    private String user_id_xd;
    private String user_id_zj;
    private String user_id_pb;
    private String user_id_sd;

    /**
     * Each constructor calls this once, so all views are found and clicks are routed to this
     * view's onClick before bindData or resetRelation can touch them.
     */
    protected void init() {
        setContentView(R.layout.h_pager_view_my_relation);
        iv_tips = (ImageView) findViewById(R.id.iv_tips);
        iv_menu = (ImageView) findViewById(R.id.iv_menu);
        iv_head_own = (ImageView) findViewById(R.id.iv_head_own);
        iv_head_cp = (ImageView) findViewById(R.id.iv_head_cp);
        iv_head_gm = (ImageView) findViewById(R.id.iv_head_gm);
        iv_head_xd = (ImageView) findViewById(R.id.iv_head_xd);
        iv_head_zj = (ImageView) findViewById(R.id.iv_head_zj);
        iv_head_pb = (ImageView) findViewById(R.id.iv_head_pb);
        iv_head_sd = (ImageView) findViewById(R.id.iv_head_sd);
        tv_nick_name_own = (TextView) findViewById(R.id.tv_nick_name_own);
        tv_nick_name_cp = (TextView) findViewById(R.id.tv_nick_name_cp);
        tv_nick_name_gm = (TextView) findViewById(R.id.tv_nick_name_gm);
        tv_nick_name_xd = (TextView) findViewById(R.id.tv_nick_name_xd);
        tv_nick_name_zj = (TextView) findViewById(R.id.tv_nick_name_zj);
        tv_nick_name_pb = (TextView) findViewById(R.id.tv_nick_name_pb);
        tv_nick_name_sd = (TextView) findViewById(R.id.tv_nick_name_sd);

        iv_tips.setOnClickListener(this);
        iv_menu.setOnClickListener(this);
        iv_head_own.setOnClickListener(this);
        iv_head_cp.setOnClickListener(this);
        iv_head_gm.setOnClickListener(this);
        iv_head_xd.setOnClickListener(this);
        iv_head_zj.setOnClickListener(this);
        iv_head_pb.setOnClickListener(this);
        iv_head_sd.setOnClickListener(this);

        // Sizes come from the screen width minus 20dp, scaled against a 350-unit design width and
        // multiplied before dividing to keep integer precision; e.g. a 700px usable width gives a
        // 116px avatar (700*58/350), 138px left margin for own, 478px for cp and 90px top margin.
        int screenWidth = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(20);
        // Only the own and cp avatars are sized here; the other five avatars keep the sizes from
        // the layout file.
        SDViewUtil.setWidth(iv_head_own, screenWidth * 58 / 350);
        SDViewUtil.setHeight(iv_head_own, screenWidth * 58 / 350);
        SDViewUtil.setMarginLeft(iv_head_own, screenWidth * 69 / 350);
        SDViewUtil.setMarginTop(iv_head_own, screenWidth * 45 / 350);

        SDViewUtil.setWidth(iv_head_cp, screenWidth * 58 / 350);
        SDViewUtil.setHeight(iv_head_cp, screenWidth * 58 / 350);
        SDViewUtil.setMarginLeft(iv_head_cp, screenWidth * 239 / 350);
        SDViewUtil.setMarginTop(iv_head_cp, screenWidth * 45 / 350);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; the relation number passed to showUserDialog is 0 for the
        // own avatar and otherwise equals the relation code that bindData uses to fill that slot.
        if (v == iv_menu) {
            showMenu();
        } else if (v == iv_tips) {
            Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
            intent.putExtra("extra_url", user.getIntimate_help_url());
            getActivity().startActivity(intent);
        } else if (v == iv_head_own) {
            showUserDialog(user.getUser_id(), 0);
        } else if (v == iv_head_cp) {
            // An empty id means the slot shows its placeholder, so the tap does nothing rather
            // than opening a profile for no user.
            if (!TextUtils.isEmpty(user_id_cp)) {
                showUserDialog(user_id_cp, 1);
            }
        } else if (v == iv_head_gm) {
            if (!TextUtils.isEmpty(user_id_gm)) {
                showUserDialog(user_id_gm, 2);
            }
        } else if (v == iv_head_xd) {
            if (!TextUtils.isEmpty(user_id_xd)) {
                showUserDialog(user_id_xd, 3);
            }
        } else if (v == iv_head_zj) {
            if (!TextUtils.isEmpty(user_id_zj)) {
                showUserDialog(user_id_zj, 4);
            }
        } else if (v == iv_head_pb) {
            if (!TextUtils.isEmpty(user_id_pb)) {
                showUserDialog(user_id_pb, 5);
            }
        } else if (v == iv_head_sd) {
            if (!TextUtils.isEmpty(user_id_sd)) {
                showUserDialog(user_id_sd, 6);
            }
        }
    }

    /**
     * Opens the profile dialog for the given id from the bottom, dimming the screen behind it at
     * half strength; the relation number tells the dialog which slot was tapped.
     */
    private void showUserDialog(String user_id, int relation) {
        LiveUserInfoDialog dialog = new LiveUserInfoDialog(getActivity(), user_id, false);
        dialog.setRelationType(relation);
        // Dimming has to be switched on with the flag before the dim amount below takes effect.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.showBottom();
    }

    /**
     * Builds a fresh popup on each call, so the field only ever holds the popup for the latest
     * menu tap.
     */
    private void showMenu() {
        relationMenuPopupView = new RelationMenuPopupView(getActivity());
        relationMenuPopupView.setClickListener(new RelationMenuPopupView.OnMenuClickListener() {
            @Override
            public void onMenuClick(int position) {
                // Position 0 opens invite history and position 1 opens remove history; any other
                // position is ignored.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), RelationInviteHisActivity.class);
                    getActivity().startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), RelationRemoveHisActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        // Anchors the popup to the menu icon, shifted 6dp left and 10dp up; it has no shadow
        // backdrop and closes itself on outside taps.
        new XPopup.Builder(getContext())
                .offsetX(-SDViewUtil.dp2px(6))
                .offsetY(-SDViewUtil.dp2px(10))
                .autoDismiss(true)
                .hasShadowBg(false)
                .atView(iv_menu)
                .asCustom(relationMenuPopupView)
                .show();
    }

    /**
     * Called with each new user model; the slots are rebuilt from scratch each time, so calling it
     * repeatedly does not leave stale occupants.
     */
    public void bindData(UserModel user) {
        this.user = user;

        // Resetting first means a relation missing from the new data shows its placeholder again
        // instead of the previous occupant.
        resetRelation();

        GlideUtil.loadHeadImage(user.getHead_image()).into(iv_head_own);
        SDViewBinder.setTextView(tv_nick_name_own, user.getNick_name());

        // Relation codes outside 1 to 6 fall through the switch and are skipped; if two entries
        // share a code, the later one overwrites the slot's id, image and name.
        for (UserModel.Relation relation : user.getIntimate_relation()) {
            switch (relation.getRelation()) {
                case 1:
                    user_id_cp = relation.getUser_id();
                    // A filled slot gets a 2dp coloured ring, one colour per relation code; the
                    // cast requires these avatars to be CircleImageView in the layout, and
                    // resetRelation sets the ring width back to 0.
                    Glide.with(getActivity()).load(relation.getHead_image()).into(iv_head_cp);
                    ((CircleImageView) iv_head_cp).setBorderColor(Color.parseColor("#FE67B3"));
                    ((CircleImageView) iv_head_cp).setBorderWidth(SDViewUtil.dp2px(2));
                    SDViewBinder.setTextView(tv_nick_name_cp, relation.getNick_name());
                    break;
                case 2:
                    user_id_gm = relation.getUser_id();
                    Glide.with(getActivity()).load(relation.getHead_image()).into(iv_head_gm);
                    ((CircleImageView) iv_head_gm).setBorderColor(Color.parseColor("#F47C5C"));
                    ((CircleImageView) iv_head_gm).setBorderWidth(SDViewUtil.dp2px(2));
                    SDViewBinder.setTextView(tv_nick_name_gm, relation.getNick_name());
                    break;
                case 3:
                    user_id_xd = relation.getUser_id();
                    Glide.with(getActivity()).load(relation.getHead_image()).into(iv_head_xd);
                    ((CircleImageView) iv_head_xd).setBorderColor(Color.parseColor("#6CA6FC"));
                    ((CircleImageView) iv_head_xd).setBorderWidth(SDViewUtil.dp2px(2));
                    SDViewBinder.setTextView(tv_nick_name_xd, relation.getNick_name());
                    break;
                case 4:
                    user_id_zj = relation.getUser_id();
                    Glide.with(getActivity()).load(relation.getHead_image()).into(iv_head_zj);
                    ((CircleImageView) iv_head_zj).setBorderColor(Color.parseColor("#46DBEA"));
                    ((CircleImageView) iv_head_zj).setBorderWidth(SDViewUtil.dp2px(2));
                    SDViewBinder.setTextView(tv_nick_name_zj, relation.getNick_name());
                    break;
                case 5:
                    user_id_pb = relation.getUser_id();
                    Glide.with(getActivity()).load(relation.getHead_image()).into(iv_head_pb);
                    ((CircleImageView) iv_head_pb).setBorderColor(Color.parseColor("#FCC24E"));
                    ((CircleImageView) iv_head_pb).setBorderWidth(SDViewUtil.dp2px(2));
                    SDViewBinder.setTextView(tv_nick_name_pb, relation.getNick_name());
                    break;
                case 6:
                    user_id_sd = relation.getUser_id();
                    Glide.with(getActivity()).load(relation.getHead_image()).into(iv_head_sd);
                    ((CircleImageView) iv_head_sd).setBorderColor(Color.parseColor("#A17FF6"));
                    ((CircleImageView) iv_head_sd).setBorderWidth(SDViewUtil.dp2px(2));
                    SDViewBinder.setTextView(tv_nick_name_sd, relation.getNick_name());
                    break;
            }
        }
    }

    /**
     * Restores every relation slot to its empty state: no id, no ring, default image and
     * placeholder caption. The own avatar is not touched here.
     */
    public void resetRelation() {
        user_id_cp = null;
        user_id_gm = null;
        user_id_xd = null;
        user_id_zj = null;
        user_id_pb = null;
        user_id_sd = null;

        ((CircleImageView) iv_head_cp).setBorderWidth(0);
        ((CircleImageView) iv_head_gm).setBorderWidth(0);
        ((CircleImageView) iv_head_xd).setBorderWidth(0);
        ((CircleImageView) iv_head_zj).setBorderWidth(0);
        ((CircleImageView) iv_head_pb).setBorderWidth(0);
        ((CircleImageView) iv_head_sd).setBorderWidth(0);

        // The cp slot's default image is a head picture, while the other five slots show an "add"
        // picture.
        iv_head_cp.setImageResource(R.mipmap.h_ic_relation_cp_head);
        iv_head_gm.setImageResource(R.mipmap.h_ic_relation_gm_add);
        iv_head_xd.setImageResource(R.mipmap.h_ic_relation_xd_add);
        iv_head_zj.setImageResource(R.mipmap.h_ic_relation_zj_add);
        iv_head_pb.setImageResource(R.mipmap.h_ic_relation_pb_add);
        iv_head_sd.setImageResource(R.mipmap.h_ic_relation_sd_add);

        // The same placeholder caption is used for all six empty slots until bindData writes a
        // nickname.
        SDViewBinder.setTextView(tv_nick_name_cp, "虚位以待");
        SDViewBinder.setTextView(tv_nick_name_gm, "虚位以待");
        SDViewBinder.setTextView(tv_nick_name_xd, "虚位以待");
        SDViewBinder.setTextView(tv_nick_name_zj, "虚位以待");
        SDViewBinder.setTextView(tv_nick_name_pb, "虚位以待");
        SDViewBinder.setTextView(tv_nick_name_sd, "虚位以待");
    }
}
