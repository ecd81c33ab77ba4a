/*
 * Shows an image and lets the user share it. There are two ways to show it: a single image loaded
 * from a path into wvImage, or a swipeable pager over a gallery list, which hides wvImage.
 * newInstance puts the path and a background type into the arguments Bundle and keeps the gallery
 * item, the list and the back listener only in fields of the new instance. share picks a route
 * from what is set. A local path is shared directly. A gallery item is shared from the current
 * pager page, and downloaded first if no copy is found in internal storage. Both routes insert a
 * bitmap into MediaStore and open an ACTION_SEND chooser with the returned URI.
 */
package com.ralderel.fragments.imageFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ImageFragmentBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.utils.FileUtils;
import com.ralderel.webservice.model.response.FileGallery;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageFragment extends BaseFragment {
    private static final String TAG = "ImageFragment";
    private static final String KEY_EXTRA_PATH = "KEY_EXTRA_PATH";
    private ImageFragmentBinding binding;
    private String path = null;
    private OnBackPressedListener onBackPressedListener;
    private FileGallery fileGallery = null;
    private List<FileGallery> images = new ArrayList<>();
    /**
     * This is true only between onResume and onPause. loadImage uses it to decide whether to
     * display the image now or leave it for onResume.
     */
    private boolean isVisible = false;

    public static ImageFragment newInstance
            (String type, FileGallery fileGallery, List<FileGallery> imagesList, int backgroundType, OnBackPressedListener listener) {
        Bundle args = new Bundle();
        args.putString(KEY_EXTRA_PATH, type);
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);

        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        fragment.fileGallery = fileGallery;
        fragment.images = imagesList;
        fragment.onBackPressedListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        binding = DataBindingUtil.inflate(inflater, R.layout.image_fragment, container, false);

        // Read again on each onCreateView. A path already set by loadImage is replaced by the
        // argument whenever the argument key is present.
        if (getArguments().containsKey(KEY_EXTRA_PATH)) {
            path = getArguments().getString(KEY_EXTRA_PATH);
        }

        if (fileGallery != null) {
            ImagesPagerAdapter adapter = new ImagesPagerAdapter(requireContext(), images, style);
            binding.viewPager.setAdapter(adapter);
            // The starting page is found with indexOf, so it depends on the gallery item being
            // equal to an entry in images.
            binding.viewPager.setCurrentItem(images.indexOf(fileGallery));
            binding.wvImage.setVisibility(View.GONE);
        }

        if (path != null) {
            // When both a path and a gallery item are set, the path is still loaded into wvImage
            // even though wvImage is hidden.
            RaldeRelApplication.displayImage(getActivity(), path, binding.wvImage);
        }
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // The image is shown again on every resume, so a path set by loadImage while paused still
        // appears.
        if (path != null) {
            RaldeRelApplication.displayImage(getContext(), path, binding.wvImage);
        }
    }

    public void loadImage(String url) {
        // The path is always stored so that share and onResume use it. It is displayed now only if
        // the fragment is resumed, because binding.wvImage is used directly.
        path = url;
        if (isVisible) {
            RaldeRelApplication.displayImage(getContext(), url, binding.wvImage);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // The listener is told first, then the base class decides whether the back press is
        // consumed.
        if (onBackPressedListener != null) {
            onBackPressedListener.onBackPressedImageFragment();
        }
        return super.onBackPressedSupport();
    }

    public void share() {
        if (path != null) {
            // from local storage
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // A null compress type or a file that does not decode means it cannot be shared, and
            // the user sees share_error instead.
            if (bitmap != null && FileUtils.typeOfCompress(path) != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The compress format comes from FileUtils.typeOfCompress for this path, at
                // quality 80.
                bitmap.compress(FileUtils.typeOfCompress(path), 80, bytes);
                // insertImage adds the decoded bitmap to MediaStore under the share_title string
                // and returns the new content URI as a string.
                String rawData = MediaStore.Images.Media.insertImage(Objects.requireNonNull(getContext()).getContentResolver(), bitmap, getString(R.string.share_title), null);
                // null when the media store refuses the image, e.g. without storage permission.
                if (rawData == null) {
                    Toast.makeText(getContext(), getString(R.string.share_error), Toast.LENGTH_LONG).show();
                    return;
                }
                Uri uri = Uri.parse(rawData);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_select)));
            } else {
                Toast.makeText(getContext(), getString(R.string.share_error), Toast.LENGTH_LONG).show();
            }
        } else if (fileGallery.getFileGuid() != null) {
                // The pager may have moved since the fragment was created, so fileGallery is
                // replaced by the item on the current page before downloading.
                fileGallery = images.get(binding.viewPager.getCurrentItem());
                downloadImageAndShare();
        } else {
            Toast.makeText(getContext(), getString(R.string.share_error), Toast.LENGTH_LONG).show();
        }
    }
    private void shareImageFromPath(String path){
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A gallery file that is no picture does not decode, and cannot be shared.
        if (bitmap == null) {
            Toast.makeText(getContext(), getString(R.string.share_error), Toast.LENGTH_LONG).show();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Always JPEG at quality 100 here, unlike the local-path route in share, which uses the
        // file's own compress format at quality 80.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The gallery file name is used as both the MediaStore title and the description.
        String rawData = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, fileGallery.getFileName(), fileGallery.getFileName());
        // null when the media store refuses the image, e.g. without storage permission.
        if (rawData == null) {
            Toast.makeText(getContext(), getString(R.string.share_error), Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri = Uri.parse(rawData);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.gallery_share_photo)));
    }
    private void downloadImageAndShare(){
        // The file is looked up by name in internal storage. If it is found, the download is
        // skipped and the stored copy is shared.
        if (FileUtils.searchFileInInternalDirectory(requireContext(), fileGallery.getFileName()) != null) {
            // get from local storage
            shareImageFromPath(FileUtils.searchFileInInternalDirectory(requireContext(), fileGallery.getFileName()).getPath());
        } else {
            // The dialog is hidden in both onResponse and onFailure, so it never stays on screen
            // after the call ends.
            showProgressDialog();
            // downloading image
            RaldeRelApplication.getRaldeRelClient()
                    .getRaldeRelService()
                    .getFile(fileGallery.getFileGuid(), 1080)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                            hideProgressDialog();
                            // The user may have left the screen before the answer came.
                            if (!isAdded()) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                // Saved under the gallery file name so
                                // searchFileInInternalDirectory finds it, both for the path here
                                // and on the next share. An unsuccessful response or a failed save
                                // shares nothing.
                                if (FileUtils.saveFile(requireContext(), response.body().byteStream(), fileGallery.getFileName())) {
                                    shareImageFromPath(FileUtils.searchFileInInternalDirectory(requireContext(), fileGallery.getFileName()).getPath());
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                            // A network failure only closes the dialog. Nothing is shared and no
                            // message is shown.
                            hideProgressDialog();
                        }
                    });
        }

    }



    @Override
    public int getBackgroundLayout() {
        // Returns 0 for the background layout. The background comes from getBackgroundGuidFile
        // instead.
        return 0;
    }

    @Override
    public String getBackgroundGuidFile() {
        // Uses the style inherited from BaseFragment, so it must be set before this is called.
        return style.getBackgroundImageGuid();
    }

    public interface OnBackPressedListener {
        void onBackPressedImageFragment();
    }
}
