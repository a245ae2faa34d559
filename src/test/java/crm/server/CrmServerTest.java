/*
 * Exercises the local CRM server directly over HTTP, with no app screen, through a class-wide
 * ServerRule. Requests go through ServerRule.post, which encrypts the JSON into the form the
 * clients send. ok then requires code 1001 and decrypts the data field, so each test reads plain
 * JSON. The server is started once per JVM and shared, so rows one test writes are seen by later
 * tests.
 */
package crm.server;

import com.google.gson.JsonObject;
import org.junit.ClassRule;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;

public class CrmServerTest {
    /**
     * A class rule, so before runs once for all tests of this class.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * Any code other than 1001 fails with the whole answer as the message, so a refused request
     * shows the server's reply.
     */
    static JsonObject ok(String path, String json) throws IOException {
        JsonObject answer = SERVER.post(path, json, null);
        assertEquals(answer.toString(), 1001, answer.get("code").getAsInt());
        return ServerRule.data(answer);
    }

    @Test
    public void addedCustomerShowsInTheList() throws IOException {
        ok("customer/editSave", "{\"customerName\":\"测试客户\",\"mobilePhone\":\"13912345678\",\"userId\":101}");
        // The new customer is looked up by a prefix of its name, with page size 6. Row 0 must be
        // the added one, so no other customer may sort ahead of it for that key.
        JsonObject list = ok("customer/selectList2", "{\"owner\":101,\"searchKey\":\"测试\",\"pageNo\":1,\"pageSize\":6}");
        JsonObject first = list.getAsJsonObject("result").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("13912345678", first.get("mobilePhone").getAsString());
    }

    @Test
    public void statusChangeShowsInTheDetail() throws IOException {
        // The status read back is a different code from the type sent, so the server maps the
        // requested type to a stored status.
        ok("customer/updateCustomerStatus", "{\"userId\":101,\"customerId\":\"2002\",\"type\":\"2\"}");
        JsonObject detail = ok("calendarTodo/detail", "{\"customerId\":\"2002\"}");
        assertEquals("449900020009", detail.getAsJsonObject("result").getAsJsonObject("customer").get("status").getAsString());
        // An unknown customer id answers code 1002 instead of 1001.
        assertEquals(1002, SERVER.post("calendarTodo/detail", "{\"customerId\":\"999\"}", null).get("code").getAsInt());
    }

    @Test
    public void uploadAnswersAUrlServingTheSameBytes() throws IOException {
        // Includes a 0 and a byte above 0x7F, so the bytes come back equal only if the upload is
        // stored as binary, not as text.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The multipart body is built by hand with boundary b1. The data part carries the
        // encrypted JSON like a form post, the file part carries the raw bytes, and the final
        // delimiter ends with --.
        body.write(("--b1\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n" + CrmServer.encrypt("{\"type\":\"1\"}")
                + "\r\n--b1\r\nContent-Disposition: form-data; name=\"file\"; filename=\"0.png\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png);
        body.write("\r\n--b1--\r\n".getBytes(StandardCharsets.UTF_8));
        // send is used directly because post only builds url-encoded forms.
        JsonObject answer = ServerRule.answer(SERVER.send("system/saveFile", "multipart/form-data; boundary=b1", body.toByteArray()));
        // The returned imgServerUrl is fetched with a plain URL stream and must give back the
        // uploaded bytes exactly.
        try (InputStream in = new URL(ServerRule.data(answer).get("imgServerUrl").getAsString()).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    @Test
    public void wrongSmsCodeIsRefusedAndTheRightOneLogsIn() throws IOException {
        ok("system/getCheckCode", "{\"phone\":\"13800000003\",\"type\":\"1\"}");
        // lastCode gives the code the server issued for this phone, so prefixing x makes a code
        // that cannot match.
        String code = CrmServer.lastCode("13800000003");
        JsonObject wrong = SERVER.post("user/loginNoPassword", "{\"phone\":\"13800000003\",\"verfiyCode\":\"x" + code + "\"}", null);
        assertEquals("验证码错误", wrong.get("msg").getAsString());
        // Before a correct login, this userCode has no session and the request answers 2016.
        assertEquals(2016, SERVER.post("user/selectRoleList", "{}", "UC103").get("code").getAsInt());
        JsonObject user = ok("user/loginNoPassword", "{\"phone\":\"13800000003\",\"verfiyCode\":\"" + code + "\"}").getAsJsonObject("user");
        assertEquals("manPower", user.get("roleCode").getAsString());
        // After login, the returned userCode is accepted by the same request with 1001.
        assertEquals(1001, SERVER.post("user/selectRoleList", "{}", user.get("userCode").getAsString()).get("code").getAsInt());
    }

    @Test
    public void aBookedCarCarriesItsReservationAndTheDayStrip() throws IOException {
        // Tomorrow's date keeps the booking in the future on whatever day the test runs.
        String day = java.time.LocalDate.now().plusDays(1).toString();
        ok("car/carReservationAdd", "{\"userId\":107,\"carId\":\"car1\",\"customerId\":\"2001\",\"startCarDate\":\"" + day + " 09:00:00\"}");
        com.google.gson.JsonArray cars = ok("car/carReservationList", "{\"date\":\"" + day + "\"}").getAsJsonArray("carList");
        // Car order matters: car 0 has no booking on that day, and car 1 holds the one just made,
        // with its creator's name resolved from user 107.
        assertEquals(0, cars.get(0).getAsJsonObject().getAsJsonArray("carReservationList").size());
        assertEquals("赵敏", cars.get(1).getAsJsonObject().getAsJsonArray("carReservationList").get(0).getAsJsonObject().get("createByUser").getAsString());
        JsonObject strip = ok("car/carDate", "{\"date\":\"" + day + "\",\"day\":\"10\"}");
        // The day strip with day 10 has 10 entries, and entry 0 is the requested date itself.
        assertEquals(10, strip.getAsJsonArray("carList").size());
        assertEquals(day, strip.getAsJsonArray("carList").get(0).getAsJsonObject().get("date").getAsString());
    }

    @Test
    public void customerPutInPoolShowsInThePool() throws IOException {
        String pool = "{\"searchKey\":\"宋\",\"pageNo\":1,\"pageSize\":10}";
        // No pool customer matches the key before putInPool, and exactly one does after customer
        // 2008 is put in.
        assertEquals(0, ok("customer/salePartnersList", pool).getAsJsonObject("result").get("count").getAsInt());
        ok("customer/putInPool", "{\"userId\":101,\"customerId\":\"2008\"}");
        assertEquals(1, ok("customer/salePartnersList", pool).getAsJsonObject("result").get("count").getAsInt());
    }

    @Test
    public void visitsFollowTheDayTab() throws IOException {
        String[] first = {"today", "vr0", "tomorrow", "vr1", "acquired", "vr2"};
        // first holds pairs of dayType and expected first record id, so i steps by 2 and i + 1 is
        // the id for first[i].
        for (int i = 0; i < first.length; i += 2) {
            JsonObject list = ok("activity/visitRecordsList", "{\"userId\":\"\",\"dayType\":\"" + first[i] + "\"}");
            assertEquals(first[i + 1], list.getAsJsonArray("visitRecordsList").get(0).getAsJsonObject().get("id").getAsString());
        }
    }
}
