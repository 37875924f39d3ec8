/*
 * Builds an ApiInterface from NetHelper's shared instance each time it is invoked.
 */
package com.evtevex.utils.net

internal object ApiInterfaceProvider : () -> ApiInterface {
    override fun invoke(): ApiInterface = NetHelper.getInstance().create(ApiInterface::class.java)
}
