package com.welvirel.app.iczoom.base;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a-z as A-Z; the text itself keeps what was typed.
 */
public class A2bigA extends ReplacementTransformationMethod {

    /**
     * Only ASCII a-z is replaced. Other lowercase letters, such as accented ones, show unchanged.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Matched to getReplacement by index, so both arrays must keep the same length and order.
     */
    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
