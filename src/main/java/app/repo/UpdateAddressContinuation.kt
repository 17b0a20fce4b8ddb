package app.repo

import app.model.member.AddressModel

/**
 * Returns the account as the service reports it after the address update.
 */
suspend fun UserRepo.updateAddress(params: AddressModel): ResponseUserAccount {
    return userService.updateAddress(params)
}
