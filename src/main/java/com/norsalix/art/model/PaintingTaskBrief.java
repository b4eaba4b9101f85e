package com.norsalix.art.model;

import android.os.Bundle;

import java.util.List;

/**
 * The short form of a painting task that lists, modules and searches show: its id, previews and
 * the user's state of it. taskType tells the kind of item: 1 is a wallpaper, 3 an ad placeholder,
 * 5 a transfer banner.
 */
public class PaintingTaskBrief {
    public String id;
    public String title;
    public int taskType;
    public int subScript;
    public String preview;
    public String previewFinish;
    public int diamondPrice;
    public int percentage;
    public ExecuteStatus executeStatus;
    /** 1 when the user collected the task, 0 when not. */
    public int isCollect;
    public boolean isUgc;
    public boolean isJigsaw;
    public boolean jigsawIsLandscape;
    public boolean isAnimTask;
    public boolean isBlind;
    public boolean ugcOwn;
    public boolean ugcLiked;
    public boolean ugcReported;
    public int likes;
    public long createdAt;
    /** The day of a daily task, and its month, which groups the daily list. */
    public String date;
    public String dateMonth;
    public String themeKey;
    public String moduleKey;
    public String themeName;
    public String themeBrief;
    public String themePreview;
    public int completeCount;
    public int resourceTotal;
    public List<ModuleBannerPreview> moduleBannerPreviewList;
    public String transferImg;
    public String transferUrl;
    /** Extra values that travel with the brief in the app, such as its page in a list; not in the JSON. */
    public transient Bundle bundle = new Bundle();

    public PaintingTaskBrief() {
    }

    /**
     * Kotlin's defaults constructor, as the lists build their own rows: a set bit of mask1 (values
     * 1 to 32) or mask2 (33 to 45) leaves that value at its default. The values kept are the id
     * (1st), the date (12th) and taskType (16th); the others are written only as the JSON gives them.
     */
    public PaintingTaskBrief(String id, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, Object v8,
            Object v9, Object v10, int v11, String date, int v13, int v14, int v15, int taskType, Object v17, int v18,
            Object v19, Object v20, int v21, int v22, Object v23, Object v24, Object v25, Object v26, Object v27,
            Object v28, int v29, long v30, int v31, Object v32, int v33, Object v34, Object v35, Object v36, Object v37,
            Object v38, Object v39, Object v40, Object v41, Object v42, Object v43, long v44, Object v45, int mask1,
            int mask2, Object marker) {
        this.id = (mask1 & 1) != 0 ? "" : id;
        this.date = (mask1 & (1 << 11)) != 0 ? null : date;
        this.taskType = (mask1 & (1 << 15)) != 0 ? 0 : taskType;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public boolean isWallPaper() {
        return this.taskType == 1;
    }

    public int getSubScript() {
        return this.subScript;
    }

    /**
     * The preview to show: the finished picture when asked for and present, else the theme's
     * preview when asked for and present, else the plain preview.
     */
    public String getPreview(boolean finished, boolean theme) {
        if (finished && this.previewFinish != null) {
            return this.previewFinish;
        }
        if (theme && this.themePreview != null) {
            return this.themePreview;
        }
        return this.preview;
    }

    public String getPreviewFinish() {
        return this.previewFinish;
    }

    public int getDiamondPrice() {
        return this.diamondPrice;
    }

    public int getPercentage() {
        return this.percentage;
    }

    public ExecuteStatus getExecuteStatus() {
        return this.executeStatus;
    }

    public void setExecuteStatus(ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }

    public int isCollect() {
        return this.isCollect;
    }

    public void setCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isUgc() {
        return this.isUgc;
    }

    public boolean isJigsaw() {
        return this.isJigsaw;
    }

    public boolean getJigsawIsLandscape() {
        return this.jigsawIsLandscape;
    }

    public boolean isAnimTask() {
        return this.isAnimTask;
    }

    public boolean isBlind() {
        return this.isBlind;
    }

    public boolean getUgcOwn() {
        return this.ugcOwn;
    }

    public boolean getUgcLiked() {
        return this.ugcLiked;
    }

    public void setUgcLiked(boolean ugcLiked) {
        this.ugcLiked = ugcLiked;
    }

    public boolean getUgcReported() {
        return this.ugcReported;
    }

    public int getLikes() {
        return this.likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getDate() {
        return this.date;
    }

    /** The month of the picture's date, "yyyy-MM", unless the JSON gives one. */
    public String getDateMonth() {
        if (this.dateMonth == null && this.date != null && this.date.length() >= 7) {
            return this.date.substring(0, 7);
        }
        return this.dateMonth;
    }

    public String getThemeKey() {
        return this.themeKey;
    }

    public String getModuleKey() {
        return this.moduleKey;
    }

    public String getThemeName() {
        return this.themeName;
    }

    public String getThemeBrief() {
        return this.themeBrief;
    }

    public String getThemePreview() {
        return this.themePreview;
    }

    public int getCompleteCount() {
        return this.completeCount;
    }

    public int getResourceTotal() {
        return this.resourceTotal;
    }

    public List<ModuleBannerPreview> getModuleBannerPreviewList() {
        return this.moduleBannerPreviewList;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public Bundle getBundle() {
        return this.bundle;
    }
}
