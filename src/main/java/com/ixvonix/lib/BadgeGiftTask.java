/*
 * A coroutine body that claims a badge event's gift: when it runs, it saves the event's id under
 * prefBadgeGiftClaimed and dismisses the gift dialog. create copies the captured activity, event
 * and dialog into a fresh instance bound to the new continuation, and invoke runs that copy at
 * once.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.BadgeEventInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Claims a badge event's gift from its dialog: the event is marked claimed (prefBadgeGiftClaimed) and the dialog closes.
 */
public final class BadgeGiftTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final BadgeEventInfo eventInfo;
    public final BadgeGiftDialog dialog;

    public BadgeGiftTask(FragmentActivity activity, BadgeEventInfo eventInfo, BadgeGiftDialog dialog, Continuation<?> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation<Object>) continuation);
        this.activity = activity;
        this.eventInfo = eventInfo;
        this.dialog = dialog;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new BadgeGiftTask(this.activity, this.eventInfo, this.dialog, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BadgeGiftTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is saved in that case.
        ResultKt.throwOnFailure(result);
        AppHelper.putStringPrefWithContext(this.activity, "prefBadgeGiftClaimed", this.eventInfo.id);
        // Allowing state loss lets the dismiss go through even after the activity has saved its
        // state, where a plain dismiss would throw.
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
