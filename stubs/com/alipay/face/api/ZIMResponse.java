// Stand-in for the face verification SDK (no face scan can run here).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
