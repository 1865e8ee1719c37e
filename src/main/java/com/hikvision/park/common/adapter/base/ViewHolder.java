/*
 * Thin BaseViewHolder subclass. It offers factories that build a holder from an existing view or
 * from an inflated layout, plus a helper that colors several text views at once.
 */
package com.hikvision.park.common.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.chad.library.adapter.base.BaseViewHolder;

public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The Context argument is accepted but not kept.
     */
    public ViewHolder(Context context, View itemView) {
        super(itemView);
    }

    public static ViewHolder createFromView(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder createFromLayout(Context context, ViewGroup parent, int layoutId) {
        // Inflated against parent to get its layout params but not attached, since the
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * Applies one color value, not a resource id, to every listed view. With no ids it does
     * nothing. Returns this for chaining.
     */
    public BaseViewHolder setTextColors(@ColorInt int colorId, int... viewIds) {
        for (int viewId : viewIds) {
            setTextColor(viewId, colorId);
        }
        return this;
    }

    @Override
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        return super.setGone(viewId, visible);
    }

}
