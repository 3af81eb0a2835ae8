/*
 * Shows the teen mode description screen, whose open button leads on to ChildrenPwdActivity.
 */
package com.raltedex.hxp.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.live.R;

/**
 * 青少年模式描述
 */
public class ChildrenDescActivity extends BaseTitleActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("青少年模式");
        mTitle.setMiddleTextTopBold();

        TextView tv_open = (TextView) findViewById(R.id.tv_open);
        // This screen changes no setting itself; opening teen mode continues in
        // ChildrenPwdActivity.
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChildrenPwdActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Supplies the content layout for this screen.
     */
    @Override
    protected int onCreateContentView() {
        return R.layout.act_children_mode_desc;
    }
}
