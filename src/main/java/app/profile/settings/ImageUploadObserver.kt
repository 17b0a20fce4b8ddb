/*
 * Takes a newly picked image file, shows it on the profile and uploads it as Base64. The file's
 * path is first stored in the bound profile model's address source, and the model is updated only
 * when the path changed. The MIME type from the file's extension then gives the image subtype.
 * That subtype and the encoded bytes form a RequestUploadPhotoBase64, which UploadPhotoCoroutine
 * sends on the IO dispatcher; results go to the fragment's userObserver, and with no network only
 * a toast is shown.
 */
package app.profile.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.request.RequestUploadPhotoBase64
import app.profile.viewmodel.UploadPhotoCoroutine
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.Base64
import androidx.lifecycle.Observer

class ImageUploadObserver(val fragment: ProfileDetailsFragment) : Observer<File> {
    override fun onChanged(o: File) {
        val absolutePath = o.absolutePath
        val model = fragment.binding.mProfileModel
        if (model != null) {
            if (model.addressSource?.photo != absolutePath) {
                model.addressSource?.photo = absolutePath
                // 6 is the data binding id of the changed property
                model.g(6)
            }
        }
        fragment.binding.mProfileModel?.f()
        val extension = MimeTypeMap.getFileExtensionFromUrl(absolutePath)
        // An unknown or missing extension yields null, and the upload is skipped with no message;
        // for example, a path ending in .png gives image/png.
        val mimeType = extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        mimeType?.let { type ->
            if (type.isNotEmpty()) {
                // Only the "image/" prefix is removed, so image/jpeg becomes jpeg, while a type
                // such as text/plain passes through unchanged.
                val imageType = type.replace("image/", "")
                val file = File(absolutePath)

                if (imageType.isNotEmpty()) {
                    val bytes = file.readBytes()
                    // java.util.Base64 exists only from API 26, so older devices use
                    // android.util.Base64, whose DEFAULT flag adds line breaks; the two paths can
                    // encode the same bytes differently.
                    val base64 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Base64.getEncoder().encodeToString(bytes)
                    } else {
                        android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
                    }
                    val model = RequestUploadPhotoBase64(imageType, base64)

                    val context = fragment.binding.root.context
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                    if (activeNetwork == null) {
                        Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                    }
                    if (activeNetwork != null) {
                        val viewModel = fragment.viewModel
                        val resourceLiveData = liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                            UploadPhotoCoroutine(model)(this)
                        }
                        resourceLiveData.observe(fragment.viewLifecycleOwner, fragment.userObserver)
                    }
                }
            }
        }
    }
}
