// Stand-in for a Play services internal: the introductory overlay behind CastMenuAction (no public counterpart).
package com.google.android.gms.internal.cast;

import android.view.ViewGroup;
import android.widget.TextView;

import cast.session.CastMenuAction;

public final class s_2 implements CastMenuAction {
    private final CastMenuAction.Builder builder;
    private TextView overlay;

    public s_2(CastMenuAction.Builder builder) {
        this.builder = builder;
    }

    /** Shows the title over the activity's content when the action is enabled and has a view. */
    @Override
    public void perform() {
        if (overlay != null || !builder.isEnabled() || builder.getActionView() == null) {
            return;
        }
        ViewGroup content = builder.getActivity().findViewById(android.R.id.content);
        overlay = new TextView(builder.getActivity());
        overlay.setText(builder.getTitle());
        overlay.setBackgroundColor(builder.getColor());
        overlay.setOnClickListener(v -> remove());
        content.addView(overlay);
    }

    /** Takes the overlay down and tells the listener. */
    @Override
    public void remove() {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (builder.getListener() != null) {
            builder.getListener().onAction();
        }
    }
}
