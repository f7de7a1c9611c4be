package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for ImagePicker (not served): one picked picture file.
 */
public class ImageItem implements Serializable {
    public String path;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
