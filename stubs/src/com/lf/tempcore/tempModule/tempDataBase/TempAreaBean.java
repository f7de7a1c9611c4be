package com.lf.tempcore.tempModule.tempDataBase;

/**
 * Stand-in for the maker's base library: one area (province, city or district) of the area table.
 */
public class TempAreaBean {
}
