/*
 * Manages the files the app keeps in its internal files directory under names that start with
 * "ralderel_". It builds those names, writes streams to them, finds them by exact name or by name
 * plus extension, deletes them, and opens them either in an in-app fragment or in another app
 * through an ACTION_VIEW intent. It also copies content-URI data into the cache directory and
 * resolves MIME types. The class holds no state beyond constants, so the file system is the only
 * thing its methods share. Lookups through searchFile and isFileExist can delete files as a side
 * effect, which changes what later searches find.
 */
package com.ralderel.utils;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.fragments.PdfFragment;
import com.ralderel.fragments.imageFragment.ImageFragment;
import com.ralderel.webservice.model.response.FileGallery;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.annotation.Nullable;

public class FileUtils {
    /**
     * Every file name this class builds starts with this prefix, and deleteAllFiles selects files
     * by it.
     */
    public static final String FILENAME_PREFIX = "ralderel_";
    public static final String DOCUMENT_PREFIX = "document_";
    private static final String TAG = FileUtils.class.getSimpleName();
    public static final int FILE_BUFFER_SIZE = 1024;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;

    /**
     * Deletes every file in the files dir whose name starts with "ralderel_"; delete failures
     * are ignored.
     */
    public static void deleteAllFiles(Context context) {
        File[] files = context.getFilesDir().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith(FILENAME_PREFIX);
            }
        });

        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }

        // A second listing repeats the same prefix filter and deletes whatever is still present
        // after the first pass.
        files = context.getFilesDir().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith(FILENAME_PREFIX);
            }
        });

        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Returns the result of File.delete, which is false when the file could not be removed or did
     * not exist.
     */
    public static boolean deleteFile(File file) {
        return file.delete();
    }


    /**
     * Matching is by the name itself or the name plus an extension, so id 42 does not hit
     * "ralderel_document_420". When several files match, isFileExist has already deleted them
     * all and returns false, so this loop only handles the single-match case.
     */
    public static void deleteOldDocumentId(Context context, List<Integer> archiveDocumentIdList) {
        for (Integer documentId : archiveDocumentIdList) {
            if (documentId != null) {
                String filename = FILENAME_PREFIX + DOCUMENT_PREFIX + Integer.toString(documentId);
                // Only a single match with an extension other than .html gets past this check, so
                // the array below holds that one file.
                if (isFileExist(context, filename)) {
                    File[] foundFileList = searchFilesForDelete(context, filename);
                    for (File file : foundFileList) {
                        FileUtils.deleteFile(file);
                    }
                }
            }
        }
    }

    public static void openFile(FragmentActivity activity, String filename, boolean addToBackstack, Integer fileType) {
        // Nothing opens unless searchFile finds exactly one match with an extension. Every other
        // case ends at the log below, and some of those cases delete files first.
        File file = searchFile(activity, filename);
        if (file != null) {
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            // Lets the receiving app read the content URI that is passed on API 24 and later.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String mimeType = getMimeType(activity, Uri.fromFile(file));
            // A content URI from the FileProvider whose authority is the package name plus
            // ".provider". It is used for fileTypes 7, 3, 5, 8 and 2 on API 24 and later.
            Uri pdfUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);

            // fileType 1, or an image MIME type when the activity is a MainActivity, opens the
            // in-app ImageFragment. addToBackstack chooses addContent over switchContent.
            if (fileType == 1 ||
                    (mimeType != null && activity instanceof MainActivity && mimeType.contains("image"))) {
                if (addToBackstack) ((MainActivity) activity).addContent(ImageFragment.newInstance(file.getAbsolutePath(), null, null, 2, null));
                else ((MainActivity) activity).switchContent(ImageFragment.newInstance(file.getAbsolutePath(), null, null, 2, null));
                return;
            } else if (fileType == 4 ||
                    (mimeType != null && activity instanceof MainActivity && mimeType.contains("pdf"))) {
                // fileType 4, or a pdf MIME type under the same activity check, opens the in-app
                // PdfFragment in the same way.
                if (addToBackstack) ((MainActivity) activity).addContent(PdfFragment.Companion.newInstance(file.getAbsolutePath()));
                else ((MainActivity) activity).switchContent(PdfFragment.Companion.newInstance(file.getAbsolutePath()));
                return;
            } else if (fileType == 7
                    || fileType == 3
                    || fileType == 5
                    || fileType == 8
                    || fileType == 2) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setDataAndType(pdfUri, FileGallery.Companion.getMimeType(fileType));
                } else {
                    intent.setDataAndType(Uri.fromFile(file), FileGallery.Companion.getMimeType(fileType));
                }
            } else {
                // Any other type uses the MIME type resolved from the file's extension, which may
                // be null, and makes the same API-level URI choice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    intent.setDataAndType(photoURI, mimeType);
                } else {
                    intent.setDataAndType(Uri.fromFile(file), mimeType);
                }
            }
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) { //if no Activity found to run the given Intent
                Toast.makeText(activity, R.string.no_application_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.e(TAG, "Can't find file");
        }
    }

    /**
     * Maps the text after the last dot to a compress format: "a.png" gives PNG and "a.jpg" gives
     * JPEG, while "a.jpeg", "a.PNG" or any other extension gives null. With no dot, lastIndexOf
     * returns -1, substring(-1) throws, and the catch also returns null.
     */
    public static Bitmap.CompressFormat typeOfCompress(String file) {
        //tya fonction sa marche seulement jpg et png
        Bitmap.CompressFormat typeOfCompress = null;
        try {
            String ext;
            ext = file.substring(file.lastIndexOf("."));
            if (ext.equals(".png")) {
                typeOfCompress = Bitmap.CompressFormat.PNG;
            } else if (ext.equals(".jpg")) {
                typeOfCompress = Bitmap.CompressFormat.JPEG;
            }
        } catch (Exception e) {
            return typeOfCompress;
        }
        return typeOfCompress;
    }

    private static void displayfilecontent(FragmentActivity activity, File io, Uri photoURI) {
        StringBuilder text = new StringBuilder();
        try {
            InputStream is = activity.getAssets().open(io.getPath());

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();
            String text2 = new String(buffer);


            Log.d("taggg", " String ouptut: " + text2);

        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("tagggg", " file otuput: " + text);
    }

    /**
     * Copies the data behind a content URI into the cache directory and returns the copy's path.
     * The file name is the provider's DISPLAY_NAME cut to its last path segment by File.getName,
     * so "docs/scan.pdf" becomes "scan.pdf". A later copy with the same display name overwrites
     * the earlier one.
     */
    public static String makeAccessPathToUri(Uri returnUri, @Nullable Context context) {
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        // The query has no projection, so every column comes back, and DISPLAY_NAME is then found
        // by index in the returned cursor.
        Cursor cursor = context.getContentResolver().query(returnUri, null, null, null, null);
        int columnIndex = cursor.getColumnIndex(projection[0]);
        cursor.moveToFirst();
        String filename = new File(cursor.getString(columnIndex)).getName();
        cursor.close();
        File file = new File(context.getCacheDir(), filename);
        try (InputStream inputStream = context.getContentResolver().openInputStream(returnUri);
             FileOutputStream outStream = new FileOutputStream(file)) {

            // 1024 squared gives an upper limit of 1,048,576 bytes for the copy buffer.
            int bufferSize = (int) java.lang.Math.pow(FILE_BUFFER_SIZE, 2);

            // available() may report 0 for content streams; a zero-length buffer would never read
            int available = inputStream.available();
            // For example, available() of 5,000 gives a 5,000-byte buffer, while 0 or anything
            // above 1,048,576 gives the full 1,048,576 bytes.
            byte[] buffer = new byte[available > 0 ? Math.min(available, bufferSize) : bufferSize];

            int read;

            // read returns the number of bytes actually filled, so only that many are written, and
            // -1 ends the copy at end of stream.
            while ((read = inputStream.read(buffer)) != -1) {

                outStream.write(buffer, 0, read);

            }

            inputStream.close();

            outStream.close();

        } catch (Exception ex) {

            Log.e("Resolving Image Failed", ex.getMessage());

        }

        // The path is returned even when the copy failed and was only logged, so the file may be
        // missing or partial.
        return file.getPath();
    }

    public static String getMimeType(Context context, Uri uri) {

        String extension;
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {

            //If scheme is a content
            mimeType = context.getContentResolver().getType(uri);
        } else {

            //If scheme is a File
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }

        return mimeType;
    }

    /**
     * Can delete files: when several names are the given name or the name plus an extension, all
     * of them are removed and null is returned. A single ".html" match is deleted too. A match
     * with no dot is kept but still yields null.
     */
    @Nullable
    public static File searchFile(Context context, final String searchFilename) {
        File[] files = context.getFilesDir().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Matches the exact name or the name followed by a dot: "ralderel_a" finds
                // "ralderel_a" and "ralderel_a.pdf" but not "ralderel_a2.pdf" or
                // "ralderel_a_b.pdf".
                return name.equals(searchFilename) || name.startsWith(searchFilename + ".");
            }
        });

        // more than one match is ambiguous: remove them all
        if (files != null && files.length > 1) {
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }

            return null;
        }

        try {
            if (files != null && files.length > 0) {

                Log.d("taggg", " " + (files[0].getName().contains(".html")) + "   " + files[0].getName());

                if (!files[0].getName().contains(".")) {
                    return null;
                } else if (files[0].getName().contains(".html")) {
                    deleteFile(files[0]);
                    return null;
                } else
                    return files[0];

            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static File[] searchFilesForDelete(Context context, final String searchFilename) {
        // Uses the same exact-or-dot match as searchFile but deletes nothing and returns every
        // match. It returns null when there is no match, so a caller must check for null before
        // looping.
        File[] files = context.getFilesDir().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.equals(searchFilename) || name.startsWith(searchFilename + ".");
            }
        });

        try {
            if (files != null && files.length > 0) {
                return files;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static File searchFileInInternalDirectory(Context context, final String searchFilename) {
        File[] files = context.getFilesDir().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith(searchFilename);
            }
        });

        if (files != null && files.length > 0) {
            return files[0];
        } else {
            return null;
        }
    }

    /**
     * Uses the wider prefix match, so unlike isFileExist it never deletes anything.
     */
    public static boolean isFileExistInInternalDirectory(Context context, String filename) {
        File file = searchFileInInternalDirectory(context, filename);
        return file != null;
    }

    /**
     * Goes through searchFile, so this check can delete files. It returns false for several
     * matches, a .html match, or a match without an extension.
     */
    public static boolean isFileExist(Context context, String filename) {
        File file = searchFile(context, filename);

        return file != null;
    }

    /**
     * Takes ownership of inputStream and always closes it, and an existing file is overwritten. It
     * returns false when the copy fails or closing the input fails; errors are logged.
     */
    public static boolean saveFile(Context context, InputStream inputStream, String filename) {
        OutputStream outputStream = null;

        // write the inputStream to a FileOutputStream
        try {
            File file = new File(context.getFilesDir(), filename);
            outputStream =
                    new FileOutputStream(file);

            int read = 0;
            // Copies in 4,096-byte chunks and writes only the number of bytes each read returned.
            byte[] bytes = new byte[4096];

            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }
            outputStream.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        return true;
    }
    /**
     * Has the same body as saveFile. It writes into the internal files directory, takes ownership
     * of inputStream, closes both streams, and returns false when the copy fails or when closing
     * the input fails.
     */
    public static boolean saveFileToDownload(Context context, InputStream inputStream, String filename) {
        OutputStream outputStream = null;

        // write the inputStream to a FileOutputStream
        try {
            File file = new File(context.getFilesDir(), filename);
            outputStream =
                    new FileOutputStream(file);

            int read = 0;
            byte[] bytes = new byte[4096];

            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }
            outputStream.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Adds the shared prefix, so "photo.jpg" becomes "ralderel_photo.jpg" and deleteAllFiles can
     * later remove it. A null name returns null.
     */
    public static String getPictureFilename(String filename) {
        if (filename != null) {
            return FILENAME_PREFIX + filename;
        }
        return null;
    }

    /**
     * A positive id takes precedence: 42 gives "ralderel_document_42". Zero or a negative id
     * falls back to the filename. searchFile returns null for names without a dot, so the stored
     * file needs an extension after this name.
     */
    public static String getFilename(Integer documentId, String filename) {
        if (documentId != null && documentId > 0) {
            return FILENAME_PREFIX + DOCUMENT_PREFIX + Integer.toString(documentId);
        } else if (filename != null) {
            return FILENAME_PREFIX + filename;
        }
        // Reached only when the id is null or not positive and the filename is null.
        return null;
    }

    /**
     * A case-sensitive suffix check over the listed extensions: "a.jpg" and "a.JPG" count as
     * graphics, but "a.Jpg", "a.GIF" and "a.webp" do not. filename must not be null.
     */
    public static Boolean isGraphic(String filename) {
        return filename.endsWith(".jpg") || filename.endsWith(".png")
                || filename.endsWith(".jpeg") || filename.endsWith(".gif")
                || filename.endsWith(".tiff") || filename.endsWith(".JPG")
                || filename.endsWith(".JPEG") || filename.endsWith(".PNG");
    }
}
