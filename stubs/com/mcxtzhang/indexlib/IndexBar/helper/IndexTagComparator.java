// Stand-in for the SuspensionIndexBar library (not served here): orders beans by tag ("#" last), then by pinyin.
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.Comparator;

public class IndexTagComparator implements Comparator<BaseIndexBean> {
    /** Takes the helper that filled the tags, as its caller passes it; the order needs only the tags. */
    public IndexTagComparator(IndexBarDataHelperImpl dataHelper) {
    }

    @Override
    public int compare(BaseIndexBean l, BaseIndexBean r) {
        int byTag = rank(l.getBaseIndexTag()).compareTo(rank(r.getBaseIndexTag()));
        if (byTag != 0 || !(l instanceof BaseIndexPinyinBean) || !(r instanceof BaseIndexPinyinBean)) {
            return byTag;
        }
        return nonNull(((BaseIndexPinyinBean) l).getBaseIndexPinyin())
                .compareTo(nonNull(((BaseIndexPinyinBean) r).getBaseIndexPinyin()));
    }

    /** Maps "#" (and a missing tag) past every letter so it sorts last. */
    private static String rank(String tag) {
        return tag == null || tag.equals("#") ? "\uffff" : tag;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
