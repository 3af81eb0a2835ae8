/*
 * Wraps the dialog_live_plugin layout in typed references to a LinearLayout root, a GridView, a
 * LinearLayout, a TextView, a plain View and two plugin tool views from the appview package. An
 * inflate overload builds the tree and bind resolves the six ids in sequence. bind constructs the
 * binding only once every one is found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveBasePluginToolView;
import com.raltedex.live.appview.LiveCreatorPluginToolView;

public final class DialogLivePluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvContent;

  @NonNull
  public final LinearLayout llPlugins;

  @NonNull
  public final TextView tvTitleCreator;

  /**
   * Typed as plain View, so whatever widget carries v_divider is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View vDivider;

  /**
   * viewPlugin and viewPluginBase have distinct classes, and each lookup infers its field's class.
   * A view of the wrong class under view_plugin or view_plugin_base therefore throws
   * ClassCastException at assignment rather than being reported as missing.
   */
  @NonNull
  public final LiveCreatorPluginToolView viewPlugin;

  @NonNull
  public final LiveBasePluginToolView viewPluginBase;

  private DialogLivePluginBinding(@NonNull LinearLayout rootView, @NonNull GridView gvContent,
      @NonNull LinearLayout llPlugins, @NonNull TextView tvTitleCreator, @NonNull View vDivider,
      @NonNull LiveCreatorPluginToolView viewPlugin,
      @NonNull LiveBasePluginToolView viewPluginBase) {
    this.rootView = rootView;
    this.gvContent = gvContent;
    this.llPlugins = llPlugins;
    this.tvTitleCreator = tvTitleCreator;
    this.vDivider = vDivider;
    this.viewPlugin = viewPlugin;
    this.viewPluginBase = viewPluginBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePluginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is gv_content, ll_plugins, tv_title_creator, v_divider, view_plugin,
      // view_plugin_base; the first null ends the checks and its id is the one reported.
      id = R.id.gv_content;
      GridView gvContent = ViewBindings.findChildViewById(rootView, id);
      if (gvContent == null) {
        break missingId;
      }

      id = R.id.ll_plugins;
      LinearLayout llPlugins = ViewBindings.findChildViewById(rootView, id);
      if (llPlugins == null) {
        break missingId;
      }

      id = R.id.tv_title_creator;
      TextView tvTitleCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreator == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_plugin;
      LiveCreatorPluginToolView viewPlugin = ViewBindings.findChildViewById(rootView, id);
      if (viewPlugin == null) {
        break missingId;
      }

      id = R.id.view_plugin_base;
      LiveBasePluginToolView viewPluginBase = ViewBindings.findChildViewById(rootView, id);
      if (viewPluginBase == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the root is cast to LinearLayout here, after the
      // children.
      return new DialogLivePluginBinding((LinearLayout) rootView, gvContent, llPlugins,
          tvTitleCreator, vDivider, viewPlugin, viewPluginBase);
    }
    // For example, a layout lacking view_plugin_base produces a message ending in
    // id/view_plugin_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
