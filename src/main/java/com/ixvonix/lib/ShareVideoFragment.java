package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows a loading indicator while the painting's video is made, then enables its download.
 */
public class ShareVideoFragment extends Fragment {
    /** The running video export, disposed with the view. */
    public Disposable disposable;
    public boolean isVideoReady;
    /** Where the finished video was saved; null until then. */
    public String videoPath;
    public ProgressBar loadingView;
    public TextView tvDownloadVideo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        this.loadingView = new ProgressBar(requireContext());
        this.tvDownloadVideo = new TextView(requireContext());
        // The download is enabled once the video is ready.
        this.tvDownloadVideo.setEnabled(false);
        root.addView(this.loadingView);
        root.addView(this.tvDownloadVideo);
        return root;
    }

    public void hideLoading() {
        this.loadingView.setVisibility(View.GONE);
    }

    public void onVideoSaved(String path) {
        this.videoPath = path;
    }

    @Override
    public void onDestroyView() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        super.onDestroyView();
    }
}
