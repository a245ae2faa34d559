package crm.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.ClassRule;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;

public class CrmServerTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /** Posts like the clients: form fields data (hex AES of the JSON), deviceToken, version (+ userCode). */
    static JsonObject post(String path, String json, String userCode) throws IOException {
        String form = "data=" + CrmServer.encrypt(json) + "&deviceToken=test&version=1.0.0"
                + (userCode == null ? "" : "&userCode=" + URLEncoder.encode(userCode, "UTF-8"));
        return answer(send(path, "application/x-www-form-urlencoded", form.getBytes(StandardCharsets.UTF_8)));
    }

    static JsonObject post(String path, String json) throws IOException {
        return post(path, json, null);
    }

    /** The decrypted data of a 1001 answer. */
    static JsonObject ok(JsonObject answer) {
        assertEquals(answer.toString(), 1001, answer.get("code").getAsInt());
        return JsonParser.parseString(CrmServer.decrypt(answer.get("data").getAsString())).getAsJsonObject();
    }

    static HttpURLConnection send(String path, String type, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + "/app/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        return c;
    }

    static JsonObject answer(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void addedCustomerShowsInTheList() throws IOException {
        ok(post("customer/editSave", "{\"customerName\":\"测试客户\",\"mobilePhone\":\"13912345678\",\"userId\":101}"));
        JsonObject list = ok(post("customer/selectList2", "{\"owner\":101,\"searchKey\":\"测试\",\"pageNo\":1,\"pageSize\":6}"));
        JsonObject first = list.getAsJsonObject("result").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("13912345678", first.get("mobilePhone").getAsString());
    }

    @Test
    public void statusChangeShowsInTheDetail() throws IOException {
        ok(post("customer/updateCustomerStatus", "{\"userId\":101,\"customerId\":\"2002\",\"type\":\"449900020005\"}"));
        JsonObject detail = ok(post("calendarTodo/detail", "{\"customerId\":\"2002\"}"));
        assertEquals("449900020005", detail.getAsJsonObject("result").getAsJsonObject("customer").get("status").getAsString());
        assertEquals(1002, post("calendarTodo/detail", "{\"customerId\":\"999\"}").get("code").getAsInt());
    }

    @Test
    public void uploadAnswersAUrlServingTheSameBytes() throws IOException {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--b1\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n" + CrmServer.encrypt("{\"type\":\"1\"}")
                + "\r\n--b1\r\nContent-Disposition: form-data; name=\"file\"; filename=\"0.png\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png);
        body.write("\r\n--b1--\r\n".getBytes(StandardCharsets.UTF_8));
        String url = ok(answer(send("system/saveFile", "multipart/form-data; boundary=b1", body.toByteArray()))).get("imgServerUrl").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    @Test
    public void wrongSmsCodeIsRefusedAndTheRightOneLogsIn() throws IOException {
        ok(post("system/getCheckCode", "{\"phone\":\"13800000001\",\"type\":\"1\"}"));
        String code = CrmServer.lastCode("13800000001");
        JsonObject wrong = post("user/loginNoPassword", "{\"phone\":\"13800000001\",\"verfiyCode\":\"x" + code + "\"}");
        assertEquals("验证码错误", wrong.get("msg").getAsString());
        assertEquals(2016, post("user/selectRoleList", "{}", "UC101").get("code").getAsInt());
        JsonObject user = ok(post("user/loginNoPassword", "{\"phone\":\"13800000001\",\"verfiyCode\":\"" + code + "\"}")).getAsJsonObject("user");
        assertEquals("admin", user.get("roleCode").getAsString());
        ok(post("user/selectRoleList", "{}", user.get("userCode").getAsString()));
    }
}
