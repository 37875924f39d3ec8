/*
 * Immutable result of an authorization step: a success flag, a numeric code and an optional
 * message.
 */
package app.auth

class AuthResult(
    @JvmField val state: Boolean,
    @JvmField val code: Int,
    @JvmField val msg: String?
) {
    fun getMsg(): String? {
        return msg
    }

    fun getState(): Boolean {
        return state
    }

    override fun toString(): String {
        return "AuthResult(state=$state, code=$code, msg='$msg')"
    }

}
