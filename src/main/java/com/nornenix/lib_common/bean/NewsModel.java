/*
 * Holds one news row read from the server's JSON; all three fields are set once in the constructor
 * and only read after that.
 */
package com.nornenix.lib_common.bean;

public class NewsModel {
    private String title;
    private String source;
    private String ptime;

    public NewsModel(String title, String source, String ptime) {
        this.title = title;
        this.source = source;
        this.ptime = ptime;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPtime() {
        return ptime;
    }
}
