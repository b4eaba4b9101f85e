package com.norsalix.art.model;

/** One picture of a module's banner: its uncoloured preview. */
public class ModuleBannerPreview {
    public String previewClean;

    public String getPreviewClean() {
        return this.previewClean;
    }
}
