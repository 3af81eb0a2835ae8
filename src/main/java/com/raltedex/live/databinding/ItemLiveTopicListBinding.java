/*
 * Gives typed access to the item_live_topic_list layout: a LinearLayout root with three required
 * TextViews, text2, tvTopicContent and tvTopicNumber. The inflate overloads build the tree and
 * pass it to bind. bind finds each child by id, and the private constructor runs only when all
 * three are present. Otherwise bind throws naming the first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ItemLiveTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicNumber;

  private ItemLiveTopicListBinding(@NonNull LinearLayout rootView, @NonNull TextView text2,
      @NonNull TextView tvTopicContent, @NonNull TextView tvTopicNumber) {
    this.rootView = rootView;
    this.text2 = text2;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicNumber = tvTopicNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout params only. The view is attached afterwards by
   * addView, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ItemLiveTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTopicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is text2, then tv_topic_content, then tv_topic_number. If text2 and
      // tv_topic_number are both missing, only text2 is reported.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_number;
      TextView tvTopicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type throws ClassCastException
      // only after all three children were found.
      return new ItemLiveTopicListBinding((LinearLayout) rootView, text2, tvTopicContent,
          tvTopicNumber);
    }
    // getResourceName turns the int left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
