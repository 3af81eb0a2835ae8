/*
 * Wraps the act_live_private_chat layout so the single LivePrivateChatView inside its LinearLayout
 * root can be reached as a typed field. The inflate overloads create the tree and pass it to bind,
 * which returns a binding only when that view is present.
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
import com.raltedex.live.appview.LivePrivateChatView;

public final class ActLivePrivateChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LivePrivateChatView viewPrivateChat;

    /**
     * Private: instances come only from bind, after the chat view has been found.
     */
    private ActLivePrivateChatBinding(@NonNull LinearLayout rootView,
                                      @NonNull LivePrivateChatView viewPrivateChat) {
        this.rootView = rootView;
        this.viewPrivateChat = viewPrivateChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLivePrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLivePrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent only shapes layout params here. Attaching happens on the next line when
        // requested, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.act_live_private_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLivePrivateChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break can only mean view_private_chat is absent, and id still
        // holds it for the message below.
        missingId: {
            id = R.id.view_private_chat;
            LivePrivateChatView viewPrivateChat = ViewBindings.findChildViewById(rootView, id);
            if (viewPrivateChat == null) {
                break missingId;
            }

            // If the bound view is not a LinearLayout, this cast throws ClassCastException.
            return new ActLivePrivateChatBinding((LinearLayout) rootView, viewPrivateChat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
