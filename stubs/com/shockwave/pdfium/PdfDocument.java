// Stand-in for PdfiumAndroid, com.shockwave.pdfium (not served usefully by Maven Central: its JNI
// library is built for Android ABIs only): an open PDF, handed on to android.graphics.pdf.PdfRenderer.
// PdfRenderer keeps one page open at a time, so opening another page closes the previous one.
package com.shockwave.pdfium;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class PdfDocument {

    final ParcelFileDescriptor fileDescriptor;
    final PdfRenderer renderer;
    private PdfRenderer.Page openPage;

    /**
     * Throws IOException when the file is no PDF, or when this host has no working PdfRenderer
     * (its native part is missing, e.g. under Robolectric).
     */
    PdfDocument(ParcelFileDescriptor fileDescriptor) throws IOException {
        this.fileDescriptor = fileDescriptor;
        try {
            this.renderer = new PdfRenderer(fileDescriptor);
        } catch (LinkageError e) {
            throw new IOException("android.graphics.pdf.PdfRenderer is not available here", e);
        }
    }

    PdfRenderer.Page page(int index) {
        if (openPage == null || openPage.getIndex() != index) {
            closePage();
            openPage = renderer.openPage(index);
        }
        return openPage;
    }

    void close() throws IOException {
        closePage();
        renderer.close();
        fileDescriptor.close();
    }

    private void closePage() {
        if (openPage != null) {
            openPage.close();
            openPage = null;
        }
    }
}
