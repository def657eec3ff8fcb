/*
 * Plain Gson target for a server reply; data is an untyped Object that callers must cast, and code
 * stays 0 when the reply lacks it.
 */
package com.meldedex.data.entitys;

/**
 * The resource server's answer: code 10000 means data holds the requested URL.
 */
public class VtbBaseResult {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
