// Stand-in for code-scanner, com.budiyev.android.codescanner (not served by Maven Central): what the
// scanner does after a code is decoded.
package com.budiyev.android.codescanner;

public enum ScanMode {
    /** Stop the preview after the first code; startPreview() scans again. */
    SINGLE,
    /** Keep decoding, one callback per code. */
    CONTINUOUS,
    /** Show the preview without decoding. */
    PREVIEW
}
