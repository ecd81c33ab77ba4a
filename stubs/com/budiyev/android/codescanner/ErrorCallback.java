// Stand-in for code-scanner, com.budiyev.android.codescanner (not served by Maven Central): receives
// a failure of the scanner.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(@NonNull Throwable error);
}
