/*
 * Tests the phone and email format checks in Tools.
 */
package com.welvirel.app.iczoom.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The checks registration, login and the fast inquiry run before sending a phone or email.
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void phoneNumberMustBeElevenDigitsOfAMobileNumber() {
        Context context = RuntimeEnvironment.getApplication();
        // Eleven digits starting 138 pass. Ten digits, twelve digits, a 128 prefix and a trailing
        // letter all fail.
        assertTrue(Tools.phoneNumberIsLegal(context, "13812345678"));
        assertFalse(Tools.phoneNumberIsLegal(context, "1381234567"));
        assertFalse(Tools.phoneNumberIsLegal(context, "138123456789"));
        assertFalse(Tools.phoneNumberIsLegal(context, "12812345678"));
        assertFalse(Tools.phoneNumberIsLegal(context, "1381234567a"));
    }

    @Test
    public void emailNeedsNameAtAndDomain() {
        // Failures: no dot in the domain, no @ at all, and nothing before the @.
        assertTrue(Tools.EmailIsLegal("li.ming@example.com"));
        assertFalse(Tools.EmailIsLegal("li.ming@example"));
        assertFalse(Tools.EmailIsLegal("li.ming.example.com"));
        assertFalse(Tools.EmailIsLegal("@example.com"));
    }
}
