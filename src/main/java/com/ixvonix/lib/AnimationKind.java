/*
 * Holds a fixed set of shared zero-argument lambda instances, each keyed by an integer kind. Their
 * invoke() uses that kind to choose what to return: a scale animation, an empty AnimatorSet, a
 * string list, an SDK-dependent Integer array, a ValueTable value, Boolean.FALSE or Unit. The
 * helper methods switch on the same field, so one instance always takes the same branches. The
 * animation, animator and list helpers build a new object on each call.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.animation.AnimatorSet;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.util.List;

public final class AnimationKind extends Lambda implements Function0 {
    /**
     * The number passed here, not the constant's name, decides what invoke() returns; for example
     * Grow (13) yields the default 1.0 to 1.1 scale animation.
     */
    public static final AnimationKind Disabled = new AnimationKind(0);
    public static final AnimationKind Idle = new AnimationKind(1);
    public static final AnimationKind Pulse = new AnimationKind(2);
    public static final AnimationKind Slot3 = new AnimationKind(3);
    public static final AnimationKind Slot4 = new AnimationKind(4);
    public static final AnimationKind Slot5 = new AnimationKind(5);
    public static final AnimationKind Slot6 = new AnimationKind(6);
    public static final AnimationKind Slot7 = new AnimationKind(7);
    public static final AnimationKind Slot8 = new AnimationKind(8);
    public static final AnimationKind Slot9 = new AnimationKind(9);
    public static final AnimationKind Slot10 = new AnimationKind(10);
    public static final AnimationKind TagList = new AnimationKind(11);
    public static final AnimationKind SdkDependentValues = new AnimationKind(12);
    public static final AnimationKind Grow = new AnimationKind(13);
    public static final AnimationKind Slot14 = new AnimationKind(14);
    public static final AnimationKind Slot15 = new AnimationKind(15);
    public static final AnimationKind Slot16 = new AnimationKind(16);
    public static final AnimationKind Slot17 = new AnimationKind(17);
    public static final AnimationKind Slot18 = new AnimationKind(18);
    public static final AnimationKind Slot19 = new AnimationKind(19);
    public static final AnimationKind Slot20 = new AnimationKind(20);
    /**
     * Set once in the constructor and read by every switch below. Values outside 0 to 20 are not
     * rejected and fall into each switch's default branch.
     */
    public final int kind;

    public AnimationKind(int kind) {
        // Arity 0 tells the Kotlin Lambda base that this is a Function0, which matches the
        // no-argument invoke().
        super(0);
        this.kind = kind;
    }

    /**
     * Every branch, including the default, returns a new, empty AnimatorSet, so kinds 8, 9 and 10
     * all get the same kind of result from invoke().
     */
    public final AnimatorSet createAnimatorSet() {
        switch (kind) {
            case 8:
                return new AnimatorSet();
            case 9:
                return new AnimatorSet();
            default:
                return new AnimatorSet();
        }
    }

    public final ScaleAnimation createScaleAnimation() {
        switch (kind) {
            case 2:
                // Pivots at the view's centre. It scales from 95% to full size over one second and
                // repeats forever in reverse.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000L);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                return scaleAnimation;
            default:
                // Every kind other than 2 gets this animation. It grows from full size to 110%
                // around the centre over 800 ms and repeats in reverse without end; invoke()
                // reaches it through kind 13.
                ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation2.setDuration(800L);
                scaleAnimation2.setRepeatCount(Animation.INFINITE);
                scaleAnimation2.setRepeatMode(Animation.REVERSE);
                return scaleAnimation2;
        }
    }

    /**
     * Some cases share a return through fall-through. Kind 8 stores an AnimatorSet in obj and
     * drops into case 7's return. The default stores a string list before dropping into the return
     * shared by 14 to 19. So kinds 1, 7 and 14 to 19 return Unit, while kind 20 or any unknown
     * kind returns the three-name list.
     */
    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                break;
            case 2:
                obj = createScaleAnimation();
                break;
            case 3:
                return createIndexedValue();
            case 4:
                return createIndexedValue();
            case 5:
                return createIndexedValue();
            case 6:
                return createIndexedValue();
            case 8:
                obj = createAnimatorSet();
            case 7:
                return obj;
            case 9:
                return createAnimatorSet();
            case 10:
                return createAnimatorSet();
            case 11:
                return createStringList();
            case 12:
                // On API 30 and above this returns a five-element array; below that it returns an
                // empty array rather than null.
                return Build.VERSION.SDK_INT >= 30 ? new Integer[]{3, 6, 0, 7, 9} : new Integer[0];
            case 13:
                return createScaleAnimation();
            default:
                obj = createStringList();
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return obj;
        }
        return obj;
    }

    /**
     * Only kind 11 gets the longer 24-entry list, many of whose entries are empty strings. Every
     * other kind gets the three-name list, including kind 20 through invoke's default. Both come
     * from Kotlin's listOf over an array, so they are fixed-size.
     */
    public final List createStringList() {
        switch (kind) {
            case 11:
                return CollectionsKt.listOf(new String[]{"", "", "", "", "KmWcXonF4A", "", "mIOQ04h3na", "", "", "", "", "5wM6gKRROk",
                        "", "KBapTomBqb", "AfW5zXofwZ", "7x-XIizqi-", "bF9-QVIVk4", "4HIVrFag6b", "IZS4thCzoV",
                        "BGVYH-Qhpv", "ZFvkxVAuVS", "jXT7cKjbTO", "w2kKUi8XeS", "xWYnnS6-b4"});
            default:
                return CollectionsKt.listOf(new String[]{"Coral Mirage", "Elven Grove", "Beach"});
        }
    }

    /**
     * Kinds 3, 4 and 5 read ValueTable indices 2, 1 and 0. Any other kind reads index 3; from
     * invoke() that is only kind 6.
     */
    public final Integer createIndexedValue() {
        switch (kind) {
            case 3:
                return ValueTable.valueAt(2);
            case 4:
                return ValueTable.valueAt(1);
            case 5:
                return ValueTable.valueAt(0);
            default:
                return ValueTable.valueAt(3);
        }
    }
}
