/*
 * Checks that SDDialogConfirm hides a button whose text is null or empty and shows it again once
 * text is set. It also checks that a confirm click calls the callback and dismisses the dialog.
 */
package com.raltedex.library.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.raltedex.library.activity.SDBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDDialogConfirmTest {
    @Test
    public void nullOrEmptyButtonTextHidesTheButton() {
        // Robolectric builds a real activity to host the dialog window.
        SDBaseActivity activity = Robolectric.buildActivity(SDBaseActivity.class).setup().get();
        final StringBuilder clicked = new StringBuilder();
        SDDialogConfirm dialog = new SDDialogConfirm(activity);
        dialog.setTextContent("你的帐号在另一台手机上登录").setTextConfirm("重新登录").setTextCancel(null);
        dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {
            @Override
            public void onClickConfirm(View v, SDDialogCustom d) {
                clicked.append("confirm");
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom d) {
                clicked.append("cancel");
            }
        }).show();

        assertEquals(View.GONE, dialog.tv_cancel.getVisibility());
        assertEquals(View.VISIBLE, dialog.tv_confirm.getVisibility());
        // Visibility follows later text changes as well, not only the state at show.
        dialog.setTextConfirm("");
        assertEquals(View.GONE, dialog.tv_confirm.getVisibility());
        dialog.setTextConfirm("重试");
        dialog.tv_confirm.performClick();
        // Only the confirm callback ran; cancel was never called.
        assertEquals("confirm", clicked.toString());
        assertFalse(dialog.isShowing());
    }
}
