// Stand-in for AndroidPdfViewer, com.github.barteksc.pdfviewer (not served by Maven Central): told
// once a document is open, with its number of pages.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
