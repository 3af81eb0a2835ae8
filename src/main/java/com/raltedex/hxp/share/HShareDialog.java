/*
 * A share dialog built around an HShareView. The constructor inflates the layout and binds that
 * view, so setClickListener can forward a listener to it as soon as the dialog exists.
 */
package com.raltedex.hxp.share;

import android.app.Activity;

import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.live.R;

public class HShareDialog extends SDDialogBase {

    private HShareView view_share;

    public HShareDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.h_dialog_share);
        paddings(0);
        setCanceledOnTouchOutside(true);
        view_share = (HShareView) findViewById(R.id.view_share);
        view_share.bindData(getOwnerActivity());
    }

    /**
     * The listener decides what each share button does.
     */
    public void setClickListener(HShareView.ClickListener listener) {
        view_share.setClickListener(listener);
    }

}
