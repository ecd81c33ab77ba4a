// Stand-in for code-scanner, com.budiyev.android.codescanner (not served by Maven Central): there is
// no camera here, so the code the camera would read comes from a call, decode(String), or from the
// Java system property "codescanner.code", which is read each time the preview starts. Either way
// the text goes to the decodeCallback as a zxing Result, following the scan mode (SINGLE stops the
// preview after one code, PREVIEW decodes nothing) the way the camera scanner does.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodeScanner {

    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    /** System property holding the code that the (absent) camera sees. */
    public static final String CODE_PROPERTY = "codescanner.code";

    private final CodeScannerView scannerView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.scannerView = view;
        view.setCodeScanner(this);
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    @NonNull
    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(@NonNull List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    @NonNull
    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    @NonNull
    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(@NonNull ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /**
     * Starts scanning. A code set in the system property is seen once the preview runs, so it is
     * delivered from the main looper, after the caller has finished setting up.
     */
    public void startPreview() {
        previewActive = true;
        scannerView.invalidate();
        final String code = System.getProperty(CODE_PROPERTY);
        if (code != null && !code.isEmpty()) {
            mainHandler.post(() -> decode(code));
        }
    }

    public void stopPreview() {
        previewActive = false;
        scannerView.invalidate();
    }

    public void releaseResources() {
        stopPreview();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Feeds the text the camera would have read. It is decoded only while the preview runs and the
     * scan mode decodes; returns whether it reached the callback.
     */
    public boolean decode(@NonNull String text) {
        if (!previewActive || scanMode == ScanMode.PREVIEW) {
            return false;
        }
        if (scanMode == ScanMode.SINGLE) {
            stopPreview();
        }
        Result result = new Result(text, text.getBytes(StandardCharsets.UTF_8), new ResultPoint[0],
                formats.contains(BarcodeFormat.QR_CODE) ? BarcodeFormat.QR_CODE : formats.get(0),
                System.currentTimeMillis());
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            callback.onDecoded(result);
        }
        return true;
    }
}
