/*
 * Declares the backend's calls as a Retrofit interface that APIFactory.create turns into a working
 * object. Each method maps one POST path, resolved against the base URL ending in /app/, and
 * returns an rx Observable<RBResponse> whose HTTP request runs when it is subscribed, once per
 * subscription. Most methods are form-encoded with six fields; App keeps deviceId, phoneType
 * "android", requestType "app" and userCode for the matching ones. getCheckCode and
 * loginNoPassword take only the first three fields, and saveFile and saveVideoFile send a
 * multipart map instead. Retrofit leaves out a form field whose value is null, so an empty
 * userCode is sent as "" but a null one is not sent.
 */
package com.zensavan.huajianzhucrm.network;

import com.zensavan.huajianzhucrm.javabean.RBResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * The CRM backend's calls. Every call posts the AES-encrypted parameters as "data" with the
 * device token and app version (plus phone type, request type and user code), and answers
 * {code, msg, data} with data encrypted the same way.
 */
public interface APIService {

    @FormUrlEncoded
    @POST("projectFlow/activation")
    Observable<RBResponse> activation(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to project/activityLog. orderDegsinActivityLog posts to orderDegsin/activityLog, so
     * the two are separate calls despite the shared last segment.
     */
    @FormUrlEncoded
    @POST("project/activityLog")
    Observable<RBResponse> activityLog(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of eight calls under activity/, along with isHide, selectActivityList,
     * selectVisitRecordsByOwner, visitAndComeVisitNum and the three visit-record calls declared
     * near the end.
     */
    @FormUrlEncoded
    @POST("activity/addActivity")
    Observable<RBResponse> addActivity(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of four modify/ calls, with confirmModify, confirmModifyBasic and modifyBasic; each is
     * its own POST, and nothing in this interface chains them.
     */
    @FormUrlEncoded
    @POST("modify/addModify")
    Observable<RBResponse> addModify(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of five projectFlow/ calls. The call's own parameters can only travel inside data, since
     * the other five fields have fixed meanings.
     */
    @FormUrlEncoded
    @POST("projectFlow/addOfflineVoucher")
    Observable<RBResponse> addOfflineVoucher(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts under the ordeProject prefix, which five calls share: addPayment, ordeProjectAdd,
     * ordeProjectDelete, ordeProjectList and orderProjectlist. A changed prefix must be changed in
     * all five.
     */
    @FormUrlEncoded
    @POST("ordeProject/addPayment")
    Observable<RBResponse> addPayment(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * customerProject/ holds two calls, this one and selectByCustomerAndType.
     */
    @FormUrlEncoded
    @POST("customerProject/addProjectPlan")
    Observable<RBResponse> addProjectPlan(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of six room/ calls; pushList, pushList2, updateUserPush, videoList and searchList are
     * the others.
     */
    @FormUrlEncoded
    @POST("room/addPush")
    Observable<RBResponse> addPush(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to projectDowntime/addSave. Its sibling projectDowntimeeditSave posts to
     * projectDowntime/editSave, which is distinct from project/editSave and customer/editSave.
     */
    @FormUrlEncoded
    @POST("projectDowntime/addSave")
    Observable<RBResponse> addSave(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of sixteen calls under customer/, the largest prefix group in this interface.
     */
    @FormUrlEncoded
    @POST("customer/appointOrUpdateRole")
    Observable<RBResponse> appointOrUpdateRole(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * menu/ holds seven calls; the three BQuotation calls are this one, insertBQuotation and
     * updateBQuotation.
     */
    @FormUrlEncoded
    @POST("menu/bQuotationDetail")
    Observable<RBResponse> bQuotationDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to quotation/baseInformation. Do not confuse it with baseiInformation, which posts to
     * orderDegsin/baseiInformation and has the extra i in both names.
     */
    @FormUrlEncoded
    @POST("quotation/baseInformation")
    Observable<RBResponse> baseInformation(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The extra i appears in both the method and the path; changing the spelling changes the URL
     * that is posted to.
     */
    @FormUrlEncoded
    @POST("orderDegsin/baseiInformation")
    Observable<RBResponse> baseiInformation(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named with its prefix, because five paths here end in /add: calendarTodo,
     * customerTodoRecord, ordeProject, salePartners and salePreOrder.
     */
    @FormUrlEncoded
    @POST("calendarTodo/add")
    Observable<RBResponse> calendarTodoAdd(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of three car/ calls, with carReservationList and carReservationAdd.
     */
    @FormUrlEncoded
    @POST("car/carDate")
    Observable<RBResponse> carDate(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A list call under car/; carReservationAdd, declared near the end, posts to the same prefix.
     */
    @FormUrlEncoded
    @POST("car/carReservationList")
    Observable<RBResponse> carReservationList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named checkUpdate but posts to system/getAppVersion. CheckUpdateEntity is documented as the
     * shape of its decrypted answer.
     */
    @FormUrlEncoded
    @POST("system/getAppVersion")
    Observable<RBResponse> checkUpdate(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled checkVerfiyCode. Unlike getCheckCode, this call sends all six fields, so
     * userCode goes along when it is set.
     */
    @FormUrlEncoded
    @POST("user/checkVerfiyCode")
    Observable<RBResponse> checkVerfiyCode(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to modify/confirmModify. confirmModifyBasic posts to a separate path, so this call and
     * the Basic pair do not share an endpoint.
     */
    @FormUrlEncoded
    @POST("modify/confirmModify")
    Observable<RBResponse> confirmModify(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The Basic counterpart of confirmModify; it sends the same six fields to a different modify/
     * path.
     */
    @FormUrlEncoded
    @POST("modify/confirmModifyBasic")
    Observable<RBResponse> confirmModifyBasic(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The only call under order/. OrderDetailEntity is documented as its decrypted answer, and its
     * OrderBean is what payment uses.
     */
    @FormUrlEncoded
    @POST("order/createOrder")
    Observable<RBResponse> createOrder(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * customer/customerCallList; customerCallUpdate, below, posts to the matching update path
     * under the same prefix.
     */
    @FormUrlEncoded
    @POST("customer/customerCallList")
    Observable<RBResponse> customerCallList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A separate POST from customerCallList. Subscribing twice sends the update twice, since each
     * subscription makes a new request.
     */
    @FormUrlEncoded
    @POST("customer/customerCallUpdate")
    Observable<RBResponse> customerCallUpdate(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to customer/detail. Four other calls end in /detail under projectFlow,
     * projectDowntime, orderDegsin and salePartners, so only the prefix tells them apart.
     */
    @FormUrlEncoded
    @POST("customer/detail")
    Observable<RBResponse> customerDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named customerList but posts to customer/selectList; customerList2 posts to
     * customer/selectList2.
     */
    @FormUrlEncoded
    @POST("customer/selectList")
    Observable<RBResponse> customerList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to customer/selectList2, a different path from customerList's selectList; both send
     * the same six fields.
     */
    @FormUrlEncoded
    @POST("customer/selectList2")
    Observable<RBResponse> customerList2(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The only call under customerTodoRecord/; the lower-case add in the method name mirrors the
     * path segment.
     */
    @FormUrlEncoded
    @POST("customerTodoRecord/add")
    Observable<RBResponse> customerTodoRecordadd(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of fifteen calls under orderDegsin/, the second-largest prefix group after customer/.
     */
    @FormUrlEncoded
    @POST("orderDegsin/degsinLog")
    Observable<RBResponse> degsinLog(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A user/ call. Like the others it returns a cold Observable, so nothing is sent until a
     * caller subscribes.
     */
    @FormUrlEncoded
    @POST("user/delaySessionTime")
    Observable<RBResponse> delaySessionTime(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired with insertNOrderProject under menu/; both send the same six fields and differ only
     * in path.
     */
    @FormUrlEncoded
    @POST("menu/deleteNOrderProject")
    Observable<RBResponse> deleteNOrderProject(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of eight system/ calls, which include the two multipart uploads and the three-field
     * getCheckCode.
     */
    @FormUrlEncoded
    @POST("system/distributionPhone")
    Observable<RBResponse> distributionPhone(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of eleven project/ calls; this one posts to project/editTechnician.
     */
    @FormUrlEncoded
    @POST("project/editTechnician")
    Observable<RBResponse> editTechnician(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to financeWallet/walletDetail; the only other financeWallet/ call is
     * financeWalletList.
     */
    @FormUrlEncoded
    @POST("financeWallet/walletDetail")
    Observable<RBResponse> financeWalletDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to financeWallet/list. The userWallet/ calls further down use a different prefix, so
     * the two wallet groups are separate paths.
     */
    @FormUrlEncoded
    @POST("financeWallet/list")
    Observable<RBResponse> financeWalletList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of five projectFlow/ calls; its parameters, like every form call's, travel inside the
     * encrypted data field.
     */
    @FormUrlEncoded
    @POST("projectFlow/forceReturnedAmount")
    Observable<RBResponse> forceReturnedAmount(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of the customer/ calls, posting to customer/freeDesign with the same six fields.
     */
    @FormUrlEncoded
    @POST("customer/freeDesign")
    Observable<RBResponse> freeDesign(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to quotation/generatePDF. The declared type means the answer is still parsed as JSON
     * into RBResponse, not read as a file stream.
     */
    @FormUrlEncoded
    @POST("quotation/generatePDF")
    Observable<RBResponse> generatePDF(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired with submitPaymentOrder; both sit under quotation/ and are separate POSTs.
     */
    @FormUrlEncoded
    @POST("quotation/generatePaymentOrder")
    Observable<RBResponse> generatePaymentOrder(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Takes only data, deviceToken and version, so no userCode is sent and the call does not
     * depend on App.userCode. Adding the other fields means changing every call site.
     */
    @FormUrlEncoded
    @POST("system/getCheckCode")
    Observable<RBResponse> getCheckCode(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version);

    /**
     * A system/ call that sends all six fields, unlike getCheckCode just above it.
     */
    @FormUrlEncoded
    @POST("system/getH5Link")
    Observable<RBResponse> getH5Link(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The only vip/ call. The Java name getList is generic, so the path vip/getList is the clearer
     * key when searching.
     */
    @FormUrlEncoded
    @POST("vip/getList")
    Observable<RBResponse> getList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to project/getPrice; salePreOrder/getUnilPrice is a different path with a similar
     * method name.
     */
    @FormUrlEncoded
    @POST("project/getPrice")
    Observable<RBResponse> getPrice(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled getUnilPrice; this is one of five salePreOrder/ calls.
     */
    @FormUrlEncoded
    @POST("salePreOrder/getUnilPrice")
    Observable<RBResponse> getUnilPrice(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled getUserDesginType; this is one of nine user/ calls.
     */
    @FormUrlEncoded
    @POST("user/getUserDesginType")
    Observable<RBResponse> getUserDesginType(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * UserEntity and UserInfoEntity are both documented as answers of this path, and the caller
     * parses the decrypted data into one of them.
     */
    @FormUrlEncoded
    @POST("user/getUserInfo")
    Observable<RBResponse> getUserInfo(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of the customer/ calls, posting to customer/glDetail.
     */
    @FormUrlEncoded
    @POST("customer/glDetail")
    Observable<RBResponse> glDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Creates under menu/ the kind that bQuotationDetail reads and updateBQuotation changes; all
     * three send the same fields.
     */
    @FormUrlEncoded
    @POST("menu/insertBQuotation")
    Observable<RBResponse> insertBQuotation(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired with deleteNOrderProject under menu/; a repeated subscription repeats the insert.
     */
    @FormUrlEncoded
    @POST("menu/insertNOrderProject")
    Observable<RBResponse> insertNOrderProject(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of eight activity/ calls, posting to activity/isHide.
     */
    @FormUrlEncoded
    @POST("activity/isHide")
    Observable<RBResponse> isHide(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A user/ call that posts to user/isOperate with all six fields.
     */
    @FormUrlEncoded
    @POST("user/isOperate")
    Observable<RBResponse> isOperate(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * LinkUserListBean is documented as the answer; its getUserList returns an empty list when the
     * key is missing.
     */
    @FormUrlEncoded
    @POST("user/linkUserList")
    Observable<RBResponse> linkUserList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Takes three fields only, like getCheckCode, so no userCode is sent and it works while
     * App.userCode is still empty. UserEntity is documented as what the decrypted data holds.
     */
    @FormUrlEncoded
    @POST("user/loginNoPassword")
    Observable<RBResponse> loginNoPassword(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version);

    /**
     * One of seven menu/ calls, posting to menu/menuDetail.
     */
    @FormUrlEncoded
    @POST("menu/menuDetail")
    Observable<RBResponse> menuDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Part of the Basic pair with confirmModifyBasic; each is its own POST, and this interface
     * sets no order between them.
     */
    @FormUrlEncoded
    @POST("modify/modifyBasic")
    Observable<RBResponse> modifyBasic(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The orderDegsin/operate path; the method name carries no prefix, so the path is the reliable
     * key.
     */
    @FormUrlEncoded
    @POST("orderDegsin/operate")
    Observable<RBResponse> operate(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to ordeProject/add; one of five paths here ending in /add.
     */
    @FormUrlEncoded
    @POST("ordeProject/add")
    Observable<RBResponse> ordeProjectAdd(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to ordeProject/delete. Resubscribing repeats the delete request.
     */
    @FormUrlEncoded
    @POST("ordeProject/delete")
    Observable<RBResponse> ordeProjectDelete(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to ordeProject/list. orderProjectlist posts to ordeProject/orderProjectlist, a
     * different path under the same prefix.
     */
    @FormUrlEncoded
    @POST("ordeProject/list")
    Observable<RBResponse> ordeProjectList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to orderDegsin/activityLog, not to project/activityLog, which activityLog uses.
     */
    @FormUrlEncoded
    @POST("orderDegsin/activityLog")
    Observable<RBResponse> orderDegsinActivityLog(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to orderDegsin/count, a count call sending the same six fields as the list calls
     * beside it.
     */
    @FormUrlEncoded
    @POST("orderDegsin/count")
    Observable<RBResponse> orderDegsinCount(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to orderDegsin/list; orderDegsinList2 posts to orderDegsin/list2, a separate path.
     */
    @FormUrlEncoded
    @POST("orderDegsin/list")
    Observable<RBResponse> orderDegsinList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The list2 variant under orderDegsin/; it takes the same six fields as orderDegsinList.
     */
    @FormUrlEncoded
    @POST("orderDegsin/list2")
    Observable<RBResponse> orderDegsinList2(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to ordeProject/orderProjectlist; note the ordeProject prefix and the lower-case l in
     * the segment.
     */
    @FormUrlEncoded
    @POST("ordeProject/orderProjectlist")
    Observable<RBResponse> orderProjectlist(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled projectDesginImg; this is one of eleven project/ calls.
     */
    @FormUrlEncoded
    @POST("project/projectDesginImg")
    Observable<RBResponse> projectDesginImg(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to project/detail2; no project/detail call is declared in this interface.
     */
    @FormUrlEncoded
    @POST("project/detail2")
    Observable<RBResponse> projectDetail2(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to projectDowntime/detail, one of four projectDowntime/ calls.
     */
    @FormUrlEncoded
    @POST("projectDowntime/detail")
    Observable<RBResponse> projectDowntimeDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to projectDowntime/editSave; addSave covers the same prefix's add path.
     */
    @FormUrlEncoded
    @POST("projectDowntime/editSave")
    Observable<RBResponse> projectDowntimeeditSave(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to project/editSave; customer/editSave and projectDowntime/editSave are distinct
     * paths.
     */
    @FormUrlEncoded
    @POST("project/editSave")
    Observable<RBResponse> projectEditSave(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to projectFlow/detail, which is distinct from the four other /detail paths here.
     */
    @FormUrlEncoded
    @POST("projectFlow/detail")
    Observable<RBResponse> projectFlowDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to projectFlow/list; its parameters travel inside data like every form call's.
     */
    @FormUrlEncoded
    @POST("projectFlow/list")
    Observable<RBResponse> projectFlowList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named projectList, but posts to project/projectLists with a trailing s.
     */
    @FormUrlEncoded
    @POST("project/projectLists")
    Observable<RBResponse> projectList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of fifteen orderDegsin/ calls, posting to orderDegsin/punishList.
     */
    @FormUrlEncoded
    @POST("orderDegsin/punishList")
    Observable<RBResponse> punishList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to room/pushList; pushList2 posts to room/pushList2, a separate path.
     */
    @FormUrlEncoded
    @POST("room/pushList")
    Observable<RBResponse> pushList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The pushList2 variant under room/, with the same six fields.
     */
    @FormUrlEncoded
    @POST("room/pushList2")
    Observable<RBResponse> pushList2(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A system/ call posting to system/quickNavigation with all six fields.
     */
    @FormUrlEncoded
    @POST("system/quickNavigation")
    Observable<RBResponse> quickNavigation(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to quotation/quotationDetail, one of seven quotation/ calls.
     */
    @FormUrlEncoded
    @POST("quotation/quotationDetail")
    Observable<RBResponse> quotationDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to projectDowntime/repeated, one of four projectDowntime/ calls.
     */
    @FormUrlEncoded
    @POST("projectDowntime/repeated")
    Observable<RBResponse> repeated(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to orderDegsin/reportingSchedule; a repeated subscription repeats the report.
     */
    @FormUrlEncoded
    @POST("orderDegsin/reportingSchedule")
    Observable<RBResponse> reportingSchedule(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to saleExchangeOrder/buy. Since each subscription sends a new POST, subscribing twice
     * sends the buy twice.
     */
    @FormUrlEncoded
    @POST("saleExchangeOrder/buy")
    Observable<RBResponse> saleExchangeOrderBuy(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to saleExchangeOrder/list, the second of two saleExchangeOrder/ calls.
     */
    @FormUrlEncoded
    @POST("saleExchangeOrder/list")
    Observable<RBResponse> saleExchangeOrderList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named salePartners, but posts to salePartners/list; customer/salePartnersList, used by
     * salePartnersList, is another path.
     */
    @FormUrlEncoded
    @POST("salePartners/list")
    Observable<RBResponse> salePartners(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to salePartners/add, one of three salePartners/ calls.
     */
    @FormUrlEncoded
    @POST("salePartners/add")
    Observable<RBResponse> salePartnersAdd(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to salePartners/detail, one of five /detail paths here.
     */
    @FormUrlEncoded
    @POST("salePartners/detail")
    Observable<RBResponse> salePartnersDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to customer/salePartnersList, under customer/ and not under salePartners/.
     */
    @FormUrlEncoded
    @POST("customer/salePartnersList")
    Observable<RBResponse> salePartnersList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to salePreOrder/add, one of five salePreOrder/ calls.
     */
    @FormUrlEncoded
    @POST("salePreOrder/add")
    Observable<RBResponse> salePreOrderAdd(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to salePreOrder/delete; resubscribing repeats the delete.
     */
    @FormUrlEncoded
    @POST("salePreOrder/delete")
    Observable<RBResponse> salePreOrderDelete(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to salePreOrder/list; salePreOrderNum posts to the num path under the same prefix.
     */
    @FormUrlEncoded
    @POST("salePreOrder/list")
    Observable<RBResponse> salePreOrderList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to salePreOrder/num with the same six fields as the list call.
     */
    @FormUrlEncoded
    @POST("salePreOrder/num")
    Observable<RBResponse> salePreOrderNum(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Multipart: each map entry becomes one part named by its key, with its RequestBody's content
     * type. None of the six form fields are added, so anything else the server needs must be in
     * the map; a null map, key or value makes Retrofit fail the request with
     * IllegalArgumentException instead of sending it.
     */
    @Multipart
    @POST("system/saveFile")
    Observable<RBResponse> saveFile(@PartMap Map<String, RequestBody> params);

    /**
     * Posts to quotation/saveQuotation with form fields, so it carries no file parts.
     */
    @FormUrlEncoded
    @POST("quotation/saveQuotation")
    Observable<RBResponse> saveQuotation(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named saveVideoFile, but posts to system/saveVideo; the same multipart map rules as saveFile
     * apply.
     */
    @Multipart
    @POST("system/saveVideo")
    Observable<RBResponse> saveVideoFile(@PartMap Map<String, RequestBody> params);

    /**
     * The first of five userWallet/ calls; it posts to userWallet/saveWXAccount.
     */
    @FormUrlEncoded
    @POST("userWallet/saveWXAccount")
    Observable<RBResponse> saveWXAccount(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to project/scheduleList, one of eleven project/ calls.
     */
    @FormUrlEncoded
    @POST("project/scheduleList")
    Observable<RBResponse> scheduleList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to orderDegsin/seizeOrders. A repeated subscription sends the request again.
     */
    @FormUrlEncoded
    @POST("orderDegsin/seizeOrders")
    Observable<RBResponse> seizeOrders(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled selecDutiesCalendar, without the t; this is one of three calendarTodo/
     * calls.
     */
    @FormUrlEncoded
    @POST("calendarTodo/selecDutiesCalendar")
    Observable<RBResponse> selecDutiesCalendar(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to activity/selectActivityList, one of eight activity/ calls.
     */
    @FormUrlEncoded
    @POST("activity/selectActivityList")
    Observable<RBResponse> selectActivityList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The second customerProject/ call, beside addProjectPlan.
     */
    @FormUrlEncoded
    @POST("customerProject/selectByCustomerAndType")
    Observable<RBResponse> selectByCustomerAndType(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to system/selectDefine with all six fields.
     */
    @FormUrlEncoded
    @POST("system/selectDefine")
    Observable<RBResponse> selectDefine(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to customer/selectDetail, a separate path from customer/detail, which customerDetail
     * uses.
     */
    @FormUrlEncoded
    @POST("customer/selectDetail")
    Observable<RBResponse> selectDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named selectODDetail, but posts to orderDegsin/detail.
     */
    @FormUrlEncoded
    @POST("orderDegsin/detail")
    Observable<RBResponse> selectODDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to quotation/selectQuotation; saveQuotation posts to the matching save path.
     */
    @FormUrlEncoded
    @POST("quotation/selectQuotation")
    Observable<RBResponse> selectQuotation(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired under customer/ with trackingShow, which posts to a different path.
     */
    @FormUrlEncoded
    @POST("customer/selectTracking")
    Observable<RBResponse> selectTracking(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to activity/selectVisitRecordsByOwner; the other visit-record calls are declared at
     * the end.
     */
    @FormUrlEncoded
    @POST("activity/selectVisitRecordsByOwner")
    Observable<RBResponse> selectVisitRecordsByOwner(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of four work/ calls, with selectWorkDetail, selectWorkList and urgeImmediately.
     */
    @FormUrlEncoded
    @POST("work/selectWorkCount")
    Observable<RBResponse> selectWorkCount(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to work/selectWorkDetail with the same six fields as the other work/ calls.
     */
    @FormUrlEncoded
    @POST("work/selectWorkDetail")
    Observable<RBResponse> selectWorkDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to work/selectWorkList; selectWorkCount posts to the count path under the same prefix.
     */
    @FormUrlEncoded
    @POST("work/selectWorkList")
    Observable<RBResponse> selectWorkList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to menu/sendMail. Each subscription sends a new request, so resubscribing repeats the
     * call.
     */
    @FormUrlEncoded
    @POST("menu/sendMail")
    Observable<RBResponse> sendMail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to orderDegsin/startClockingIn, one of fifteen orderDegsin/ calls.
     */
    @FormUrlEncoded
    @POST("orderDegsin/startClockingIn")
    Observable<RBResponse> startClockingIn(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired with generatePaymentOrder under quotation/; this interface sets no order between the
     * two.
     */
    @FormUrlEncoded
    @POST("quotation/submitPaymentOrder")
    Observable<RBResponse> submitPaymentOrder(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to customer/trackingShow, not the selectTracking path.
     */
    @FormUrlEncoded
    @POST("customer/trackingShow")
    Observable<RBResponse> trackingShow(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to project/updateAddress; the new address travels inside data.
     */
    @FormUrlEncoded
    @POST("project/updateAddress")
    Observable<RBResponse> updateAddress(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to menu/updateBQuotation, the third of the BQuotation calls.
     */
    @FormUrlEncoded
    @POST("menu/updateBQuotation")
    Observable<RBResponse> updateBQuotation(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to customer/updateCustomerStatus, one of sixteen customer/ calls.
     */
    @FormUrlEncoded
    @POST("customer/updateCustomerStatus")
    Observable<RBResponse> updateCustomerStatus(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * updateStart and updateEnd are separate POSTs, and this interface enforces no order between
     * them.
     */
    @FormUrlEncoded
    @POST("project/updateEnd")
    Observable<RBResponse> updateEnd(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to project/updateStart; it is a different path from updateEnd's.
     */
    @FormUrlEncoded
    @POST("project/updateStart")
    Observable<RBResponse> updateStart(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to room/updateUserPush, one of six room/ calls.
     */
    @FormUrlEncoded
    @POST("room/updateUserPush")
    Observable<RBResponse> updateUserPush(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to work/urgeImmediately; resubscribing repeats the request.
     */
    @FormUrlEncoded
    @POST("work/urgeImmediately")
    Observable<RBResponse> urgeImmediately(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to calendarTodo/urgent; orderDegsin/urgentToDo is a separate path.
     */
    @FormUrlEncoded
    @POST("calendarTodo/urgent")
    Observable<RBResponse> urgent(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to orderDegsin/urgentToDo, which is distinct from calendarTodo/urgent.
     */
    @FormUrlEncoded
    @POST("orderDegsin/urgentToDo")
    Observable<RBResponse> urgentToDo(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to user/userDetail; getUserInfo posts to a different user/ path.
     */
    @FormUrlEncoded
    @POST("user/userDetail")
    Observable<RBResponse> userDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled userWalleDetail, without the t; this is one of five userWallet/ calls.
     */
    @FormUrlEncoded
    @POST("userWallet/userWalleDetail")
    Observable<RBResponse> userWalleDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to room/videoList with the same six form fields as the other room/ calls.
     */
    @FormUrlEncoded
    @POST("room/videoList")
    Observable<RBResponse> videoList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to activity/visitAndComeVisitNum, one of eight activity/ calls.
     */
    @FormUrlEncoded
    @POST("activity/visitAndComeVisitNum")
    Observable<RBResponse> visitAndComeVisitNum(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to userWallet/walletLog; the financeWallet/ calls use a different prefix.
     */
    @FormUrlEncoded
    @POST("userWallet/walletLog")
    Observable<RBResponse> walletLog(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named withdrawal, but posts to userWallet/oneClickWithdrawal. Because the Observable is
     * cold, each subscribe sends the POST again, so subscribing twice posts twice.
     */
    @FormUrlEncoded
    @POST("userWallet/oneClickWithdrawal")
    Observable<RBResponse> withdrawal(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to userWallet/withdrawalList, the list path beside oneClickWithdrawal.
     */
    @FormUrlEncoded
    @POST("userWallet/withdrawalList")
    Observable<RBResponse> withdrawalList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to orderDegsin/workList; work/selectWorkList is a different path under another prefix.
     */
    @FormUrlEncoded
    @POST("orderDegsin/workList")
    Observable<RBResponse> workList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    // Calls of the screens that were missing (EnteringClient, Feedback, ImmediatelyClockIn, Visiting*, AlreadyComeToVisit,
    // UploadingWorks, CurrentSituation, AppointmentCar, PushiImagView, CustomerDetails).

    @FormUrlEncoded
    @POST("customer/editSave")
    Observable<RBResponse> customerEditSave(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A user/ call posting to user/saveFeedback; the feedback content travels inside data.
     */
    @FormUrlEncoded
    @POST("user/saveFeedback")
    Observable<RBResponse> saveFeedback(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to activity/addVisitRecords, one of three visit-record calls with visitRecordsList and
     * visitRecordsDetail.
     */
    @FormUrlEncoded
    @POST("activity/addVisitRecords")
    Observable<RBResponse> addVisitRecords(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to activity/visitRecordsList; selectVisitRecordsByOwner is a separate path.
     */
    @FormUrlEncoded
    @POST("activity/visitRecordsList")
    Observable<RBResponse> visitRecordsList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to activity/visitRecordsDetail; it sends the same six fields as the other visit-record
     * calls.
     */
    @FormUrlEncoded
    @POST("activity/visitRecordsDetail")
    Observable<RBResponse> visitRecordsDetail(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Form-encoded, so it carries no file parts; only saveFile and saveVideoFile are multipart in
     * this interface.
     */
    @FormUrlEncoded
    @POST("orderDegsin/uploadWorks")
    Observable<RBResponse> uploadWorks(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to customer/saveSubjectState, one of sixteen customer/ calls.
     */
    @FormUrlEncoded
    @POST("customer/saveSubjectState")
    Observable<RBResponse> saveSubjectState(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to car/carReservationAdd, the third car/ call; resubscribing sends the request again.
     */
    @FormUrlEncoded
    @POST("car/carReservationAdd")
    Observable<RBResponse> carReservationAdd(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to room/searchList, the sixth room/ call.
     */
    @FormUrlEncoded
    @POST("room/searchList")
    Observable<RBResponse> searchList(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts to customer/putInPool; a repeated subscription repeats the request.
     */
    @FormUrlEncoded
    @POST("customer/putInPool")
    Observable<RBResponse> putInPool(@Field("data") String data, @Field("deviceToken") String deviceToken, @Field("version") String version,
            @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

}
