package com.ixvonix.lib;

import android.view.View;

/** Holds a screen part's container view, which its entrance animation runs on. */
public class ContainerHolder {
    public View clContainer;
}
