package com.ixvonix.lib;

/** The player controls that own the settings rows: told which row was clicked. */
public interface ControlOwner {
    void onSettingViewClicked(int position);
}
