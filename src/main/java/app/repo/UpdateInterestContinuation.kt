package app.repo

import java.util.ArrayList

/**
 * Return type is inferred, so it changes whenever updateInterests changes.
 */
suspend fun UserRepo.updateInterest(params: ArrayList<String>) = userService.updateInterests(params)
