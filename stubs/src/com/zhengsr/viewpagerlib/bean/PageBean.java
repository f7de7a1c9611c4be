package com.zhengsr.viewpagerlib.bean;

import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for viewpagerlib (not served): the items of a banner and its indicator.
 */
public class PageBean {
    public List<?> datas = new ArrayList<>();
    public ZoomIndicator indicator;

    public static class Builder<T> {
        private final PageBean mBean = new PageBean();

        public Builder<T> setDataObjects(List<T> datas) {
            mBean.datas = datas == null ? new ArrayList<T>() : datas;
            return this;
        }

        public Builder<T> setIndicator(ZoomIndicator indicator) {
            mBean.indicator = indicator;
            return this;
        }

        public PageBean builder() {
            return mBean;
        }
    }
}
