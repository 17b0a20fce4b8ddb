package app.receipt.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import app.data.points.ReceiptModel
import scan.StreamUtils
import app.upload.payload.UploadPayload
import app.util.image.ImageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Base64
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
    // If the folder is missing and mkdir fails, files go straight into the cache dir itself.
    val workDir = if (parent.exists()) parent else {
      var createdDir = parent.mkdir()
      if (createdDir == true) parent else mkParent
    }
    val contentMimeType = ctx.contentResolver.getType(fileUri)
    val fileExtension =
      if (contentMimeType == null) "jpg"
      else MimeTypeMap.getSingleton().getExtensionFromMimeType(contentMimeType)
    val nextId = System.currentTimeMillis()
    // File names follow <millis>_ori.<ext>, with jpg when the content type is unknown.
    val nextOriginal = File(workDir,"${nextId}_ori.$fileExtension")
    try {
      val inputStream: InputStream? = ctx.contentResolver.openInputStream(fileUri)
      val outputStream = FileOutputStream(nextOriginal, false)
      StreamUtils.copy(inputStream,outputStream)
      inputStream!!.close()
      outputStream.close()
      rawFile = nextOriginal
    } catch (e: IOException) {
      e.printStackTrace()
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
    // No copied image: encode the bytes at the working directory path instead
    val fileReader = File("")
    val cwd = File(fileReader.absolutePath)
    val uri = cwd.readBytes()
    val uriBase64: String
    // java.util.Base64 exists only from API 26; older devices use android.util.Base64, whose
    // DEFAULT flag adds line breaks.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      uriBase64 = Base64.getEncoder().encodeToString(uri)
    } else {
      uriBase64 = android.util.Base64.encodeToString(uri, android.util.Base64.DEFAULT)
    }
       UploadPayload(uriBase64,
           proxy)
  }

  scope.emit(receiptFetchPayload)
}
