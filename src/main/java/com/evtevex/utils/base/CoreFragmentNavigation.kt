/*
 * Extension helpers that wrap fragment transactions for activities and fragments. Every helper
 * goes through inTransaction, which begins a transaction on the given manager, applies the block,
 * and commits it asynchronously. The replace helpers can add the change to the back stack, and the
 * activity variants can animate it horizontally (replaceFragment) or vertically
 * (replaceVerFragment).
 */
package com.evtevex.utils.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.evtevex.utils.R

fun Fragment.addChildFragment(fragment: Fragment, frameId: Int) {
    // Uses the child manager, so the added fragment is hosted by this fragment; add leaves
    // existing fragments in the container.
    childFragmentManager.inTransaction { add(frameId, fragment) }
}

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, addToBackStack: Boolean = false, animate: Boolean = false) {
    // Despite its name this overload replaces the container content instead of adding to it.
    this.replaceFragment(fragment, frameId, addToBackStack, animate)
}

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // The block must return the transaction, because commit is called on its result; commit throws
    // if the host state is already saved.
    beginTransaction().func().commit()
}

fun  AppCompatActivity.popBackStackImmediate(name:String? = null, flags: Int = FragmentManager.POP_BACK_STACK_INCLUSIVE) {
    // Pops synchronously, unlike the commit used by the other helpers.
    supportFragmentManager.popBackStackImmediate(name, flags)
}

fun Fragment.replaceChildFragment(fragment: Fragment, frameId: Int, addToBackStack: Boolean = false, backstackName: String? = null) {
    childFragmentManager.inTransaction {
        if (addToBackStack) {
            replace(frameId, fragment).addToBackStack(backstackName)
        } else {
            replace(frameId, fragment)
        }
    }
}

/**
 * The `fragment` replaces the content of the container view with id `frameId`. The operation is
 * performed by the `fragmentManager`.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, addToBackStack: Boolean = false, backstackName: String? = null, animate: Boolean = false) {
    supportFragmentManager.inTransaction {
        if (animate) {
            // Set before replace so the transition uses them. The order is enter, exit, then
            // popEnter and popExit for back navigation.
            setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
            )
        }
        if (addToBackStack) {
            replace(frameId, fragment).addToBackStack(backstackName)

        } else {
            replace(frameId, fragment)
        }

    }
}

/**
 * Same flow as replaceFragment but with vertical animation resources.
 */
fun AppCompatActivity.replaceVerFragment(fragment: Fragment, frameId: Int, addToBackStack: Boolean = false, backStackName: String? = null, animate: Boolean = false) {
    supportFragmentManager.inTransaction {
        if (animate) {
            setCustomAnimations(
                    R.anim.enter_to_top,
                    R.anim.exit_to_bottom,
                    R.anim.enter_to_bottom,
                    R.anim.exit_to_top
            )
        }
        if (addToBackStack) {
            replace(frameId, fragment).addToBackStack(backStackName)

        } else {
            replace(frameId, fragment)
        }

    }
}

/**
 * The `fragment` replaces the content of the container view with id `frameId`,
 * without a back stack name.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, addToBackStack: Boolean = false, animate: Boolean = false) {
    // Delegates with a null back stack name.
    this.replaceFragment(fragment, frameId, addToBackStack, null, animate)
}
