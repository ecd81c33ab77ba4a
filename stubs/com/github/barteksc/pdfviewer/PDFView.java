// Stand-in for AndroidPdfViewer, com.github.barteksc.pdfviewer (not served by Maven Central): a view
// that shows a PDF file as its pages one under the other, each fitted to the view's width and
// rendered with android.graphics.pdf.PdfRenderer; a vertical drag scrolls. A file that cannot be
// opened (or a host without the PDF renderer) leaves the view blank rather than failing the screen.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {

    private static final String TAG = PDFView.class.getSimpleName();
    private static final int BACKGROUND_COLOR = Color.LTGRAY;

    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer renderer;
    /** Page sizes in points, [page][0] width and [page][1] height. */
    private int[][] pageSizes = new int[0][];
    private final SparseArray<Bitmap> pageBitmaps = new SparseArray<>();

    private float currentXOffset;
    private float currentYOffset;
    private float lastTouchY;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Moves the document so that the point (-offsetX, -offsetY) of it is at the view's top left;
     * moveTo(0, 0) shows the start of the first page.
     */
    public void moveTo(float offsetX, float offsetY) {
        currentXOffset = offsetX;
        currentYOffset = offsetY;
        clampOffsets();
        invalidate();
    }

    /** Closes the document and drops the rendered pages. */
    private void recycle() {
        clearPageBitmaps();
        pageSizes = new int[0][];
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "closing the document failed", e);
        }
        renderer = null;
        fileDescriptor = null;
    }

    /**
     * The document is opened and measured on the calling thread here, whereas the library decodes
     * it in the background.
     */
    private void load(File file, final OnLoadCompleteListener onLoadCompleteListener) {
        recycle();
        try {
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
            int[][] sizes = new int[renderer.getPageCount()][];
            for (int i = 0; i < sizes.length; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                sizes[i] = new int[]{page.getWidth(), page.getHeight()};
                page.close();
            }
            pageSizes = sizes;
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.w(TAG, "cannot open " + file, e);
            recycle();
            invalidate();
            return;
        }
        currentXOffset = 0;
        currentYOffset = 0;
        invalidate();
        if (onLoadCompleteListener != null) {
            final int pageCount = pageSizes.length;
            // Loading ends after the caller's chain returns, as with a background loader.
            post(() -> onLoadCompleteListener.loadComplete(pageCount));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clearPageBitmaps();
        clampOffsets();
    }

    /** The document stays open (the view may be attached again); only the page images go. */
    @Override
    protected void onDetachedFromWindow() {
        // The library's view recycles the whole document when it is detached; this stub keeps it
        // open and drops only the page bitmaps.
        clearPageBitmaps();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND_COLOR);
        int width = getWidth();
        if (renderer == null || width == 0) {
            return;
        }
        float top = currentYOffset;
        for (int i = 0; i < pageSizes.length; i++) {
            int pageHeight = scaledHeight(i);
            boolean visible = top + pageHeight > 0 && top < getHeight();
            if (visible) {
                Bitmap bitmap = pageBitmap(i, width, pageHeight);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, currentXOffset, top, null);
                }
            } else if (pageBitmaps.get(i) != null) {
                pageBitmaps.get(i).recycle();
                pageBitmaps.remove(i);
            }
            top += pageHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger vertical drag is handled here; the library's view also zooms with a
        // pinch or a double tap, which this stub does not do.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                currentYOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                clampOffsets();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int scaledHeight(int page) {
        return Math.round(pageSizes[page][1] * (getWidth() / (float) pageSizes[page][0]));
    }

    private Bitmap pageBitmap(int page, int width, int height) {
        Bitmap bitmap = pageBitmaps.get(page);
        if (bitmap == null && height > 0) {
            try {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                PdfRenderer.Page pdfPage = renderer.openPage(page);
                Matrix matrix = new Matrix();
                matrix.setScale(width / (float) pdfPage.getWidth(), height / (float) pdfPage.getHeight());
                pdfPage.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pdfPage.close();
            } catch (RuntimeException | LinkageError e) {
                Log.w(TAG, "cannot render page " + page, e);
            }
            pageBitmaps.put(page, bitmap);
        }
        return bitmap;
    }

    private void clampOffsets() {
        int documentHeight = 0;
        if (getWidth() > 0) {
            for (int i = 0; i < pageSizes.length; i++) {
                documentHeight += scaledHeight(i);
            }
        }
        float minYOffset = Math.min(0, getHeight() - documentHeight);
        currentYOffset = Math.max(minYOffset, Math.min(0, currentYOffset));
        currentXOffset = Math.min(0, currentXOffset);
    }

    private void clearPageBitmaps() {
        for (int i = 0; i < pageBitmaps.size(); i++) {
            Bitmap bitmap = pageBitmaps.valueAt(i);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        pageBitmaps.clear();
    }

    /** Collects the options of one load. */
    public class Configurator {

        /**
         * Only the file and the load listener are kept here, whereas the library's configurator
         * also takes options such as the pages to show, the default page, swipe settings and an
         * error listener.
         */
        private final File file;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public void load() {
            PDFView.this.load(file, onLoadCompleteListener);
        }
    }
}
