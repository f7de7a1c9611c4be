package com.bigkoo.pickerview;

/**
 * Stand-in for Android-PickerView (not served): the address screen only declares one; areas are
 * picked in ActMapSearch01.
 */
public class OptionsPickerView<T> {
}
