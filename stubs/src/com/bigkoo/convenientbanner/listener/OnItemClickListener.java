/*
 * Stand-in for the OnItemClickListener interface of the ConvenientBanner library
 * (com.bigkoo:convenientbanner), which Maven Central does not serve. Written from this app's
 * callers; only what they use.
 */
package com.bigkoo.convenientbanner.listener;

/**
 * Told the position of a banner page that was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
