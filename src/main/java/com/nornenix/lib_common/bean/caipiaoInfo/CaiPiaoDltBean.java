/*
 * Fixes the name, the code "dlt" and the icon of one lottery.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoDltBean extends CaiPiaoFactory {
    public CaiPiaoDltBean() {
        super("大乐透", "dlt", R.mipmap.cpicon_dlt);
    }
}
