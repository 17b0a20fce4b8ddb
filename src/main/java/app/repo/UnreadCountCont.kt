package app.repo

/**
 * Each userService read builds a fresh service with the current base URL.
 */
suspend  fun unreadCountCont(repo:UserRepo ) = repo.userService.getUnreadNotificationCount()
