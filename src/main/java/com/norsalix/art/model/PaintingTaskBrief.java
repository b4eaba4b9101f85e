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
    public List<String> moduleBannerPreviewList;
    public String transferImg;
    public String transferUrl;
    /** Extra values that travel with the brief in the app, such as its page in a list; not in the JSON. */
    public transient Bundle bundle = new Bundle();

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

    public String getDateMonth() {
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

    public List<String> getModuleBannerPreviewList() {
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
