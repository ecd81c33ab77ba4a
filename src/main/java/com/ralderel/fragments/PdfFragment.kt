/*
 * Shows one local PDF file and can hand it to another app. The path comes in through the fragment
 * arguments set by newInstance and is read in onCreate. It then drives both the viewer in
 * onCreateView and the share intent in share. With no path, both do nothing.
 */
package com.ralderel.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.ralderel.R
import com.ralderel.databinding.PdfFragmentBinding
import java.io.File

class PdfFragment : BaseFragment() {

    private lateinit var binding: PdfFragmentBinding
    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            path = getString(KEY_EXTRA_PATH)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pdf_fragment,
            container,
            false
        )

        // The viewer loads only when a path was passed; once loading finishes it moves to offset
        // 0,0 so the first page shows.
        path?.run {
            binding.pdfView.fromFile(File(this))
                .onLoad {
                    binding.pdfView.moveTo(0f, 0f)
                }
                .load()
        }

        return binding.root
    }

    fun share() {
        path?.run {
            // The authority is the app package name plus .provider, so it must match the app's
            // declared FileProvider, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider",
                File(this)
            )

            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
            }

            activity?.startActivity(intent)
        }
    }

    override fun getBackgroundLayout() = 0

    override fun getBackgroundGuidFile() = ""

    companion object {
        private const val KEY_EXTRA_PATH = "KEY_EXTRA_PATH"

        fun newInstance(path: String): PdfFragment {
            val fr = PdfFragment()
            // Keeping the path in the arguments bundle lets onCreate read it again when the system
            // recreates the fragment.
            fr.arguments = bundleOf(KEY_EXTRA_PATH to path)
            return fr
        }
    }
}
