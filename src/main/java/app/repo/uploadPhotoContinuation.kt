/*
 * Returns a suspend lambda that uploads a base64 photo request through userService.
 */
package app.repo

import app.model.request.RequestUploadPhotoBase64

fun UploadPhotoContinuation(repo: UserRepo, requestUploadPhotoBase64: RequestUploadPhotoBase64) = suspend { repo.userService.uploadPhoto(requestUploadPhotoBase64) }
