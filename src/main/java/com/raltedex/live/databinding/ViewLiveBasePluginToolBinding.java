/*
 * Holds the four RoomPluginToolView children of view_live_base_plugin_tool under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds view_font, view_mic,
 * view_motion and view_share in that order. bind builds the binding only if each of them is
 * present. The fields are final and set once, so a caller can use them without null checks.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.RoomPluginToolView;

public final class ViewLiveBasePluginToolBinding implements ViewBinding {
    /**
     * Cast to ConstraintLayout in bind; getRoot returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoomPluginToolView viewFont;

    @NonNull
    public final RoomPluginToolView viewMic;

    @NonNull
    public final RoomPluginToolView viewMotion;

    @NonNull
    public final RoomPluginToolView viewShare;

    private ViewLiveBasePluginToolBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoomPluginToolView viewFont, @NonNull RoomPluginToolView viewMic,
            @NonNull RoomPluginToolView viewMotion, @NonNull RoomPluginToolView viewShare) {
        this.rootView = rootView;
        this.viewFont = viewFont;
        this.viewMic = viewMic;
        this.viewMotion = viewMotion;
        this.viewShare = viewShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveBasePluginToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveBasePluginToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_live_base_plugin_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveBasePluginToolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The first absent id wins. If view_mic and view_share are both missing, the break happens
        // at view_mic with id set to R.id.view_mic, and view_motion and view_share are never
        // searched.
        missingId: {
            id = R.id.view_font;
            RoomPluginToolView viewFont = ViewBindings.findChildViewById(rootView, id);
            if (viewFont == null) {
                break missingId;
            }

            id = R.id.view_mic;
            RoomPluginToolView viewMic = ViewBindings.findChildViewById(rootView, id);
            if (viewMic == null) {
                break missingId;
            }

            id = R.id.view_motion;
            RoomPluginToolView viewMotion = ViewBindings.findChildViewById(rootView, id);
            if (viewMotion == null) {
                break missingId;
            }

            id = R.id.view_share;
            RoomPluginToolView viewShare = ViewBindings.findChildViewById(rootView, id);
            if (viewShare == null) {
                break missingId;
            }

            return new ViewLiveBasePluginToolBinding((ConstraintLayout) rootView, viewFont, viewMic,
                    viewMotion, viewShare);
        }
        // Converts the id held at the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
