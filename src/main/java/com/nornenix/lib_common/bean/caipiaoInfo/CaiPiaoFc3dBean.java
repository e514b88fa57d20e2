/*
 * Fixes the name, the code "fc3d" and the icon of one lottery.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoFc3dBean extends CaiPiaoFactory {
    public CaiPiaoFc3dBean() {
        super("福彩3D", "fc3d", R.mipmap.cpicon_fc3d);
    }
}
