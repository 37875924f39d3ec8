/*
 * Takes the first three users of a ranking page and shows them in three header views, returning
 * the rest as list rows.
 */
package com.galrilix.meet.mvvm.view.main.rank.aishang

import android.view.View
import com.galrilix.meet.widget.RankTopAsView
import com.evtevex.utils.R
import com.evtevex.utils.bean.UsersListTo

object RankingCommonUtil {

    /**
     * Works on a copy of users. On the first page, five users give three header entries and two
     * returned rows; two users leave rta3 invisible and return no rows.
     */
    fun bindTopThree(
        users: List<UsersListTo>,
        view: View?,
        isFirstPage: Boolean
    ): MutableList<UsersListTo> {
        val mutableList = users.toMutableList()
        if (isFirstPage) {
            // A user is taken off the copy even when view is null or has no header view, so it is
            // dropped from the returned rows either way.
            val first = mutableList.removeFirstOrNull()
            view
                ?.findViewById<RankTopAsView>(R.id.rta1)
                ?.run {
                    if (first == null) {
                        // INVISIBLE rather than GONE keeps the empty slot's space, so the other
                        // header entries don't shift.
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        bindUser(first)
                    }
                }
            val second = mutableList.removeFirstOrNull()
            view
                ?.findViewById<RankTopAsView>(R.id.rta2)
                ?.run {
                    if (second == null) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        bindUser(second)
                    }
                }
            val third = mutableList.removeFirstOrNull()
            view
                ?.findViewById<RankTopAsView>(R.id.rta3)
                ?.run {
                    if (third == null) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        bindUser(third)
                    }
                }

        }
        return mutableList
    }

}
