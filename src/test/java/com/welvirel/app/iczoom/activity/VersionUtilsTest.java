package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionUtilsTest {

    /** The update check offers a version only when the server's is newer. */
    @Test
    public void comparesVersionsPartByPart() {
        // Parts compare as numbers, so 10 > 9. A missing part counts as 0, so 1.2 < 1.2.1 and
        // 1.2.0 equals 1.2.
        assertEquals(1, VersionUtils.compareVersion("1.10", "1.9"));
        assertEquals(-1, VersionUtils.compareVersion("1.2", "1.2.1"));
        assertEquals(0, VersionUtils.compareVersion("1.2.0", "1.2"));
    }
}
