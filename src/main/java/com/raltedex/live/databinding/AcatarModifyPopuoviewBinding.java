/*
 * Inflates or wraps the acatar_modify_popuoview layout, a LinearLayout root holding three buttons,
 * and exposes each button as a final field. Both inflate overloads end in bind, which looks up
 * every button by id. bind either returns an object with all three buttons filled or throws, so a
 * returned instance never holds a null view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class AcatarModifyPopuoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTakephoto;

  private AcatarModifyPopuoviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCancel, @NonNull Button btnTakephoto) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnTakephoto = btnTakephoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcatarModifyPopuoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcatarModifyPopuoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // addView below does any attaching. A caller that sets attachToParent must pass a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.acatar_modify_popuoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcatarModifyPopuoviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id on the button that
    // was missing. For example, if btn_album exists but btn_cancel does not, the exception names
    // btn_cancel and btn_takephoto is never searched.
    missingId: {
      id = R.id.btn_album;
      Button btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_takephoto;
      Button btnTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakephoto == null) {
        break missingId;
      }

      return new AcatarModifyPopuoviewBinding((LinearLayout) rootView, btnAlbum, btnCancel,
          btnTakephoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
