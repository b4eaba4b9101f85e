package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources the server has blocked.
 */
public class BlockedRes {
    public List<String> blockedList = new ArrayList<>();
}
