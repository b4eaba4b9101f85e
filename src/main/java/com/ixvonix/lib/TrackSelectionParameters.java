package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * What the track selector prefers for audio. o: preferred languages; p: preferred role flags;
 * q, r: most channels and bitrate; s: preferred MIME types; x, y: force the lowest or the highest
 * bitrate; F: exceed the audio limits if need be; G, H, I, J: let adaptation mix MIME types,
 * sample rates, channel counts or decoder support; L: exceed the renderer's capabilities if need
 * be; N: allow several adaptive selections.
 */
public final class TrackSelectionParameters {
    public List<String> o = new ArrayList<>();
    public int p;
    public int q = Integer.MAX_VALUE;
    public int r = Integer.MAX_VALUE;
    public List<String> s = new ArrayList<>();
    public boolean x;
    public boolean y;
    public boolean F = true;
    public boolean G;
    public boolean H;
    public boolean I;
    public boolean J;
    public boolean L = true;
    public boolean N = true;
}
