package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner (not served): makes one Holder per page.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
