/*
 * Builds a bottom-sheet dialog fragment. onCreateDialog hands off to createDialog, which resolves
 * a theme, creates a BottomSheetDialog, sets its k, l and p fields, drops the title bar and reads
 * the edge-to-edge attribute into o. Both dismiss overrides give the dialog its own step before
 * the fragment's normal dismissal runs.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;

public class BottomSheetFragment extends AppCompatDialogFragment {

    /**
     * A theme of 0 means none was given, so createDialog resolves one from the context.
     */
    public static final int DEFAULT_THEME = 0;

    public BottomSheetFragment() {
    }

    /**
     * Skips the g and f() step that dismiss performs and dismisses the fragment at once.
     */
    public final void dismissImmediately() {
        super.dismiss();
    }

    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // f() runs only while g is still null; after that, the superclass dismissal always
            // follows.
            if (bottomSheetDialog.g == null) {
                bottomSheetDialog.f();
            }
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            if (bottomSheetDialog.g == null) {
                bottomSheetDialog.f();
            }
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(getContext(), getTheme());
    }

    private Dialog createDialog(Context context, int theme) {
        // The caller's bottomSheetDialogTheme attribute is used when present; otherwise the light
        // bottom-sheet style is the fallback.
        if (theme == DEFAULT_THEME) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(AttrRes.bottomSheetDialogTheme, value, true)) {
                theme = value.resourceId;
            } else {
                theme = StyleRes.Theme_Design_Light_BottomSheetDialog;
            }
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, theme);
        bottomSheetDialog.k = true;
        bottomSheetDialog.l = true;
        bottomSheetDialog.p = new ButtonActionListener(bottomSheetDialog,0);
        bottomSheetDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The attribute is read from the dialog's own context, so it reflects the theme chosen
        // above rather than the caller's theme.
        Context themedContext = bottomSheetDialog.getContext();
        TypedArray attributes = themedContext.getTheme().obtainStyledAttributes(new int[]{AttrRes.enableEdgeToEdge});
        bottomSheetDialog.o = attributes.getBoolean(0, false);
        // A TypedArray must be recycled once its value has been read.
        attributes.recycle();
        return bottomSheetDialog;
    }
}
