/*
 * Fixes the name, the code "ssq" and the icon of one lottery.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoSsqBean extends CaiPiaoFactory {
    public CaiPiaoSsqBean() {
        super("双色球", "ssq", R.mipmap.cpicon_ssq);
    }
}
