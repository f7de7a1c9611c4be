package com.lzy.imagepicker.view;

/**
 * Stand-in for ImagePicker (not served): the crop frame's shape.
 */
public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
