/*
 * Fixes the name, the code "qxc" and the icon of one lottery.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoQxcBean extends CaiPiaoFactory {
    public CaiPiaoQxcBean() {
        super("七星彩", "qxc", R.mipmap.cpicon_qxc);
    }
}
