package crm.server;

import org.junit.rules.ExternalResource;

/**
 * Starts the backend stand-in once per test run on a free loopback port and points the front
 * ends at it through the system property {@code crm.server}. Use as {@code @ClassRule} or {@code @Rule}.
 */
public class ServerRule extends ExternalResource {
    private static CrmServer server;

    @Override
    protected void before() {
        synchronized (ServerRule.class) {
            if (server == null) server = CrmServer.start(0);
        }
        System.setProperty("crm.server", server.baseUrl());
    }

    public CrmServer server() {
        return server;
    }

    public String baseUrl() {
        return server.baseUrl();
    }
}
