/*
 * JUnit 4 rule for app tests: starts the stand-in backend (StubServer) on a free loopback port and
 * points the app's settings mm_dym.base_url and mm_dym.wx_base_url at it; stops it and clears them after.
 * Set them before the app's classes load (a @Rule or @ClassRule does, for Robolectric tests).
 */
package stubserver;

import org.junit.rules.ExternalResource;

public class StubServerRule extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() {
        server = StubServer.start(0);
        System.setProperty("mm_dym.base_url", server.baseUrl());
        System.setProperty("mm_dym.wx_base_url", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("mm_dym.base_url");
        System.clearProperty("mm_dym.wx_base_url");
        server.stop();
    }

    public StubServer server() {
        return server;
    }
}
