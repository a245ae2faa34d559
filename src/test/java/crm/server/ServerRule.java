package crm.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Starts the backend stand-in once per test run on a free loopback port and points the front
 * ends at it through the system property {@code crm.server}. Use as {@code @ClassRule} or {@code @Rule}.
 * {@link #logIn} signs a phone in the way the apps do (SMS code, then loginNoPassword).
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

    public String baseUrl() {
        return server.baseUrl();
    }

    /** Posts like the clients: form fields data (hex AES of the JSON), deviceToken, version (+ userCode); answers {code, msg, data}. */
    public JsonObject post(String path, String json, String userCode) throws IOException {
        String form = "data=" + CrmServer.encrypt(json) + "&deviceToken=test&version=1.0.0"
                + (userCode == null ? "" : "&userCode=" + URLEncoder.encode(userCode, "UTF-8"));
        return answer(send(path, "application/x-www-form-urlencoded", form.getBytes(StandardCharsets.UTF_8)));
    }

    public HttpURLConnection send(String path, String contentType, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + "/app/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        return c;
    }

    public static JsonObject answer(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The decrypted data of an answer. */
    public static JsonObject data(JsonObject answer) {
        return JsonParser.parseString(CrmServer.decrypt(answer.get("data").getAsString())).getAsJsonObject();
    }

    /** Logs the phone in; answers the encrypted data of user/loginNoPassword ({user, token}), as the apps store it. */
    public String logIn(String phone) throws IOException {
        post("system/getCheckCode", "{\"phone\":\"" + phone + "\",\"type\":\"1\"}", null);
        JsonObject a = post("user/loginNoPassword", "{\"phone\":\"" + phone + "\",\"verfiyCode\":\"" + CrmServer.lastCode(phone) + "\"}", null);
        if (a.get("code").getAsInt() != 1001) throw new IllegalStateException(a.toString());
        return a.get("data").getAsString();
    }
}
