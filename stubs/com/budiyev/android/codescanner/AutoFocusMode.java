// Stand-in for code-scanner, com.budiyev.android.codescanner (not served by Maven Central): the
// auto-focus modes of the camera.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    /** Focus again at a fixed interval. */
    SAFE,
    /** Let the camera focus continuously. */
    CONTINUOUS
}
