/*
 * A one-argument Kotlin lambda that takes the clicked View and does nothing for briefs whose id is
 * "invalid_id". Other briefs go to the host's task contract as a jigsaw click or a plain task
 * click, with the adapter position. Analytics are then logged according to the view holder's type.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

public final class ItemClickLambda extends Lambda implements Function1 {
    public final PaintingTaskBrief brief;
    public final RecyclerView.ViewHolder holder;
    public final GalleryItemView host;
    public final int position;

    public ItemClickLambda(int position, RecyclerView.ViewHolder holder, PaintingTaskBrief brief, GalleryItemView host) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument, matching Function1.
        super(1);
        this.brief = brief;
        this.holder = holder;
        this.host = host;
        this.position = position;
    }

    public Object invoke(Object object) {
        View it = (View) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // A brief with the id "invalid_id" gets neither a contract call nor analytics.
        if (!Intrinsics.areEqual(this.brief.getId(), "invalid_id")) {
            if (this.brief.isJigsaw()) {
                // The contract is read from the host on each click and may be null, in which case
                // the click is dropped but the analytics below still fire.
                PaintingTaskContract contract = this.host.getTaskContract();
                if (contract != null) {
                    contract.onJigsawClick(this.position, this.brief);
                }
            } else {
                PaintingTaskContract taskContract = this.host.getTaskContract();
                if (taskContract != null) {
                    taskContract.onTaskClick(this.position, this.brief);
                }
            }
            // The two holder checks are independent, and a holder matching neither logs nothing.
            if (this.holder instanceof DailyModuleViewHolder) {
                EventLogger.logParam("form", "Item", "Daily_ModulePic_onClick");
            }

            if (this.holder instanceof DailyImageViewHolder) {
                AppHelper.reportEvent("Daily_Image_onClick");
            }
        }

        // Function1 must return an object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
