package com.lf.tempcore.tempResponse;

/**
 * Stand-in for the maker's base library (not served anywhere): the envelope of every server
 * answer, flag 1 for success and msg for the server's message.
 */
public class TempResponse {
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
