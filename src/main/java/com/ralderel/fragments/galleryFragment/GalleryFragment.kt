/*
 * Shows a set of FileGallery images as a vertical list of rows of up to seven, and lets the user
 * add photos from the camera or the system picker and delete selected ones. The add paths fill
 * photosToSend, and the upload chain walks it with currentUploadIndex: sendPhoto uploads one file,
 * then saveFileMetadata either starts the next file or calls getPhotos. getPhotos rebuilds images
 * and redraws through initImages, then reports the new list to galleryListener. Checkbox callbacks
 * from GalleryAdapter fill photosToDelete, which deletePhotos sends and clears on success.
 * newInstance must set the fields, and onViewCreated must create both lists, before any of these
 * paths run.
 */
package com.ralderel.fragments.galleryFragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentGalleryBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.imageFragment.ImageFragment
import com.ralderel.fragments.rollerFragment.gallerySection.GallerySection
import com.ralderel.utils.FileUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.showELog
import com.ralderel.webservice.RaldeRelService
import com.ralderel.webservice.model.request.DeleteFilesRequest
import com.ralderel.webservice.model.request.GetFilesByFilterRequest
import com.ralderel.webservice.model.request.SaveFileMetadataRequest
import com.ralderel.webservice.model.response.BaseResponse
import com.ralderel.webservice.model.response.FileGallery
import com.ralderel.webservice.model.response.GetFilesByFilterResponse
import com.ralderel.webservice.model.response.UploadFileResponse
import me.yokeyword.fragmentation.SupportFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Date

