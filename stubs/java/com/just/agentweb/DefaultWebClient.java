// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served by the registry): only the page-opening modes.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
