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

    PdfDocument(ParcelFileDescriptor fileDescriptor) throws IOException {
        this.fileDescriptor = fileDescriptor;
        this.renderer = new PdfRenderer(fileDescriptor);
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
