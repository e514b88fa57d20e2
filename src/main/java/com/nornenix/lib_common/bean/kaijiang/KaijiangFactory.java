/*
 * Parses one draw at construction, splitting opencode into its number groups once so readers get
 * ready arrays.
 */
package com.nornenix.lib_common.bean.kaijiang;

/**
 * One draw. The numbers come as "01,02,03+04,05": before "+" the first group, after it the second.
 */
public class KaijiangFactory {
    public String[] code1s;
    public String[] code2s;
    private String expect;
    private String opentime;

    public KaijiangFactory(String expect, String opentime, String opencode) {
        this.expect = expect;
        this.opentime = opentime;
        // The "+" is escaped because split takes a regex; a code with no "+" gives one group, so
        // code2s stays null and readers must check for it.
        String[] groups = opencode.split("\\+");
        code1s = groups[0].split(",");
        code2s = groups.length > 1 ? groups[1].split(",") : null;
    }

    public String getExpect() {
        return expect;
    }

    public String getOpentime() {
        return opentime;
    }
}
