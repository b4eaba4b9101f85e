/*
 * Warms Glide's cache for a list of banners inside a coroutine. The body walks each BannerInfo in
 * order, loads its still image as a bitmap and its animation as a GIF, and blocks on each load
 * before moving on. The body never suspends, so one invokeSuspend call runs the whole list to its
 * end.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.norsalix.art.banner.BannerInfo;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BannerPreloadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List banners;

    public BannerPreloadJob(List list, Continuation continuation) {
        super(2, continuation);
        this.banners = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new coroutine gets its own instance, which shares the same banner list.
        return new BannerPreloadJob(this.banners, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BannerPreloadJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        for (BannerInfo info : (List<BannerInfo>) this.banners) {
            // A null or empty URL is skipped, so a banner may load only its image, only its GIF,
            // or neither.
            if (!TextUtils.isEmpty(info.imageUrl)) {
                try {
                    // get() blocks the calling thread until the load finishes. Any failure is
                    // swallowed, so one bad URL does not stop the remaining banners.
                    Glide.with(AppContextProvider.getContext()).asBitmap().load(info.imageUrl).submit().get();
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(info.gifUrl)) {
                try {
                    Glide.with(AppContextProvider.getContext()).asGif().load(info.gifUrl).submit().get();
                } catch (Exception e) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
