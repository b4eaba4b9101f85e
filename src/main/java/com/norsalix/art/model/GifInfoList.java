package com.norsalix.art.model;

/**
 * The server's list of GIFs.
 */
public class GifInfoList {
}
