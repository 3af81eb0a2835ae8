/*
 * Gives direct access to the message text view of the item_live_msg_live_msg layout, typed as the
 * app's LiveMsgSpanTextView. The inflate overloads inflate the layout and pass it to bind, which
 * finds that one child. If the child is missing, bind throws a NullPointerException with the
 * child's resource name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveMsgSpanTextView;

public final class ItemLiveMsgLiveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveMsgSpanTextView tvContent;

  private ItemLiveMsgLiveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LiveMsgSpanTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_msg_live_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_content;
      // The declared type means tv_content in the layout must be a LiveMsgSpanTextView; a
      // different view type with that ID would fail on assignment.
      LiveMsgSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveMsgLiveMsgBinding((LinearLayout) rootView, tvContent);
    }
    // getResourceName turns the numeric ID held in id into its name, so the message reads as an ID
    // name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
