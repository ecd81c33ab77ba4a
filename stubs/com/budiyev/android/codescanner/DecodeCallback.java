// Stand-in for code-scanner, com.budiyev.android.codescanner (not served by Maven Central): receives
// each decoded code.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
