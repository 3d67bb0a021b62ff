/*
 * Stand-in for the Holder interface of the ConvenientBanner library (com.bigkoo:convenientbanner),
 * which Maven Central does not serve. Written from this app's callers; only what they use.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: makes the page's view once, then binds it to the item at a position.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
