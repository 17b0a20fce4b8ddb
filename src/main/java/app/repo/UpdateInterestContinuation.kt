/*
 * The result type is inferred from userService.updateInterests, so it follows that call's
 * declaration.
 */
package app.repo

import app.model.member.InterestModel
import java.util.ArrayList

suspend fun UserRepo.updateInterest(params: ArrayList<InterestModel>) = userService.updateInterests(params)
