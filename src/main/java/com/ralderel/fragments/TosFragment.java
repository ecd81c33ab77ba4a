/*
 * Shows a terms-and-conditions label and button; a tap opens the program's terms file, downloading
 * and saving it first when no local copy is found. setProgramDescriptionFileGuid must be called
 * before a tap. setStyle may be called only after onCreateView, because it writes into the
 * binding. Below Android 13 a tap first needs the write-storage permission; from 13 on it goes
 * straight to the open-or-download step. The pending download call is kept in a field so onDestroy
 * can cancel it.
 */
package com.ralderel.fragments;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.TermsDownloadBinding;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.FileUtils;
import com.ralderel.utils.SharedPrefsUtils;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TosFragment extends Fragment {
    private static final String TAG = "TosFragment";

    private TermsDownloadBinding binding;
    private String programDescriptionFileGuid;
    /**
     * Holds the download in progress; it is null until the first download starts and is replaced
     * by each new one.
     */
    private Call<ResponseBody> callGetFile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.terms_download, container, false);
        binding.setFragment(this);
        // The label is the stored program name followed by the localized terms string.
        binding.tvTerms.setText(String.format("%s %s", SharedPrefsUtils.getProgramName(getContext()), getString(R.string.terms_and_conditions)));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (callGetFile != null) {
            callGetFile.cancel();
        }
        super.onDestroy();
    }

    public void onSelectTerms(View view) {
        // Check for required permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // When the permission is missing, this path only requests it with request code 1 and
            // does not call onPermissionsGranted.
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                onPermissionsGranted();
            }
        } else {
            onPermissionsGranted();
        }

    }

    /**
     * The local name is "ralderel_" plus the GUID. Saving appends the response subtype, so GUID
     * "abc" served as application/pdf is stored as "ralderel_abc.pdf".
     */
    private void onPermissionsGranted() {
        // Open file if exist else download it
        if (FileUtils.isFileExist(requireContext(), "ralderel_" + programDescriptionFileGuid)) {
            FileUtils.openFile(getActivity(), "ralderel_" + programDescriptionFileGuid, true, 0);
        } else {
            // Swaps the button for the downloading indicator until the call ends.
            binding.btTerms.setVisibility(View.GONE);
            binding.btTermsDownloading.setVisibility(View.VISIBLE);
            callGetFile = RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getFile(
                    programDescriptionFileGuid,
                    AppUtils.getMaxScreenSize(getActivity()));
            callGetFile.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // The button is restored before the success check, so both successful and
                    // failed HTTP replies leave it usable.
                    binding.btTerms.setVisibility(View.VISIBLE);
                    binding.btTermsDownloading.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // Saves the file under the GUID name plus the response's content subtype,
                        // and opens it only when saving reports success.
                        if (FileUtils.saveFileToDownload(requireContext(), Objects.requireNonNull(response.body()).byteStream(), "ralderel_" + programDescriptionFileGuid + "." + response.body().contentType().subtype())) {
                            FileUtils.openFile(getActivity(), "ralderel_" + programDescriptionFileGuid, true, 0);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // Same restore as in onResponse, so a network failure also brings the button
                    // back.
                    binding.btTerms.setVisibility(View.VISIBLE);
                    binding.btTermsDownloading.setVisibility(View.GONE);
                }
            });
        }
    }

    public void setProgramDescriptionFileGuid(String programDescriptionFileGuid) {
        this.programDescriptionFileGuid = programDescriptionFileGuid;
    }

    /**
     * Uses the binding, so it must run after onCreateView. It applies the style, then sets the
     * paragraph font on the label and the downloading text.
     */
    public void setStyle(Style style) {
        binding.setStyle(style);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvTerms);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvTermsDownloading);
    }

}
