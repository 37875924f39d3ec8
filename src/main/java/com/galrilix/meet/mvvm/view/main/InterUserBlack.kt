/*
 * Declares a single callback that takes the id of a user to block.
 */
package com.galrilix.meet.mvvm.view.main

interface InterUserBlack {
    fun blockUser(user_Id: String)
}
