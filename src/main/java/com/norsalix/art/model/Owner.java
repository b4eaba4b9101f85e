package com.norsalix.art.model;

/**
 * An owner as the server sends it in JSON; read by AppHelper.parseOwner.
 */
public class Owner {
}
