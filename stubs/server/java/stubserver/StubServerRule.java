/*
 * JUnit 4 rule for app tests: makes sure the stand-in backend (StubServer) runs where the app's settings
 * mm_dym.base_url and mm_dym.wx_base_url point. The build sets both for the whole test JVM to one loopback
 * port (pom.xml, surefire), so they hold before any app class reads them; the first rule to run starts the
 * server there and it serves every test class until the JVM ends. Without the settings (a run outside the
 * build) the rule starts it on a free port and sets them.
 */
package stubserver;

import java.net.URI;

import org.junit.rules.ExternalResource;

public class StubServerRule extends ExternalResource {

    private static StubServer shared;

    @Override
    protected void before() {
        synchronized (StubServerRule.class) {
            if (shared != null) {
                return;
            }
            String url = System.getProperty("mm_dym.base_url");
            if (url == null) {
                shared = StubServer.start(0);
                System.setProperty("mm_dym.base_url", shared.baseUrl());
                System.setProperty("mm_dym.wx_base_url", shared.baseUrl());
            } else {
                try {
                    shared = StubServer.start(URI.create(url).getPort());
                } catch (IllegalStateException alreadyServing) {
                    // Another class loader of this JVM (a Robolectric sandbox of another configuration)
                    // started it there: it serves this one too.
                }
            }
        }
    }
}
