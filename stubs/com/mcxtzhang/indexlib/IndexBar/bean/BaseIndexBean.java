// Stand-in for the SuspensionIndexBar library (not served here): the bean carrying an index tag.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexBean {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
