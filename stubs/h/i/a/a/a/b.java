// Stand-in for the SuspensionIndexBar library (not served here): the bean carrying an index tag.
package h.i.a.a.a;

public abstract class b {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
