package com.jalnoren.weather.simple.api;

/**
 * The envelope of every answer: code 200 carries data, any other code a message.
 */
public class BaseResponse<T> {
    /**
     * Gson fills the fields by name. An answer without a code leaves code at 0, which counts as a
     * failure.
     */
    public static final int SUCCESS = 200;
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
