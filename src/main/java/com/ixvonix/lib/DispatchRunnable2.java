/*
 * Runs one of many small actions, chosen by caseId, with up to three arguments stored as plain
 * Objects. run casts the arguments to the types its case expects and makes one call. The builder
 * must pair caseId with arguments of matching types, because a mismatch surfaces only at run time
 * as ClassCastException. No other state is kept, so running an instance twice repeats the same
 * call.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.E0;
import com.inmobi.media.Lb;
import com.inmobi.media.N7;
import com.inmobi.media.Qb;
import com.inmobi.media.T7;
import com.inmobi.media.V1;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.guava.Z;
import com.norsalix.art.activity.FeedbackActivity;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Values 0 to 28 each have their own case. Every other value, negatives included, falls
     * through to the feedback branch at the end.
     */
    public final int caseId;
    /**
     * The three arguments are positional, and their required types differ from case to case.
     * Nothing checks them until the casts in run.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchRunnable2(int caseId, Object obj, Object obj2, Object obj3) {
        this.caseId = caseId;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override 
    public final void run() {
        switch (this.caseId) {
            case 0:
                IntentRunner intentRunner = (IntentRunner) this.arg1;
                Intent intent = (Intent) this.arg2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg3;
                // getClass() is called only for its null check. A null runner throws here, before
                // the try block, so the task is not completed in that case.
                intentRunner.getClass();
                try {
                    intentRunner.handleIntent(intent);
                    return;
                } finally {
                    // The task is completed with a null result whether handleIntent returns or
                    // throws, so anything waiting on it is released. An exception from
                    // handleIntent still propagates out of run.
                    taskCompletionSource.setResult(null);
                }
            // The BiConsumer in arg1 gets arg2 as a String and arg3 as a ResultHolder.
            case 1:
                ((BiConsumer) this.arg1).accept((String) this.arg2, (ResultHolder) this.arg3);
                return;
            // Cases 2 to 21 call a static method on a class in the com.inmobi.media or
            // com.ironsource packages, with the arguments cast in that method's order. An object
            // of the target's own class is not always arg1: it is arg2 in cases 5, 7, 8 and 15,
            // arg3 in case 13, and absent in cases 3, 9, 18 and 19.
            case 2:
                E0.a((E0) this.arg1, (Function0) this.arg2, (Function1) this.arg3);
                return;
            case 3:
                Lb.c((String) this.arg1, (Map) this.arg2, (Qb) this.arg3);
                return;
            case 4:
                N7.a((N7) this.arg1, (T7) this.arg2, (ViewGroup) this.arg3);
                return;
            case 5:
                com.inmobi.media.b2.a((V1) this.arg1, (com.inmobi.media.b2) this.arg2, (Handler) this.arg3);
                return;
            case 6:
                com.inmobi.media.ea.a((com.inmobi.media.ea) this.arg1, (com.inmobi.media.h6) this.arg2, (JSONObject) this.arg3);
                return;
            case 7:
                com.inmobi.media.hd.a((AdConfig.WebAssetCacheConfig) this.arg1, (com.inmobi.media.hd) this.arg2, (Context) this.arg3);
                return;
            case 8:
                com.inmobi.media.rc.a((E0) this.arg1, (com.inmobi.media.rc) this.arg2, (InMobiAdRequestStatus) this.arg3);
                return;
            case 9:
                com.inmobi.media.uc.b((InMobiUnifiedIdInterface) this.arg1, (JSONObject) this.arg2, (Error) this.arg3);
                return;
            case 10:
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.arg1, (com.inmobi.media.ya) this.arg2, (Context) this.arg3);
                return;
            case 11:
                com.ironsource.c7.b((com.ironsource.c7) this.arg1, (com.ironsource.sj) this.arg2, (com.ironsource.wg) this.arg3);
                return;
            case 12:
                com.ironsource.d5.b((com.ironsource.d5) this.arg1, (ImpressionDataListener) this.arg2, (ImpressionData) this.arg3);
                return;
            case 13:
                com.ironsource.el.t((LevelPlayAdInfo) this.arg1, (LevelPlayAdError) this.arg2, (com.ironsource.el) this.arg3);
                return;
            case 14:
                com.ironsource.fn.P((com.ironsource.fn) this.arg1, (AdapterNativeAdData) this.arg2, (AdapterNativeAdViewBinder) this.arg3);
                return;
            case 15:
                com.ironsource.hl.t((Activity) this.arg1, (com.ironsource.hl) this.arg2, (String) this.arg3);
                return;
            case 16:
                com.ironsource.hl.p((com.ironsource.hl) this.arg1, (LevelPlayAdError) this.arg2, (LevelPlayAdInfo) this.arg3);
                return;
            case 17:
                com.ironsource.q4.c.b((com.ironsource.q4) this.arg1, (String) this.arg2, (com.ironsource.q4.d) this.arg3);
                return;
            // Cases 18 and 19 both take an init request, a Context and a listener. Case 18 expects
            // the request first, while case 19 expects the Context first.
            case 18:
                com.ironsource.vj.d((InitRequest) this.arg1, (Context) this.arg2, (InitListener) this.arg3);
                return;
            case 19:
                com.ironsource.vl.d((Context) this.arg1, (LevelPlayInitRequest) this.arg2, (LevelPlayInitListener) this.arg3);
                return;
            // Both arguments are Views, so swapped arguments pass the casts without error.
            case 20:
                com.ironsource.w6.a.b((com.ironsource.w6) this.arg1, (View) this.arg2, (View) this.arg3);
                return;
            case 21:
                com.ironsource.x5.I((com.ironsource.x5) this.arg1, (View) this.arg2, (FrameLayout.LayoutParams) this.arg3);
                return;
            // Cases 22 to 28 call an instance method on arg1, a class from the
            // com.maticoo.sdk.video.exo packages, with arg2 and arg3. Cases 22 and 28 use the same
            // argument types on classes in the audio and video subpackages.
            case 22:
                ((com.maticoo.sdk.video.exo.audio.w) this.arg1).b((M) this.arg2, (com.maticoo.sdk.video.exo.decoder.k) this.arg3);
                return;
            case 23:
                ((com.maticoo.sdk.video.exo.drm.u) this.arg1).a((com.maticoo.sdk.video.exo.drm.v) this.arg2, (Exception) this.arg3);
                return;
            case 24:
                ((com.maticoo.sdk.video.exo.m0) this.arg1).a((Z) this.arg2, (com.maticoo.sdk.video.exo.source.u) this.arg3);
                return;
            // Cases 25 and 26 reach two overloads of the same method. The cast on arg3, Exception
            // or source.p, picks the overload, so caseId must match the kind of object in arg3.
            case 25:
                ((com.maticoo.sdk.video.exo.o0) this.arg1).a((Pair) this.arg2, (Exception) this.arg3);
                return;
            case 26:
                ((com.maticoo.sdk.video.exo.o0) this.arg1).a((Pair) this.arg2, (com.maticoo.sdk.video.exo.source.p) this.arg3);
                return;
            case 27:
                ((com.maticoo.sdk.video.exo.source.x) this.arg1).a((com.maticoo.sdk.video.exo.source.y) this.arg2, (com.maticoo.sdk.video.exo.source.p) this.arg3);
                return;
            case 28:
                ((com.maticoo.sdk.video.exo.video.w) this.arg1).b((M) this.arg2, (com.maticoo.sdk.video.exo.decoder.k) this.arg3);
                return;
            // Any caseId outside 0 to 28 lands here, with the activity, the title and the content
            // in arg1 to arg3.
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.arg1;
                String title = (String) this.arg2;
                String content = (String) this.arg3;
                // These checks fail as soon as the activity, title or content is null, before
                // sendFeedback is reached.
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(content, "$content");
                // The recipient is always the FeedbackActivity.RECIPIENT constant; only the title
                // and the content vary.
                feedbackActivity.sendFeedback(FeedbackActivity.RECIPIENT, title, content);
                return;
        }
    }
}
