package com.norsalix.art.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.VideoView;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DispatchingCallback;

/**
 * Greets a finished task with a short animation; a tap (DispatchingCallback 15) stops it and ends the screen.
 */
public class TaskFinishGreetActivity extends BaseActivity {
    public ModelView modelView;

    /** The greeting's animation. */
    public static class ModelView extends VideoView {
        public ModelView(Context context) {
            super(context);
        }

        public void stop() {
            stopPlayback();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.modelView = new ModelView(this);
        DispatchingCallback callback = new DispatchingCallback(this, 15);
        this.modelView.setOnClickListener(callback::invoke);
        setContentView(this.modelView);
    }
}
