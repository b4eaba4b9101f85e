package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that shows rewarded ads through a RewardedAdHelper; it is also the helper's
 * lifecycle owner.
 */
public abstract class AdActivity extends AppCompatActivity {
}
