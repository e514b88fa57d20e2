/*
 * Fixes the name, the code "pl3" and the icon of one lottery.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoPl3Bean extends CaiPiaoFactory {
    public CaiPiaoPl3Bean() {
        super("排列3", "pl3", R.mipmap.cpicon_pl3);
    }
}
