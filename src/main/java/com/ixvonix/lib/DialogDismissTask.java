/*
 * Runnable that acts on a BindingDialogFragment according to the kind code fixed at construction.
 * Kinds 0 and 1 both dismiss the fragment with dismissAllowingStateLoss. Any other kind swaps the
 * cover images: it hides ivCover and shows ivCoverLoadFinish and ivShadowBorder. Because it
 * touches views and fragment state, it belongs on the main thread.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class DialogDismissTask implements Runnable {
    public final BindingDialogFragment fragment;

    public final /* synthetic */ int kind;

    public DialogDismissTask(BindingDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BindingDialogFragment fragment = this.fragment;
        // dismissAllowingStateLoss does not throw when the fragment's state has already been
        // saved, which plain dismiss would.
        switch (i) {
            case 0:
                fragment.dismissAllowingStateLoss();
                break;
            case 1:
                fragment.dismissAllowingStateLoss();
                break;
            default:
                // binding is read again before each view. If it is null at any step, the method
                // throws through throwUninitializedPropertyAccessException("binding"), and any
                // view changed before that step stays changed.
                FragmentBinding fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    View imageView = fragmentBinding.ivCover;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCover");
                    imageView.setVisibility(View.GONE);
                    fragmentBinding = fragment.binding;
                    if (fragmentBinding != null) {
                        imageView = fragmentBinding.ivCoverLoadFinish;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCoverLoadFinish");
                        imageView.setVisibility(View.VISIBLE);
                        fragmentBinding = fragment.binding;
                        if (fragmentBinding != null) {
                            imageView = fragmentBinding.ivShadowBorder;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivShadowBorder");
                            imageView.setVisibility(View.VISIBLE);
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
