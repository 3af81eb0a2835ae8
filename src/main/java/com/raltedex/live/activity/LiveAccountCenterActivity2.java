/*
 * Shows the user's phone number with its middle digits masked and offers a button that opens the
 * phone-change screen. The number arrives in the EXTRA_PHONE extra and is passed on under the same
 * key. This screen then finishes, so going back from the change screen skips it.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;

import org.xutils.view.annotation.ViewInject;

/**
 * 更改手机号界面
 */
public class LiveAccountCenterActivity2 extends BaseTitleActivity {

	@ViewInject(R.id.tv_phone_num)
	private TextView tv_phone_num;

	@ViewInject(R.id.tv_change_phone)
	private TextView tv_change_phone;

	private String phone;

	public static final String EXTRA_PHONE = "extra_phone";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_live_account_center2);
		phone = getIntent().getStringExtra(EXTRA_PHONE);
		// Characters at indices 3 to 6 are replaced by four asterisks, so "12345678901" is shown
		// as "123****8901".
		StringBuilder stringBuilder = new StringBuilder(phone);
		SDViewBinder.setTextView(tv_phone_num, stringBuilder.replace(3, 7, "****"));
		init();
	}

	private void init() {
		initTitle();
		tv_change_phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LiveAccountCenterActivity2.this, LiveMobileChangeActivity.class);
				intent.putExtra(EXTRA_PHONE, phone);
				startActivity(intent);
				// Finishing here removes this screen from the back stack.
				finish();
			}
		});
	}

	private void initTitle() {
		mTitle.setMiddleTextTop("手机号");
		mTitle.setLeftImageLeft(R.drawable.ic_arrow_left_black);
		mTitle.setOnClickListener(this);
	}
}
