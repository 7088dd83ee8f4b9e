/*
 * Wraps a list of news items. The getter returns a new empty list when none was set, so callers
 * can loop over it without a null check.
 */
package com.os.mdigs.bean.zhuochuang;

import java.util.ArrayList;
import java.util.List;

public class ZhuoChuangNewsBean {
    private List<ZhuoChuangNewsListBean> list;

    public List<ZhuoChuangNewsListBean> getList() {
        return list==null?new ArrayList<ZhuoChuangNewsListBean>():list;
    }

    public void setList(List<ZhuoChuangNewsListBean> list) {
        this.list = list;
    }
}
