/*
 * Binds sign-in rows of a two-type list: type 0 uses the item sign layout and type 1 the
 * seventh-day layout. Rows whose status equals the enabled value get a pulsing icon and a visible,
 * animated remind border. The two animations are each built once and reused for every row. A
 * signed row shows the completed mark, and the status text is chosen from three strings.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.SignStatusEnum;

public final class SignInAdapter extends BaseSignAdapter {

    public final Lazy iconAnimation;

    public final Lazy remindAnimation;

    public SignInAdapter() {
        int itemSignLayout = LayoutRes.item_sign_layout;
        addItemType(0, itemSignLayout);
        int itemSignSeventhLayout = LayoutRes.item_sign_seventh_layout;
        addItemType(1, itemSignSeventhLayout);
        // Each animation is built lazily on first use, and the same instance is started on every
        // enabled view in every row.
        this.iconAnimation = CollectionsUtil.lazy(AnimationKind.Pulse);
        this.remindAnimation = CollectionsUtil.lazy(AnimationKind.Grow);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ItemSignInfo info = (ItemSignInfo) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(info, "item");
        String status;
        boolean notSigned = true;

        boolean isEnabled = info.getStatus() == SignStatusEnum.SIGN_STATUS_ENABLED.getValue();
        holder.setImageResource(IdRes.iv_bg, info.getIvBgResId());
        // Type 1 shows hint and ad counts separately, such as "x2" and "x1". Other types show
        // their sum, so 2 hints and 1 ad read "x3".
        if (info.getItemType() == 1) {
            holder.setText(IdRes.tv_hint_count, "x" + info.getHintCount());
            holder.setText(IdRes.tv_ad_count, "x" + info.getAdCount());
            View hintIcon = holder.getView(IdRes.iv_hint_icon);
            if (isEnabled) {
                hintIcon.startAnimation((ScaleAnimation) this.iconAnimation.getValue());
            }
            else {
                // Clearing is needed because view holders are recycled and may still carry the
                // animation from an enabled row.
                hintIcon.clearAnimation();
            }
            View adIcon = holder.getView(IdRes.iv_ad_icon);
            if (isEnabled) {
                adIcon.startAnimation((ScaleAnimation) this.iconAnimation.getValue());
            }
            else {
                adIcon.clearAnimation();
            }
        }
        else {
            holder.setImageResource(IdRes.iv_icon, info.getIconResId());
            holder.setText(IdRes.tv_reward_count, "x" + (info.getAdCount() + info.getHintCount()));
            View icon = holder.getView(IdRes.iv_icon);
            if (isEnabled) {
                icon.startAnimation((ScaleAnimation) this.iconAnimation.getValue());
            }
            else {
                icon.clearAnimation();
            }
        }
        if (info.getStatus() == SignStatusEnum.SIGN_STATUS_SIGNED.getValue()) {
            notSigned = false;
        }

        // setGone(true) hides the completed mark, so it shows only for the signed status.
        holder.setGone(IdRes.iv_completed, notSigned);
        if (info.getStatus() == SignStatusEnum.SIGN_STATUS_ENABLED.getValue()) {
            status = this.getContext().getString(StringRes.sign_check_in);
            Intrinsics.checkNotNullExpressionValue(status, "context.getString(R.string.sign_check_in)");
        }
        else if (info.getStatus() == SignStatusEnum.SIGN_STATUS_SIGNED.getValue()) {
            status = this.getContext().getString(StringRes.sign_signed_in);
            Intrinsics.checkNotNullExpressionValue(status, "context.getString(R.string.sign_signed_in)");
        }
        else {
            status = this.getContext().getString(StringRes.sign_not_available);
            Intrinsics.checkNotNullExpressionValue(status, "context.getString(R.string.sign_not_available)");
        }
        holder.setText(IdRes.tv_status, status);
        holder.setVisible(IdRes.iv_sign_remind, isEnabled);
        View border = holder.getView(IdRes.v_remind_border);
        // When disabled, the border becomes INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (isEnabled) {
            border.setVisibility(View.VISIBLE);
            border.startAnimation((ScaleAnimation) this.remindAnimation.getValue());
        }
        else {
            border.clearAnimation();
            border.setVisibility(View.INVISIBLE);
        }
    }
}
