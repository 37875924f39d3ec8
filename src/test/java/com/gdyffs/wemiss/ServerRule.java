package com.gdyffs.wemiss;

import org.junit.rules.ExternalResource;

import server.StubServer;

/** Runs the backend stand-in on 127.0.0.1:8100, where the app's base_url_* strings point. */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(8100);
    }

    @Override
    protected void after() {
        // Runs after every test, pass or fail, so each test starts its own server.
        server.stop();
    }
}
