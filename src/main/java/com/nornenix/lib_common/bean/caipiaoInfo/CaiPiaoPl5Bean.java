/*
 * Fixes the name, the code "pl5" and the icon of one lottery.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoPl5Bean extends CaiPiaoFactory {
    public CaiPiaoPl5Bean() {
        super("排列5", "pl5", R.mipmap.cpicon_pl5);
    }
}
