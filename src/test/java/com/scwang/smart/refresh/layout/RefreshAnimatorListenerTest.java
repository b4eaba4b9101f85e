package com.scwang.smart.refresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L12: the refresh layout's animation ends, by mode. */
@RunWith(RobolectricTestRunner.class)
public class RefreshAnimatorListenerTest {
    private final SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());

    @Test
    public void refreshModesEndTheirAnimations() {
        // Mode 0 without a header: back to None.
        layout.mState = RefreshState.PullDownToRefresh;
        new RefreshAnimatorListener(new RefreshFinishTask(layout, false), 0).onAnimationEnd(null);
        assertEquals(RefreshState.None, layout.mState);
        // Mode 1: a dragging state at rest goes back to None; an opening one becomes the vice state.
        layout.mState = RefreshState.PullDownToRefresh;
        new RefreshAnimatorListener(layout, 1).onAnimationEnd(null);
        assertEquals(RefreshState.None, layout.mState);
        layout.mState = RefreshState.Refreshing;
        new RefreshAnimatorListener(layout, 1).onAnimationEnd(null);
        assertEquals(RefreshState.Refreshing, layout.mViceState);
        // Load finish: the footer unlocks, no more data is set, LoadFinish goes back to None.
        layout.mFooterLocked = true;
        layout.mState = RefreshState.LoadFinish;
        new RefreshAnimatorListener(new LoadFinishRunnable(new LoadFinishTask(layout, true)), 2).onAnimationEnd(null);
        assertFalse(layout.mFooterLocked);
        assertTrue(layout.mFooterNoMoreData);
        assertEquals(RefreshState.None, layout.mState);
        // A zero-length animation ends without effect.
        layout.mFooterLocked = true;
        new RefreshAnimatorListener(new LoadFinishRunnable(new LoadFinishTask(layout, false)), 2)
                .onAnimationEnd(ValueAnimator.ofInt(0, 1).setDuration(0));
        assertTrue(layout.mFooterLocked);
    }
}
