package app.repo

import app.model.request.RequestUploadPhotoBase64

/**
 * Passed straight through to uploadPhoto; errors are not caught here.
 */
suspend fun UserRepo.uploadPhotoContinuation(requestUploadPhotoBase64: RequestUploadPhotoBase64) = userService().uploadPhoto(requestUploadPhotoBase64)
