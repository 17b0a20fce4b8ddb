/*
 * Copies the first picked Uri into a timestamped file in the external cache, compresses it and
 * posts the result to viewModel.file. The copy runs on the caller's dispatcher, while compression
 * and posting run on Dispatchers.IO. A failed copy deletes the partial file and posts File("")
 * instead.
 */
package app.profile.viewmodel

import android.net.Uri
import android.webkit.MimeTypeMap
import app.picker.ImageUtilsKt.compressImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels

class ProcessPhotosCoroutine(
    private val viewModel: FileAppViewModel,
    private val uris: Array<out Uri?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        var file: File? = null
        val context = viewModel.application.applicationContext
        val uri = uris[0]
        if (uri != null) {
            val externalCacheDir = context.externalCacheDir
            val uploadCacheDir = File(externalCacheDir, "upload_cache")
            // Uses upload_cache under the external cache, or the cache root itself if that folder
            // neither exists nor can be made.
            val outputDir = when {
                uploadCacheDir.exists() || uploadCacheDir.mkdir() -> uploadCacheDir
                else -> externalCacheDir
            }
            val mimeType = context.contentResolver.getType(uri)
            val fileExtension = when {
                mimeType == null -> "jpg"
                else -> MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            }
            // A null MIME type falls back to jpg, giving a name like 1234_ori.jpg.
            val ori = File(outputDir, "${System.currentTimeMillis()}_ori.$fileExtension")
            file = ori
            try {
                // Copy the picked content into the cache file
                context.contentResolver.openInputStream(uri)!!.use { inputStream ->
                FileOutputStream(ori, false).use { outputStream ->
                val inputChannel = Channels.newChannel(inputStream)
                val outputChannel = Channels.newChannel(outputStream)
                val buffer = ByteBuffer.allocateDirect(16384)
                while (true) {
                    val read = inputChannel.read(buffer)
                    // Each pass flips the 16 KiB buffer to drain it, then compacts it to keep
                    // bytes a partial write left behind. At end of stream the loop breaks already
                    // flipped, so the loop below writes the rest.
                    buffer.flip()
                    if (read == -1) break
                    outputChannel.write(buffer)
                    buffer.compact()
                }
                while (buffer.hasRemaining()) {
                    outputChannel.write(buffer)
                }
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                ori.delete()
                // Clearing file sends the code below to the File("") branch instead of compressing
                // a deleted file.
                file = null
            }
        }
        withContext(Dispatchers.IO) {
            when {
                file != null -> viewModel.file.postValue(
                    compressImage(
                        viewModel.application.applicationContext,
                        file,
                        1024,
                        1024
                    )
                )
                else -> viewModel.file.postValue(File(""))
            }
        }
    }
}
