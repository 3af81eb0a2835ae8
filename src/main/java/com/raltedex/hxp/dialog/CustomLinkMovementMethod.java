/*
 * Link movement method that turns a tap missing every link into a click on the TextView's parent,
 * so a row containing linked text still reacts to plain taps. One shared instance is handed out by
 * getInstance.
 */
package com.raltedex.hxp.dialog;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {
  
  /**
   * Created on the first getInstance call and reused after that.
   */
  private static CustomLinkMovementMethod sInstance;
  
  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    boolean res = super.onTouchEvent(widget, buffer, event);
    // A tap that hit no link is passed on as a click to the parent view
    if (!res && event.getAction() == MotionEvent.ACTION_UP) {
      final ViewParent parent = widget.getParent();
      if (parent instanceof ViewGroup) {
        final ViewGroup vg = (ViewGroup) parent;
        // The parent's click result is returned in place of the unhandled result.
        return vg.performClick();
      }
    }
    return res;
  }
  
  public static CustomLinkMovementMethod getInstance() {
    if (sInstance == null) {
      sInstance = new CustomLinkMovementMethod();
    }
    return sInstance;
  }
}
