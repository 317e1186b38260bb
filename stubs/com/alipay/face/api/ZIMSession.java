// Stand-in for the face verification SDK (no face scan can run here).
package com.alipay.face.api;

public class ZIMSession {
    public int code;
    public String session;
}
