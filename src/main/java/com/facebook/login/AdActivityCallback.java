package com.facebook.login;

import com.ixvonix.lib.AdCallback;

/**
 * The app's own class (not Facebook code): the AdCallback an AdActivity hands to
 * AppHelper.createActivityAdHelper.
 */
public class AdActivityCallback implements AdCallback {
}
