/*
 * Fixes the name, the code "qlc" and the icon of one lottery.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoQlcBean extends CaiPiaoFactory {
    public CaiPiaoQlcBean() {
        super("七乐彩", "qlc", R.mipmap.cpicon_qlc);
    }
}
