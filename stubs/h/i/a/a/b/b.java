// Stand-in for the SuspensionIndexBar library (not served here): orders beans by tag ("#" last), then by pinyin.
package h.i.a.a.b;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.Comparator;

public class b implements Comparator<h.i.a.a.a.b> {
    private final c dataHelper;

    public b(c dataHelper) {
        this.dataHelper = dataHelper;
    }

    @Override
    public int compare(h.i.a.a.a.b l, h.i.a.a.a.b r) {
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