class GalleryFragment : BaseFragment(), GalleryAdapter.OnGalleryAdapterClickListener,
    ImageFragment.OnBackPressedListener {
    /**
     * Request codes for permission and activity results. Only REQUEST_TAKE_PHOTO_PERMISSIONS,
     * REQUEST_TAKE_PHOTO and REQUEST_GALLERY are matched in this fragment's result callbacks.
     */
    private val REQUEST_READ_EXTERNAL_STORAGE = 4
    private val REQUEST_TAKE_PHOTO = 2
    private val REQUEST_GALLERY = 3
    private val REQUEST_TAKE_PHOTO_PERMISSIONS = 100
    /**
     * The full list as passed in or as last fetched. getPhotos clears and refills this same list,
     * and it is also handed to ImageFragment and to galleryListener.
     */
    private var images: MutableList<FileGallery>? = mutableListOf()
    /**
     * images split into rows of seven for the adapter; rebuilt on every initImages call.
     */
    private var imagesArr: MutableList<MutableList<FileGallery>>? = null
    /**
     * Index into photosToSend of the file now being uploaded. It goes back to 0 when the chain
     * finishes or is reset.
     */
    private var currentUploadIndex = 0
    /**
     * When true the add menu stays hidden, in onViewCreated and when returning from ImageFragment.
     */
    private var isEmployeeGallery: Boolean = false

    /**
     * Queue of local files to upload. It is created in onViewCreated, so any use before then
     * throws.
     */
    private lateinit var photosToSend: MutableList<File>
    /**
     * Guids of the images ticked for deletion, kept free of duplicates by onCheckboxChange.
     */
    private lateinit var photosToDelete: MutableList<String>
    private lateinit var binding: FragmentGalleryBinding
    private lateinit var adapter: GalleryAdapter
    private lateinit var galleryListener: GalleryListener
    private lateinit var gallerySection: GallerySection
    /**
     * objectType selects the edit-permission id in checkEditPermissions, and it is sent with
     * objectId when saving metadata and fetching files.
     */
    private var objectId: Long? = null
    private var objectType: Int? = null
    private var fileCategoryId: Int? = null

    companion object {
        private val TAG = "GalleryFragment"

        @JvmStatic
        fun newInstance(
            backgroundType: Int,
            title: String,
            images: MutableList<FileGallery>,
            objectType: Int?,
            objectId: Long?,
            isEmployeeGallery: Boolean,
            galleryListener: GalleryListener,
            gallerySection: GallerySection,
            fileCategoryId: Int?
        ): GalleryFragment {
            // Only the background type and title go into the arguments Bundle. The remaining
            // values are held only in fields, so they do not survive re-creation from arguments.
            val args = Bundle()
            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            args.putString("KEY_EXTRA_FRAGMENT_TITLE", title)

            return GalleryFragment().apply {
                arguments = args
                this.images = images
                this.objectType = objectType
                this.objectId = objectId
                this.isEmployeeGallery = isEmployeeGallery
                this.galleryListener = galleryListener
                this.gallerySection = gallerySection
                this.fileCategoryId = fileCategoryId
            }
        }
    }

    override fun getBackgroundLayout(): Int = 0

    override fun getBackgroundGuidFile(): String = style.backgroundImageGuid ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false)
        binding.style = style

        return binding.root
    }

    /**
     * Both isVisibleMenuAdd calls post with the same 10 ms delay, so for an employee gallery the
     * later hide runs after the show and the add item ends hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isVisibleMenuAdd(true)
        if (isEmployeeGallery) isVisibleMenuAdd(false)
        isVisibleMenuDelete(false)

        photosToSend = mutableListOf()
        photosToDelete = mutableListOf()

        initImages()
    }

    /**
     * Returns when there is no view, for example when a network callback arrives after the view is
     * gone. images!! throws if images was set to null.
     */
    private fun initImages() {
        if (view == null) return
        val imagesSize = images!!.size

        // Example: 16 images give three rows of 7, 7 and 2. An empty list shows the empty-gallery
        // layout instead of the list.
        if (imagesSize > 0) {
            // split images
            imagesArr = images?.chunked(7) as MutableList<MutableList<FileGallery>>
            // A new adapter is built on each refresh rather than updating the old one.
            adapter =
                GalleryAdapter(
                    requireContext(),
                    imagesArr!!,
                    style,
                    this,
                    isEmployeeGallery
                )
            view!!.findViewById<RecyclerView>(R.id.rvGallery).adapter = adapter
            view!!.findViewById<RecyclerView>(R.id.rvGallery).layoutManager =
                LinearLayoutManager(context)

            view!!.findViewById<RecyclerView>(R.id.rvGallery).setHasFixedSize(true)
            view!!.findViewById<RecyclerView>(R.id.rvGallery).setItemViewCacheSize(20)
            view!!.findViewById<RecyclerView>(R.id.rvGallery).drawingCacheQuality =
                View.DRAWING_CACHE_QUALITY_HIGH
            view!!.findViewById<RecyclerView>(R.id.rvGallery).isDrawingCacheEnabled = true

            adapter.notifyDataSetChanged()

            binding.rvGallery.visibility = View.VISIBLE
            binding.clEmptyGallery.visibility = View.GONE
        } else {
            binding.rvGallery.visibility = View.GONE
            binding.clEmptyGallery.visibility = View.VISIBLE
        }
    }

    /**
     * Maps objectType to a permission id checked in the local database: 1 gives 418, 2 gives 420,
     * 3 gives 419. Any other value, including null, falls through to true, so editing is allowed.
     */
    private fun checkEditPermissions(): Boolean {
        val mPermisionGateway = DatabaseHelper(context)

        // permission ids: 418 main gallery edit, 420 location gallery edit, 419 project gallery edit
        when (objectType) {
            1 -> return mPermisionGateway.checkUserPermission(418)
            2 -> return mPermisionGateway.checkUserPermission(420)
            3 -> return mPermisionGateway.checkUserPermission(419)
        }

        return true
    }

    /**
     * Visibility changes are posted to the main looper after 10 ms. In the show branch the menu is
     * dereferenced directly, while the hide branch uses safe calls so a missing menu or item is
     * skipped.
     */
    private fun isVisibleMenuDelete(isVisible: Boolean) {
        if (isVisible) {
            if (checkEditPermissions()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    (context as MainActivity).menu.findItem(R.id.menu_delete).isVisible = true
                }, 10)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    (context as MainActivity).menu.findItem(R.id.menu_delete).isVisible = false
                }, 10)
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                (context as MainActivity).menu?.findItem(R.id.menu_delete)?.isVisible = false
            }, 10)
        }
    }

    /**
     * Same pattern as isVisibleMenuDelete, with safe calls in every branch. Asking to show the add
     * item still hides it when checkEditPermissions returns false.
     */
    private fun isVisibleMenuAdd(isVisible: Boolean) {
        if (isVisible) {
            if (checkEditPermissions()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    (context as MainActivity).menu?.findItem(R.id.menu_add)?.isVisible = true
                }, 10)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    (context as MainActivity).menu?.findItem(R.id.menu_add)?.isVisible = false
                }, 10)
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                (context as MainActivity).menu?.findItem(R.id.menu_add)?.isVisible = false
            }, 10)
        }
    }

    /**
     * Opens ImageFragment on the tapped image with the whole images list and registers this
     * fragment as its back-press listener.
     */
    override fun onImageClick(image: FileGallery) {
        super.onStop()
        (context as MainActivity).addContent(
            ImageFragment.newInstance(
                null,
                image,
                images,
                2,
                this
            ) as SupportFragment
        )
    }

    /**
     * Entering checkbox mode shows delete, subject to permission, and hides add. Leaving it drops
     * any ticked guids and reverses both items.
     */
    override fun onImageLongClick(showCheckboxes: Boolean) {
        if (!showCheckboxes) {
            photosToDelete.clear()
        }
        isVisibleMenuDelete(showCheckboxes)
        isVisibleMenuAdd(!showCheckboxes)
    }

    fun onMenuDeleteClick() {
        deletePhotos()
    }

    /**
     * Removes a guid only when it is unticked. A guid not yet in the list is added. A null
     * fileGuid throws at the !! here.
     */
    override fun onCheckboxChange(image: FileGallery, selected: Boolean) {
        if (photosToDelete.contains(image.fileGuid)) {
            if (!selected) photosToDelete.remove(image.fileGuid)
        } else photosToDelete.add(image.fileGuid!!)
    }

    /**
     * Dialog item 0 starts the camera path. Item 1 opens a chooser for image content with multiple
     * selection allowed.
     */
    fun onMenuAddClick() {
        // pick take photo or choose from gallery
        val items = arrayOf(
            getString(R.string.gallery_take_photo), getString(R.string.gallery_choose_from_gallery)
        )
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setItems(items) { _, which ->
            when (which) {
                0 -> {
                    takePictureIntent()
                }
                1 -> {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // Below API 33 (TIRAMISU) the picker first needs READ_EXTERNAL_STORAGE. The
                    // request code 4 used there has no branch in this fragment's
                    // onRequestPermissionsResult, so nothing here opens the picker in response to
                    // the grant.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                REQUEST_READ_EXTERNAL_STORAGE
                            )
                        } else {
                            startActivityForResult(
                                Intent.createChooser(
                                    intent, getString(R.string.gallery_select_picture)
                                ),
                                REQUEST_GALLERY
                            )
                        }
                    } else {
                        startActivityForResult(
                            Intent.createChooser(
                                intent, getString(R.string.gallery_select_picture)
                            ),
                            REQUEST_GALLERY
                        )
                    }
                }
            }
        }
        alertDialog.show()
    }

    /**
     * Without CAMERA permission it asks through the fragment with code 100, and
     * onRequestPermissionsResult calls this method again on a grant. With permission it starts the
     * capture only if some activity can handle it.
     */
    private fun takePictureIntent() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                // setImageUri runs here and resets photosToSend to the single target file. The
                // camera path therefore always uploads exactly one photo, at index 0.
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    setImageUri()
                )
                intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, REQUEST_TAKE_PHOTO)
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_TAKE_PHOTO_PERMISSIONS)
        }
    }

    /**
     * Clears the upload queue and adds one new file, gallery_<current millis>.jpg, in the app's
     * external Pictures directory. From API 24 (N) the file is exposed through FileProvider with
     * authority packageName + ".provider". Earlier versions use a plain file Uri.
     */
    private fun setImageUri(): Uri? {
        var imageUri: Uri? = null
        photosToSend.clear()
        photosToSend.add(
            File(
                requireContext().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                ).toString() + "/", "gallery_" + Date().time + ".jpg"
            )
        )
        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider",
                photosToSend[0]
            )
        } else {
            Uri.fromFile(photosToSend[0])
        }
        return imageUri
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_TAKE_PHOTO_PERMISSIONS -> {
                // Only the first grant result is checked, because only CAMERA is requested with
                // this code.
                if ((grantResults.isNotEmpty()) && (grantResults.first() == PackageManager.PERMISSION_GRANTED)) {
                    takePictureIntent()
                } else {
                    Snackbar.make(
                        binding.rvGallery,
                        getString(R.string.gallery_take_photo_permissions),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * showUploadingView reads photosToSend[currentUploadIndex], so that entry must exist before
     * this is called. The upload sends the file as a part named "file" together with the guest id
     * as a second body.
     */
    private fun sendPhoto(photoToSend: File) {
        showUploadingView(true)

        val requestBody: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photoToSend)
        val accountId: RequestBody =
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                SharedPrefsUtils.getGuestId(
                    context
                ).toString()
            )
        var fileToUpload: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", photoToSend.name, requestBody)

        (RaldeRelApplication.getRaldeRelClient()
            .getRaldeRelService() as RaldeRelService).savePhoto(
            fileToUpload, accountId
        )
            .enqueue(object : Callback<UploadFileResponse> {
                override fun onResponse(
                    call: Call<UploadFileResponse>,
                    response: Response<UploadFileResponse>
                ) {
                    // Retrofit gives a null body for non-2xx responses, so this reset also covers
                    // HTTP errors as well as a success without a guid. Either way the queue is
                    // cleared and no further file is sent.
                    if (response.body()?.data?.fileGuid == null) resetUpload()
                    if (response.isSuccessful) {
                        val uploadFileData = response.body()
                        // Only a returned guid continues the chain into saveFileMetadata.
                        // Otherwise the error snackbar shows.
                        uploadFileData?.data?.fileGuid?.let {
                            saveFileMetadata(it)
                        } ?: Snackbar.make(
                            binding.rvGallery,
                            getString(R.string.gallery_uploading_error),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else Snackbar.make(
                        binding.rvGallery,
                        getString(R.string.gallery_uploading_error),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                    resetUpload()
                    Snackbar.make(
                        binding.rvGallery,
                        getString(R.string.gallery_uploading_error),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    hideProgressDialog()
                }
            })
    }

    /**
     * accountId comes from a string resource parsed with toLong, which throws
     * NumberFormatException if the resource is not numeric.
     */
    private fun saveFileMetadata(fileGuid: String) {
        (RaldeRelApplication.getRaldeRelClient()
            .getRaldeRelService() as RaldeRelService).saveFileMetadata(
            SaveFileMetadataRequest(
                fileGuid,
                accountId = getString(R.string.account_id).toLong(),
                objectType = objectType,
                objectId = objectId,
                fileCategoryId = fileCategoryId
            )
        )
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>, response: Response<BaseResponse>
                ) {
                    showUploadingView(false)

                    if (response.isSuccessful) {
                        // Example with 3 queued files: metadata for indices 0 and 1 starts uploads
                        // of 1 and 2. After index 2, which equals size-1, the queue is cleared and
                        // the list is fetched again.
                        if (currentUploadIndex == photosToSend.size - 1) {
                            currentUploadIndex = 0
                            photosToSend.clear()
                            getPhotos()
                        } else {
                            currentUploadIndex++
                            sendPhoto(photosToSend[currentUploadIndex])
                        }
                    } else {
                        resetUpload()
                        Snackbar.make(
                            binding.rvGallery,
                            getString(R.string.gallery_uploading_error),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    resetUpload()
                    Snackbar.make(
                        binding.rvGallery,
                        getString(R.string.gallery_uploading_error),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Toggles the progress overlay and always loads the current file's bitmap and its "n of total"
     * text, for example 2 of 3 at index 1. The current index must be valid even when hiding.
     * decodeFile returns null for an unreadable file, which clears the image.
     */
    private fun showUploadingView(show: Boolean) = with(binding) {
        if (show) {
            clSendPhoto.visibility = View.VISIBLE
        } else clSendPhoto.visibility = View.GONE

        val myBitmap: Bitmap? =
            BitmapFactory.decodeFile(photosToSend[currentUploadIndex].absolutePath)
        binding.ivSendingPhoto.setImageBitmap(myBitmap)
        binding.tvSending.text = String.format(
            getString(R.string.gallery_uploading, currentUploadIndex + 1, photosToSend.size)
        )
    }

    /**
     * showUploadingView runs before clear because it still reads the current entry of
     * photosToSend.
     */
    private fun resetUpload() {
        showUploadingView(false)
        currentUploadIndex = 0
        photosToSend.clear()
    }

    /**
     * Non-OK results are ignored. For the camera path, the captured file is the one setImageUri
     * put at index 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                sendPhoto(photosToSend[0])
            } else if (requestCode == REQUEST_GALLERY) {
                if (data != null) {
                    // Multiple selections arrive in clipData, a single one in data.data. Gallery
                    // picks are appended to photosToSend without clearing it.
                    if ((data.clipData?.itemCount ?: 0) > 0) { // several files
                        for (index in 0 until (data.clipData?.itemCount ?: 0)) { // take all paths
                            // A Uri that FileUtils cannot turn into a path is skipped silently.
                            // The other picks still upload.
                            try {
                                data.clipData?.getItemAt(index)?.uri?.let {
                                    photosToSend.add(File(FileUtils.makeAccessPathToUri(it, context)))
                                }
                            } catch (throwable: Throwable) {
                            }
                        }
                    } else { // one image
                        photosToSend.add(File(FileUtils.makeAccessPathToUri(data.data, context)))
                    }

                    // Starts the chain at index 0. An empty queue shows the upload error instead.
                    if (photosToSend.isNotEmpty()) sendPhoto(photosToSend[0])
                    else Snackbar.make(
                        binding.rvGallery,
                        getString(R.string.gallery_uploading_error),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Fetches all files for objectType and objectId. On a response with data, it rebuilds images
     * newest first by uploadDate.
     */
    private fun getPhotos() {
        val args = GetFilesByFilterRequest(
            objectType = objectType,
            objectId = objectId,
            accountId = this.requireContext().getString(R.string.account_id).toLong()
        ).getQueryMap()

        (RaldeRelApplication.getRaldeRelClient()
            .getRaldeRelService() as RaldeRelService).getFilesByFilter(args)
            .enqueue(object : Callback<GetFilesByFilterResponse> {
                override fun onResponse(
                    call: Call<GetFilesByFilterResponse>,
                    response: Response<GetFilesByFilterResponse>
                ) {
                    if (response.body()?.data != null) {
                        images?.clear()

                        response.body()?.data!!.fileList?.let { fileList ->
                            for (imageData in fileList.sortedByDescending { gallery -> gallery.uploadDate }) {
                                // With a category set, only files of that category with
                                // displayType 1 are kept. Without one, every file is kept.
                                if (fileCategoryId != null) {
                                    if (imageData.fileCategoryId == fileCategoryId) {
                                        if (imageData.displayType != null && imageData.displayType == 1) {
                                            images?.add(imageData)
                                        }
                                    }
                                } else {
                                    images?.add(imageData)
                                }
                            }
                        }

                        // initImages redraws the list before galleryListener receives the same
                        // refreshed list.
                        initImages()
                        galleryListener.onImagesRefresh(gallerySection, images!!)
                    }
                }

                // A failed fetch leaves images and the displayed list as they were, with no
                // message.
                override fun onFailure(call: Call<GetFilesByFilterResponse>, t: Throwable) {
                }
            })
    }

    /**
     * Sends every ticked guid with the guest id, logging each guid first.
     */
    private fun deletePhotos() {
        showProgressDialog()
        for (del in photosToDelete) showELog(this, "$del zzzz")

        (RaldeRelApplication.getRaldeRelClient()
            .getRaldeRelService() as RaldeRelService).deleteFiles(
            DeleteFilesRequest(
                guidList = photosToDelete, guestId = SharedPrefsUtils.getGuestId(
                    context
                )
            )
        )
            .enqueue(object : Callback<BaseResponse> {
                // Menus are restored and the progress dialog is closed for any response. Only a
                // successful one clears the selection and refreshes the list, so an HTTP error
                // keeps the ticked guids.
                override fun onResponse(
                    call: Call<BaseResponse>, response: Response<BaseResponse>
                ) {
                    isVisibleMenuDelete(false)
                    isVisibleMenuAdd(true)

                    hideProgressDialog()

                    if (response.isSuccessful) {
                        photosToDelete.clear()
                        getPhotos()
                    }
                }

                // On a network failure the ticked guids are kept and an error snackbar is shown.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    isVisibleMenuDelete(false)
                    isVisibleMenuAdd(true)

                    Snackbar.make(
                        binding.rvGallery,
                        getString(R.string.gallery_delete_error),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    hideProgressDialog()
                }
            })
    }

    /**
     * Called when ImageFragment goes back. The delete item is hidden, and the add item is hidden
     * only for an employee gallery, with no call here to show it again otherwise.
     */
    override fun onBackPressedImageFragment() {
        isVisibleMenuDelete(false)
        if (isEmployeeGallery) isVisibleMenuAdd(false)
    }

    /**
     * Lets the owner receive the refreshed image list for the GallerySection this fragment was
     * built with.
     */
    interface GalleryListener {
        fun onImagesRefresh(
            gallerySection: GallerySection,
            images: MutableList<FileGallery>
        )
    }
}
