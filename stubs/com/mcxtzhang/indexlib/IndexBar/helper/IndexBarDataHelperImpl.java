// Stand-in for the SuspensionIndexBar library (not served here): fills in each bean's pinyin and index tag.
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.List;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class IndexBarDataHelperImpl {
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public IndexBarDataHelperImpl() {
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
    }

    /** Sets each bean's pinyin from its target text. */
    public void convert(List<? extends BaseIndexPinyinBean> list) {
        if (list == null) {
            return;
        }
        for (BaseIndexPinyinBean bean : list) {
            bean.setBaseIndexPinyin(toPinyin(bean.getTarget()));
        }
    }

    /** Sets each bean's tag to the first letter of its pinyin, or "#" if that is not A-Z. */
    public void fillInexTag(List<? extends BaseIndexPinyinBean> list) {
        if (list == null) {
            return;
        }
        for (BaseIndexPinyinBean bean : list) {
            String pinyin = bean.getBaseIndexPinyin();
            char first = pinyin == null || pinyin.isEmpty() ? 0 : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
    }

    /** Uppercase toneless pinyin of text, letters only (first reading of each character). */
    public String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            String pinyin = PinyinHelper.toHanYuPinyinString(text, format, "", true).toUpperCase();
            return pinyin.replaceAll("[^A-Z]", "");
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return "";
        }
    }
}
