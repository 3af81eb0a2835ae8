/*
 * Holds typed references into the item_live_song_list layout: an image view, a
 * RoundProgressBarWidthNumber, four text views and a plain View, all under a LinearLayout root.
 * inflate creates the tree and forwards its root to bind. bind resolves each child by id in a
 * fixed order and builds the holder only when all seven are present; otherwise it throws a
 * NullPointerException naming the first id it failed to find. The constructor is private and is
 * called only from bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.progressbar.RoundProgressBarWidthNumber;

public final class ItemLiveSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RoundProgressBarWidthNumber pbDownload;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View vStatusLine;

  private ItemLiveSongListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RoundProgressBarWidthNumber pbDownload, @NonNull TextView tvDuring,
      @NonNull TextView tvName, @NonNull TextView tvSinger, @NonNull TextView tvStatus,
      @NonNull View vStatusLine) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.pbDownload = pbDownload;
    this.tvDuring = tvDuring;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
    this.tvStatus = tvStatus;
    this.vStatusLine = vStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters while
    // returning the root itself, which bind needs; the parent is joined afterwards only if asked.
    View root = inflater.inflate(R.layout.item_live_song_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSongListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.pb_download;
      // The lookup's generic return type is inferred from this variable, so a view of another
      // class under pb_download fails with ClassCastException.
      RoundProgressBarWidthNumber pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_status_line;
      View vStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (vStatusLine == null) {
        break missingId;
      }

      return new ItemLiveSongListBinding((LinearLayout) rootView, ivChoose, pbDownload, tvDuring,
          tvName, tvSinger, tvStatus, vStatusLine);
    }
    // Example: a row lacking tv_singer passes the first four lookups and breaks with id equal to
    // tv_singer, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
