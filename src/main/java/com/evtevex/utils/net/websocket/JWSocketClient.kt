/*
 * A java-websocket client whose four event callbacks each pass only a description of the event,
 * tagged with the server URI, to L.d; the class is open so that subclasses can override them.
 */
package com.evtevex.utils.net.websocket

import com.evtevex.utils.util.L
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

open class JWSocketClient (uri: URI) : WebSocketClient(uri) {
    override fun onOpen(handshakedata: ServerHandshake?) {
        L.d(
            "JWebSocket  url:${uri},onOpen()::"
                    + handshakedata?.httpStatusMessage
        )
    }

    override fun onMessage(message: String?) {
        L.d("JWebSocket  url:${uri},onMessage::: $message")
    }

    /**
     * remote is the library's flag for whether the close was started by the server.
     */
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        L.d(
            "JWebSocket  url:${uri},onClose() :: "
                    + "code=" + code + "  "
                    + "reason=" + reason + " "
                    + "remote=" + remote
        )
    }

    override fun onError(ex: java.lang.Exception?) {
        L.d("url:${uri},JWebSocket  onError(): ${ex?.printStackTrace()}")
    }
}
