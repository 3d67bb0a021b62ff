/*
 * Stand-in for the CBViewHolderCreator interface of the ConvenientBanner library
 * (com.bigkoo:convenientbanner), which Maven Central does not serve. Written from this app's
 * callers; only what they use.
 */
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new page holder each time the banner builds a page.
 */
public interface CBViewHolderCreator<H extends Holder<?>> {
    H createHolder();
}
