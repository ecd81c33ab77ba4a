// Stand-in for PdfiumAndroid, com.shockwave.pdfium (not served usefully by Maven Central: its JNI
// library is built for Android ABIs only): the calls that render a page into a Bitmap, handed on to
// android.graphics.pdf.PdfRenderer. Page sizes are in PDF points (1/72 inch).
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fileDescriptor) throws IOException {
        return new PdfDocument(fileDescriptor);
    }

    /** Returns the page index, which the other calls take. */
    public long openPage(PdfDocument document, int pageIndex) {
        document.page(pageIndex);
        return pageIndex;
    }

    public int getPageWidthPoint(PdfDocument document, int pageIndex) {
        return document.page(pageIndex).getWidth();
    }

    public int getPageHeightPoint(PdfDocument document, int pageIndex) {
        return document.page(pageIndex).getHeight();
    }

    /**
     * Draws the whole page scaled to drawSizeX × drawSizeY at (startX, startY) of the bitmap, on a
     * white page background.
     */
    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY) {
        PdfRenderer.Page page = document.page(pageIndex);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, white);
        Matrix matrix = new Matrix();
        matrix.setScale(drawSizeX / (float) page.getWidth(), drawSizeY / (float) page.getHeight());
        matrix.postTranslate(startX, startY);
        page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
    }

    public void closeDocument(PdfDocument document) {
        try {
            document.close();
        } catch (IOException e) {
            // The pages are rendered already; a failing close leaves nothing to undo.
        }
    }
}
