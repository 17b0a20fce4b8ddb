/*
 * Copies the picked content URI into a cache file, compresses it, Base64-encodes it and emits an
 * UploadPayload tied to the receipt, or null when the URI is null or the copy throws an
 * IOException.
 */
package app.receipt.viewmodel

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.data.points.ReceiptModel
import scan.StreamUtils
import app.upload.payload.UploadPayload
import app.util.image.ImageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import androidx.lifecycle.LiveDataScope

suspend fun encodeReceiptImage(scope: LiveDataScope<Any?>,
    ctx: Context,
    fileUri: Uri?,
    proxy: ReceiptModel) {
  var rawFile: File? = null
  if (fileUri != null) {
    // Copy the picked content into the upload cache, falling back to the external cache dir
    val mkParent = ctx.externalCacheDir
    val parent =  File(mkParent, "upload_cache")
    // Uses upload_cache when it already exists or mkdir succeeds; otherwise the copy goes straight
    // into the external cache dir.
    val workDir = if (parent.exists()) parent else {
      var createdDir = parent.mkdir()
      if (createdDir == true) parent else mkParent
    }
    val contentMimeType = ctx.contentResolver.getType(fileUri)
    // When the resolver reports no MIME type, the extension falls back to jpg.
    val fileExtension =
      if (contentMimeType == null) "jpg"
      else MimeTypeMap.getSingleton().getExtensionFromMimeType(contentMimeType)
    val nextId = System.currentTimeMillis()
    // Names the copy from the current millisecond time, e.g. 123_ori.jpg for a time of 123.
    val nextOriginal = File(workDir,"${nextId}_ori.$fileExtension")
    try {
      val inputStream: InputStream? = ctx.contentResolver.openInputStream(fileUri)
      inputStream.use {
        val outputStream = FileOutputStream(nextOriginal, false)
        outputStream.use { StreamUtils.copy(inputStream,outputStream) }
      }
      rawFile = nextOriginal
    } catch (e: IOException) {
      e.printStackTrace()
      // Deletes any partial copy; rawFile stays null, so null is emitted below.
      nextOriginal.delete()
    }
  }

  val receiptFetchPayload =
    if (rawFile != null) {
    ImageUtils.compressImageFile(ctx,rawFile, 1024, 1024)
    val onlyBase64 = ImageUtils.encodeBase64(rawFile.absolutePath)
    UploadPayload(onlyBase64,
      proxy)
  } else {
    // No copied image: nothing is uploaded, and the screen reports the failure
    null
  }

  scope.emit(receiptFetchPayload)
}
