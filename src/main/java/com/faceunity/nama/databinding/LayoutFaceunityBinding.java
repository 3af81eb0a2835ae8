/*
 * Binds the top-level panel layout to typed fields: four check boxes in a check group, an image
 * named line, and four control views of distinct classes. inflate builds the tree, which
 * constructs those control views. bind then finds each of the ten children by ID. Code that drives
 * the panel can reach every control through the one returned object.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.checkbox.CheckBoxCompat;
import com.faceunity.nama.checkbox.CheckGroup;
import com.faceunity.nama.control.FaceBeautyControlView;
import com.faceunity.nama.control.HairBeautyControlView;
import com.faceunity.nama.control.MakeupControlView;
import com.faceunity.nama.control.PropControlView;

public final class LayoutFaceunityBinding implements ViewBinding {
  /**
   * The LinearLayout root, which is not among the ten looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each control field's type is fixed here, and the generic lookup in bind casts to it. A layout
   * entry of another class under the same ID therefore throws ClassCastException.
   */
  @NonNull
  public final FaceBeautyControlView controlBeauty;

  @NonNull
  public final HairBeautyControlView controlHair;

  @NonNull
  public final MakeupControlView controlMakeup;

  @NonNull
  public final PropControlView controlProp;

  /**
   * Found by its own ID, apart from the four check boxes, which are also looked up directly from
   * the root.
   */
  @NonNull
  public final CheckGroup groupFunction;

  /**
   * Must be an ImageView in the layout; a plain View under this ID would fail the cast in bind.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final CheckBoxCompat radioBeauty;

  @NonNull
  public final CheckBoxCompat radioBody;

  @NonNull
  public final CheckBoxCompat radioMakeup;

  @NonNull
  public final CheckBoxCompat radioSticker;

  /**
   * Private, so instances come only from bind once all ten children are found.
   */
  private LayoutFaceunityBinding(@NonNull LinearLayout rootView,
      @NonNull FaceBeautyControlView controlBeauty, @NonNull HairBeautyControlView controlHair,
      @NonNull MakeupControlView controlMakeup, @NonNull PropControlView controlProp,
      @NonNull CheckGroup groupFunction, @NonNull ImageView line,
      @NonNull CheckBoxCompat radioBeauty, @NonNull CheckBoxCompat radioBody,
      @NonNull CheckBoxCompat radioMakeup, @NonNull CheckBoxCompat radioSticker) {
    this.rootView = rootView;
    this.controlBeauty = controlBeauty;
    this.controlHair = controlHair;
    this.controlMakeup = controlMakeup;
    this.controlProp = controlProp;
    this.groupFunction = groupFunction;
    this.line = line;
    this.radioBeauty = radioBeauty;
    this.radioBody = radioBody;
    this.radioMakeup = radioMakeup;
    this.radioSticker = radioSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params from it; addView attaches
    // afterwards, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_faceunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceunityBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leaves it pointing at the one that failed.
    int id;
    missingId: {
      // Inflation has already constructed these control views and bind only finds them. A failure
      // here means the layout lacks the ID, not that a constructor failed, which would have thrown
      // during inflate.
      id = R.id.control_beauty;
      FaceBeautyControlView controlBeauty = ViewBindings.findChildViewById(rootView, id);
      if (controlBeauty == null) {
        break missingId;
      }

      id = R.id.control_hair;
      HairBeautyControlView controlHair = ViewBindings.findChildViewById(rootView, id);
      if (controlHair == null) {
        break missingId;
      }

      id = R.id.control_makeup;
      MakeupControlView controlMakeup = ViewBindings.findChildViewById(rootView, id);
      if (controlMakeup == null) {
        break missingId;
      }

      id = R.id.control_prop;
      PropControlView controlProp = ViewBindings.findChildViewById(rootView, id);
      if (controlProp == null) {
        break missingId;
      }

      id = R.id.group_function;
      CheckGroup groupFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupFunction == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_beauty;
      CheckBoxCompat radioBeauty = ViewBindings.findChildViewById(rootView, id);
      if (radioBeauty == null) {
        break missingId;
      }

      id = R.id.radio_body;
      CheckBoxCompat radioBody = ViewBindings.findChildViewById(rootView, id);
      if (radioBody == null) {
        break missingId;
      }

      id = R.id.radio_makeup;
      CheckBoxCompat radioMakeup = ViewBindings.findChildViewById(rootView, id);
      if (radioMakeup == null) {
        break missingId;
      }

      id = R.id.radio_sticker;
      CheckBoxCompat radioSticker = ViewBindings.findChildViewById(rootView, id);
      if (radioSticker == null) {
        break missingId;
      }

      // The root is cast after every lookup succeeds; a root of another type throws
      // ClassCastException.
      return new LayoutFaceunityBinding((LinearLayout) rootView, controlBeauty, controlHair,
          controlMakeup, controlProp, groupFunction, line, radioBeauty, radioBody, radioMakeup,
          radioSticker);
    }
    // The message names the first missing view by its qualified resource name, not its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
