/*
 * Binds the face beauty control layout to typed fields. These are three check boxes and a check
 * group, a list with a discrete seek bar and a switch, a recover group with icon and label, two
 * rounded text views, a divider and a bottom container. inflate builds the tree, and bind resolves
 * all fourteen children by ID before it builds the holder. A caller therefore gets either every
 * field non-null or an exception naming the first absent view.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.checkbox.CheckBoxCompat;
import com.faceunity.nama.checkbox.CheckGroup;
import com.faceunity.nama.seekbar.DiscreteSeekBar;
import com.flyco.roundview.RoundTextView;

public final class LayoutFaceBeautyControlBinding implements ViewBinding {
  /**
   * Kept apart from the looked-up children; bind does not search for it, it is the argument
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCompat beautyRadioFaceShape;

  @NonNull
  public final CheckBoxCompat beautyRadioFilter;

  /**
   * Found by its own ID, like the three CheckBoxCompat fields, so every one of them is searched
   * for from the root whatever their nesting.
   */
  @NonNull
  public final CheckGroup beautyRadioGroup;

  @NonNull
  public final CheckBoxCompat beautyRadioSkinBeauty;

  @NonNull
  public final LinearLayout fytBottomView;

  @NonNull
  public final ImageView ivBeautyRecover;

  /**
   * Declared as a plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout lytBeautyRecover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvBeautyRecover;

  /**
   * The generic lookup in bind casts to this declared type, so a view of another class under
   * tv_blur_type throws ClassCastException at the assignment.
   */
  @NonNull
  public final RoundTextView tvBlurType;

  @NonNull
  public final RoundTextView tvFaceThin;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutFaceBeautyControlBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCompat beautyRadioFaceShape, @NonNull CheckBoxCompat beautyRadioFilter,
      @NonNull CheckGroup beautyRadioGroup, @NonNull CheckBoxCompat beautyRadioSkinBeauty,
      @NonNull LinearLayout fytBottomView, @NonNull ImageView ivBeautyRecover,
      @NonNull View ivLine, @NonNull LinearLayout lytBeautyRecover,
      @NonNull RecyclerView recyclerView, @NonNull DiscreteSeekBar seekBar,
      @NonNull SwitchCompat switchCompat, @NonNull TextView tvBeautyRecover,
      @NonNull RoundTextView tvBlurType, @NonNull RoundTextView tvFaceThin) {
    this.rootView = rootView;
    this.beautyRadioFaceShape = beautyRadioFaceShape;
    this.beautyRadioFilter = beautyRadioFilter;
    this.beautyRadioGroup = beautyRadioGroup;
    this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
    this.fytBottomView = fytBottomView;
    this.ivBeautyRecover = ivBeautyRecover;
    this.ivLine = ivLine;
    this.lytBeautyRecover = lytBeautyRecover;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.switchCompat = switchCompat;
    this.tvBeautyRecover = tvBeautyRecover;
    this.tvBlurType = tvBlurType;
    this.tvFaceThin = tvFaceThin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; addView then attaches, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_face_beauty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceBeautyControlBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the block knows which one failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first absent view is reported. For example,
      // with both seek_bar and tv_face_thin missing, seek_bar is named.
      id = R.id.beauty_radio_face_shape;
      CheckBoxCompat beautyRadioFaceShape = ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioFaceShape == null) {
        break missingId;
      }

      id = R.id.beauty_radio_filter;
      CheckBoxCompat beautyRadioFilter = ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioFilter == null) {
        break missingId;
      }

      id = R.id.beauty_radio_group;
      CheckGroup beautyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioGroup == null) {
        break missingId;
      }

      id = R.id.beauty_radio_skin_beauty;
      CheckBoxCompat beautyRadioSkinBeauty = ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioSkinBeauty == null) {
        break missingId;
      }

      id = R.id.fyt_bottom_view;
      LinearLayout fytBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fytBottomView == null) {
        break missingId;
      }

      id = R.id.iv_beauty_recover;
      ImageView ivBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyRecover == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.lyt_beauty_recover;
      LinearLayout lytBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (lytBeautyRecover == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_beauty_recover;
      TextView tvBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyRecover == null) {
        break missingId;
      }

      id = R.id.tv_blur_type;
      RoundTextView tvBlurType = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurType == null) {
        break missingId;
      }

      id = R.id.tv_face_thin;
      RoundTextView tvFaceThin = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceThin == null) {
        break missingId;
      }

      // The root cast comes only after all fourteen lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException only when every child was found.
      return new LayoutFaceBeautyControlBinding((LinearLayout) rootView, beautyRadioFaceShape,
          beautyRadioFilter, beautyRadioGroup, beautyRadioSkinBeauty, fytBottomView, ivBeautyRecover,
          ivLine, lytBeautyRecover, recyclerView, seekBar, switchCompat, tvBeautyRecover, tvBlurType,
          tvFaceThin);
    }
    // getResourceName maps the integer to its qualified name for the message, and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
