package com.norsalix.art.model;

import java.util.List;

/**
 * One page of a module's content: its dated pictures.
 */
public class ModuleContentItems {
    public List<PaintingTaskBrief> items;

    public List<PaintingTaskBrief> getItems() {
        return this.items;
    }
}
