package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * Stand-in for the maker's base library: what a presenter may ask of any screen.
 */
public interface TempViewI {
    void setTitle(String title);

    void showPro();

    void dismissPro();

    void toast(String message);

    void showConntectError();
}
