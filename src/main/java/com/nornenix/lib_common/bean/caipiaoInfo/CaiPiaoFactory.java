/*
 * Base for the per-lottery beans: the constructor fixes the name, code and icon, and both setters
 * return this so calls can be chained.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

/**
 * One lottery: its name, code (simpleId), icon, draw-detail id and card background.
 */
public class CaiPiaoFactory {
    private String name;
    private String simpleId;
    private int iconId;
    /**
     * Stays null, and bgImgId stays 0, until its setter runs.
     */
    private String kjDetailId;
    private int bgImgId;

    public CaiPiaoFactory(String name, String simpleId, int iconId) {
        this.name = name;
        this.simpleId = simpleId;
        this.iconId = iconId;
    }

    public CaiPiaoFactory setKjDetailId(String kjDetailId) {
        this.kjDetailId = kjDetailId;
        return this;
    }

    public CaiPiaoFactory setBgImgId(int bgImgId) {
        this.bgImgId = bgImgId;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getSimpleId() {
        return simpleId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getKjDetailId() {
        return kjDetailId;
    }

    public int getBgImgId() {
        return bgImgId;
    }
}
