/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit interface from which Retrofit
 * generates the client at runtime. Each method maps one request. The verb annotation gives the
 * method and path, @Path values fill the braces in that path, @Query values become URL parameters,
 * @Body objects are serialized by the Retrofit instance's converter, and @Header adds a per-call
 * header. Each method returns an RxJava 3 Observable of BaseResp, typed with a payload class where
 * a body is decoded; an untyped BaseResp is used where only the status matters. The methods share
 * no state, so any ordering between calls is left to the callers.
 */
package com.evvivio.mumian.common.http;

import com.evvivio.mumian.common.bean.http.AdvertisementsData;
import com.evvivio.mumian.common.bean.http.ApplyTransferData;
import com.evvivio.mumian.common.bean.http.AuditData;
import com.evvivio.mumian.common.bean.http.BankCardData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CallInfoData;
import com.evvivio.mumian.common.bean.http.CallRoomInfoData;
import com.evvivio.mumian.common.bean.http.CandidateVoiceInfoResp;
import com.evvivio.mumian.common.bean.http.ChatMemberRespData;
import com.evvivio.mumian.common.bean.http.ChatPatientData;
import com.evvivio.mumian.common.bean.http.CheckPackageData;
import com.evvivio.mumian.common.bean.http.CommandGetData;
import com.evvivio.mumian.common.bean.http.ConfirmOrderTaskData;
import com.evvivio.mumian.common.bean.http.ConversationData;
import com.evvivio.mumian.common.bean.http.ConversationPushData;
import com.evvivio.mumian.common.bean.http.ConversationTeamData;
import com.evvivio.mumian.common.bean.http.CounselServiceAppointmentData;
import com.evvivio.mumian.common.bean.http.CountRegisterOrderResp;
import com.evvivio.mumian.common.bean.http.DaoPlatformServiceOrderTaskData;
import com.evvivio.mumian.common.bean.http.ExistData;
import com.evvivio.mumian.common.bean.http.ForServiceCountData;
import com.evvivio.mumian.common.bean.http.ForwardMessageData;
import com.evvivio.mumian.common.bean.http.GroupAddData;
import com.evvivio.mumian.common.bean.http.GroupsData;
import com.evvivio.mumian.common.bean.http.HasTeamRespData;
import com.evvivio.mumian.common.bean.http.IdentifyData;
import com.evvivio.mumian.common.bean.http.InvitationRecordData;
import com.evvivio.mumian.common.bean.http.IsExistResp;
import com.evvivio.mumian.common.bean.http.JoinStudioData;
import com.evvivio.mumian.common.bean.http.JoinedPatientListData;
import com.evvivio.mumian.common.bean.http.LoginDeviceData;
import com.evvivio.mumian.common.bean.http.LoginInfoData;
import com.evvivio.mumian.common.bean.http.MemberSutdioData;
import com.evvivio.mumian.common.bean.http.MembersData;
import com.evvivio.mumian.common.bean.http.MessageListData;
import com.evvivio.mumian.common.bean.http.MonthIncomeData;
import com.evvivio.mumian.common.bean.http.NoticeData;
import com.evvivio.mumian.common.bean.http.OrderCountData;
import com.evvivio.mumian.common.bean.http.OrderDetailData;
import com.evvivio.mumian.common.bean.http.OrderInfoData;
import com.evvivio.mumian.common.bean.http.OrderListData;
import com.evvivio.mumian.common.bean.http.OriginalBalanceData;
import com.evvivio.mumian.common.bean.http.OtherStudioUnreadnumData;
import com.evvivio.mumian.common.bean.http.PatientInfoData;
import com.evvivio.mumian.common.bean.http.PatientUserInfoData;
import com.evvivio.mumian.common.bean.http.PlatformRecommendServiceData;
import com.evvivio.mumian.common.bean.http.ProxyPlatformServiceData;
import com.evvivio.mumian.common.bean.http.PushNetMsgData;
import com.evvivio.mumian.common.bean.http.QueryStudioData;
import com.evvivio.mumian.common.bean.http.ReplyData;
import com.evvivio.mumian.common.bean.http.ReplyListData;
import com.evvivio.mumian.common.bean.http.ReplyReservationData;
import com.evvivio.mumian.common.bean.http.SaveForwardMessageData;
import com.evvivio.mumian.common.bean.http.ScheduleData;
import com.evvivio.mumian.common.bean.http.ScheduleResp;
import com.evvivio.mumian.common.bean.http.SearchData;
import com.evvivio.mumian.common.bean.http.ServciceMsgResp;
import com.evvivio.mumian.common.bean.http.SetsData;
import com.evvivio.mumian.common.bean.http.StatisticsResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.StudioDataData;
import com.evvivio.mumian.common.bean.http.StudioGroupData;
import com.evvivio.mumian.common.bean.http.StudioHealthPackData;
import com.evvivio.mumian.common.bean.http.StudioListData;
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.bean.http.StudioServiceDetailPackData;
import com.evvivio.mumian.common.bean.http.StudioServicePackData;
import com.evvivio.mumian.common.bean.http.StudioVisitData;
import com.evvivio.mumian.common.bean.http.StudiosData;
import com.evvivio.mumian.common.bean.http.TeamChatRoomInfoResp;
import com.evvivio.mumian.common.bean.http.TeamInfoRespData;
import com.evvivio.mumian.common.bean.http.TeamListResp;
import com.evvivio.mumian.common.bean.http.TeamMember;
import com.evvivio.mumian.common.bean.http.TeamMemberListData;
import com.evvivio.mumian.common.bean.http.TeamPatientData;
import com.evvivio.mumian.common.bean.http.TeamShareData;
import com.evvivio.mumian.common.bean.http.UnDerReviewData;
import com.evvivio.mumian.common.bean.http.UploadData;
import com.evvivio.mumian.common.bean.http.UserContactData;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.bean.http.dto.AccountDto;
import com.evvivio.mumian.common.bean.http.dto.BalanceAmountDto;
import com.evvivio.mumian.common.bean.http.dto.CommandVo;
import com.evvivio.mumian.common.bean.http.dto.GroupUserDto;
import com.evvivio.mumian.common.bean.http.dto.GroupsBatchDto;
import com.evvivio.mumian.common.bean.http.dto.GroupsDto;
import com.evvivio.mumian.common.bean.http.dto.LoginInfoDto;
import com.evvivio.mumian.common.bean.http.dto.OrderAddressDto;
import com.evvivio.mumian.common.bean.http.dto.OrderCourierSerialDto;
import com.evvivio.mumian.common.bean.http.dto.OrderDaoDto;
import com.evvivio.mumian.common.bean.http.dto.ReplyDto;
import com.evvivio.mumian.common.bean.http.dto.SentDto;
import com.evvivio.mumian.common.bean.http.dto.UserQuery;
import com.evvivio.mumian.common.bean.http.dto.WechatPushDto;
import com.evvivio.mumian.common.bean.http.dto.WithdrawalApplyDto;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. Some method pairs share one endpoint and differ
 * only in result typing or in an extra header: forwardMessage/getForwardMessage, join/joinStudio,
 * groups/getStudioGroup, getMemberStudios/get, and the two usersInfo overloads. Boxed parameters
 * (Integer, Long, Boolean) and Strings can be passed as null to leave a query parameter out,
 * because Retrofit skips null query values; primitive ints and booleans are always sent. List
 * query parameters repeat the key for each element, e.g. ["a","b"] becomes ids=a&ids=b.
 */
public interface AppService {

    // ====================auth==========================
    /**
     * 登录
     */
    @POST("/api/auth/login")
    Observable<BaseResp<LoginInfoData>> login(@Body LoginInfoDto data,
                                              @Query("type") String type,
                                              @Query("mobile") String mobile,
                                              @Query("smsCode") String smsCode,
                                              @Query("randomSmsStr") Integer randomSmsStr);

    /**
     * 退出登录
     */
    @POST("/api/auth/logout")
    Observable<BaseResp> logout();

    /**
     * 用户注册
     */
    @POST("/api/auth/register")
    Observable<BaseResp> register(@Query("randomSmsStr") String randomSmsStr,
                                  @Query("randomImageStr") String randomImageStr,
                                  @Query("imageCode") String imageCode,
                                  @Query("mobile") String mobile,
                                  @Query("smsCode") String smsCode,
                                  @Body UserQuery userQuery);

    /**
     * 登录设备记录
     **/
    @GET("/api/client/users/get/login-record/{userId}")
    Observable<BaseResp<LoginDeviceData>> loginDeviceRecord(@Path("userId") String userId);


    //=====================addgroups========================

    /**
     * remark:添加用户到分组
     **/
    @POST("/api/studios/groups/add/user")
    Observable<BaseResp<GroupAddData>> addGroups(@Body GroupUserDto data);

    //=====================foward_messge====================

    @GET("/api/session/maintain/forward-message/{id}")
    Observable<BaseResp> forwardMessage(@Path("id") String id);

    //====================getforwardmessage==================

    /**
     * 获取转发之前保存的内容
     **/
    @GET("/api/session/maintain/forward-message/{id}")
    Observable<BaseResp<ForwardMessageData>> getForwardMessage(@Path("id") String id);

    //===================审核接口==================


    /**
     * 获取审核接口
     **/
    @GET("/api/audit")
    Observable<BaseResp<AuditData>> audit(@Query("code") String code);

    // ============================message========================


    /**
     * remark:未加入的患者会话列表
     **/
    @GET("/api/session/maintain/patient/unjoined")
    Observable<BaseResp<MessageListData>> getPatientConversationListOfUnJoined(@Query("ownerId") String ownerId);

    /**
     * Pages through pushed message records, filtered by source and studio within a time window.
     * currentStudio is an Integer and startTime/endTime are Longs, so passing null omits those
     * parameters from the URL; null source or studioId strings are omitted the same way. pageNum
     * and pageSize are primitive ints and always appear, so every request is paged. Numbers are
     * written with their decimal toString, e.g. currentStudio=1, pageNum=2, pageSize=20 produce
     * currentStudio=1&pageNum=2&pageSize=20 alongside any non-null filters.
     */
    @GET("/api/session/maintain/records")
    Observable<BaseResp<PushNetMsgData>> getPushRecords(@Query("source") String source,
                                                        @Query("currentStudio") Integer currentStudio,
                                                        @Query("studioId") String studioId,
                                                        @Query("startTime") Long startTime,
                                                        @Query("endTime") Long endTime,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * Hits the same records endpoint as getPushRecords but sends only the time window and paging.
     * Because Retrofit drops null query values, this produces the same URL as getPushRecords with
     * null source, currentStudio and studioId. For example, getXiaomainRecords(null, null, 1, 20)
     * requests /api/session/maintain/records?pageNum=1&pageSize=20, and a non-null startTime adds
     * startTime before the paging parameters.
     */
    @GET("/api/session/maintain/records")
    Observable<BaseResp<PushNetMsgData>> getXiaomainRecords(@Query("startTime") Long startTime,
                                                            @Query("endTime") Long endTime,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * Deletes one pushed message, addressed by messageId in the path. The value is URL-encoded
     * into a single segment. A null messageId makes Retrofit throw IllegalArgumentException while
     * building the request, so nothing is sent. The result is an untyped BaseResp, so callers can
     * check only the response status, not returned data.
     */
    @DELETE("/api/session/maintain/del-push-msg/{messageId}")
    Observable<BaseResp> delPushMsg(@Path("messageId") String messageId);

    /**
     * Counterpart of getPatientConversationListOfUnJoined: same ownerId query, same
     * MessageListData payload, different path segment. A null ownerId drops the parameter rather
     * than sending an empty value.
     */
    @GET("/api/session/maintain/patient/joined")
    Observable<BaseResp<MessageListData>> getPatientConversationListOfJoined(@Query("ownerId") String ownerId);

    /**
     * Lists patient conversations without the joined/unjoined split used by the two neighbouring
     * patient queries. The payload is decoded into the same MessageListData class, so one list
     * adapter can render any of them.
     */
    @GET("/api/session/maintain/patient")
    Observable<BaseResp<MessageListData>> patientChatList(@Query("ownerId") String ownerId);

    /**
     * Returns conversations with studio members, keyed by ownerId like the patient variants. The
     * result shares the MessageListData shape, so callers tell lists apart only by which method
     * they called.
     */
    @GET("/api/session/maintain/member")
    Observable<BaseResp<MessageListData>> studioMemberConversationList(@Query("ownerId") String ownerId);

    /**
     * Returns team conversations for ownerId, decoded into MessageListData like the other session
     * lists. Team-specific details such as group info come from separate calls like teamGroupList
     * and teamChatroomInfo.
     */
    @GET("/api/session/maintain/team")
    Observable<BaseResp<MessageListData>> getTeamChatList(@Query("ownerId") String ownerId);

    // ============================message========================   end

    //====================线上订单========================

    /**
     * 更新预约时间
     **/
    @PUT("/api/counsel-service/appointment/update-appoint-time/{orderId}")
    Observable<BaseResp<OrderInfoData>> updateApponintTime(@Path("orderId") String orderId,
                                                           @Query("appointTime") String appointTime);


    /**
     * 咨询服务预约分页查询
     **/
    @GET("/api/counsel-service/appointment/counsel-service-appointment/page")
    Observable<BaseResp<CounselServiceAppointmentData>> counselServiceApponitment(@Query("studioId") String studioId, @Query("tabNo") int tabNo, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查询通话房间信息
     **/
    @GET("/api/counsel-service/appointment/call-room-infor/{imGroupId}")
    Observable<BaseResp<CallRoomInfoData>> getCallRoomInfo(@Path("imGroupId") String imGroupId);

    /**
     * 获取订单数量
     **/
    @GET("/api/studiopackage/getOrderCount")
    Observable<BaseResp<OrderCountData>> getOrderCount(@Query("attrIdent") String attrIdent);

    /**
     * 订单详情
     **/
    @GET("/api/studiopackage/getOrderDetailDoctor/{id}")
    Observable<BaseResp<OrderDetailData>> getOrderDetail(@Path("id") String id, @Query("attrIdent") String attrIdent);

    /**
     * C2C消息漫游
     **/
    @GET("/api/session/maintain/c2cmsg-query")
    Observable<BaseResp<ServciceMsgResp>> c2cmsg(@Query("fromAccount") String fromAccount, @Query("toAccount") String toAccount, @Query("startMsgSeq") Long startMsgSeq, @Query("endMsgSeq") Long endMsgSeq, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 群消息漫游
     **/
    @GET("/api/session/maintain/groupmsg-query")
    Observable<BaseResp<ServciceMsgResp>> groupmsg(@Query("fromAccount") String fromAccount, @Query("groupId") String groupId, @Query("startMsgSeq") Long startMsgSeq, @Query("endMsgSeq") Long endMsgSeq, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @PUT("/api/session/maintain/remove-c2c-msgid/{msgId}/{account}")
    Observable<BaseResp> removeC2CMsgByMsgId(@Path("msgId") String msgId, @Path("account") String account);

    /**
     * Group messages are removed by group and sequence number rather than by message id, as
     * removeC2CMsgByMsgId does. The primitive long msgSeq is written with its decimal string form,
     * so groupId "g1", msgSeq 42 and account "a" give
     * /api/session/maintain/remove-group-msgid/g1/42/a. As a primitive, msgSeq can never be null,
     * but the two string segments must be non-null.
     */
    @PUT("/api/session/maintain/remove-group-msgid/{groupId}/{msgSeq}/{account}")
    Observable<BaseResp> removeGroupMsgByMsgSeq(@Path("groupId") String groupId, @Path("msgSeq") long msgSeq, @Path("account") String account);


    /**
     * Order-state changes such as cancelAndRefund, acceptOrderDoctor, applyOrder, cancelOrder,
     * agreeRefundOrder and refuseAcceptOrderDoctor share one shape: PUT with the order id in the
     * path, an OrderDaoDto body, and an OrderInfoData result. Only the path segment decides which
     * transition the server performs, so picking the wrong method changes the action but not the
     * types. A null body makes Retrofit throw IllegalArgumentException before sending.
     */
    @PUT("/api/studiopackage/refundOrderDoctor/{id}")
    Observable<BaseResp<OrderInfoData>> cancelAndRefund(@Path("id") String id, @Body OrderDaoDto data);

    /**获取待服务数量**/
    @GET("/api/counsel-service/appointment/for-service-count/{studioId}")
    Observable<BaseResp<ForServiceCountData>> forServiceCount(@Path("studioId") String studioId);


    //====================线下服务订单=====================

    /**
     * 呼叫用户
     **/
    @PUT("/api/counsel-service/appointment/call-list/{appointmentId}")
    Observable<BaseResp<CallInfoData>> callList(@Path("appointmentId") String appointmentId);

    /**按订单呼叫**/
    @PUT("/api/counsel-service/appointment/call-order/{orderId}")
    Observable<BaseResp<CallInfoData>> callOrder(@Path("orderId") String orderId);

    /**
     * Calls a user from a chat message, identified by three path ids, and returns CallInfoData
     * like callList and callOrder. It has the same segment layout as contactPatient but a
     * different endpoint and a typed result. None of the three ids may be null, because Retrofit
     * rejects null path values while building the request.
     */
    @PUT("/api/counsel-service/appointment/call-xiaomian/{imGroupId}/{appointmentId}/{messageId}")
    Observable<BaseResp<CallInfoData>> callXiaomian(@Path("imGroupId") String imGroupId, @Path("appointmentId") String appointmentId,@Path("messageId") String messageId);

    /**
     * 今日待服务数量
     **/
    @GET("/api/counsel-service/appointment/for-service-count/today/{studioId}")
    Observable<BaseResp<ForServiceCountData>> todayforServiceCount(@Path("studioId") String studioId);

    /**
     * 工作室订单分页
     **/
    @GET("/api/studiopackage/studio-order-page")
    Observable<BaseResp<OrderListData>> getStudioOrderPage(@Query("type") int type, @Query("shopType") int shopType, @Query("attrIdent") String attrIdent, @Query("status") Integer status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 服务订单详情
     **/
    @GET("/api/studioservice/getServiceOrderDetail/{id}")
    Observable<BaseResp<StudioServiceDetailPackData>> studioServiceOrderDetail(@Path("id") String id, @Query("attrIdent") String attrIdent);

    /**
     * 删除服务订单
     **/
    @DELETE("/api/studioservice/del-service-order/{id}")
    Observable<BaseResp<OrderInfoData>> delServiceOrder(@Path("id") String id, @Query("attrIdent") String attrIdent);

    //============================服务订单接口======================end


    //========================用户退出工作室 =====================

    /**
     * remark:退出工作室
     **/
    @PUT("/api/studio/members/exit/{studiosId}")
    Observable<BaseResp> exit(@Path("studiosId") String studiosId);


    /**
     * remark:编辑分组
     **/
    @PUT("/api/studios/groups")
    Observable<BaseResp> updataGroups(@Body GroupsDto data);

    /**
     * remark:修改工作室 wcMessage
     **/
    @PUT("/api/studio/editWcMessage/{id}")
    Observable<BaseResp> editWcMessage(@Path("id") String id, @Query("wcMessage") String wcMessage);


    /**
     * remark:获取工作室全部成员
     **/
    @GET("/api/studio/members/getAll/{studiosId}")
    Observable<BaseResp<StudioMemberListData>> getStudioAllMemberList(@Path("studiosId") String studiosId);

    /**
     * remark:申请加入工作室
     **/
    @PUT("/api/studio/members/apply-join/{studioId}")
    Observable<BaseResp> applyJoin(@Path("studioId") String studioId);

    /**
     * remark:同意成员加入工作室
     **/
    @PUT("/api/studio/members/join/{studioId}/{userId}")
    Observable<BaseResp> agreeMemberJoinStudio(@Path("studioId") String studioId, @Path("userId") String userId);

    /**
     * remark:接受订单
     **/
    @PUT("/api/studiopackage/acceptOrderDoctor/{id}")
    Observable<BaseResp<OrderInfoData>> acceptOrderDoctor(@Path("id") String id, @Body OrderDaoDto data);

    //========================用户退出工作室 ===================== end


    /**
     * 联系患者
     **/
    @PUT("/api/studioservice/contact-patient/{imGroupId}/{appointmentId}/{messageId}")
    Observable<BaseResp> contactPatient(@Path("imGroupId") String imGroupId, @Path("appointmentId") String appointmentId,@Path("messageId") String messageId);

    //=====================发送相关API==================

    /**
     * 通知完善信息
     **/
    @PUT("/api/group-sent/msgs/notice/perfect-info")
    Observable<BaseResp> notice(@Body SentDto data);


    /**
     * 咨询服务
     **/
    @GET("/api/studioservice/counsel-service/{studioId}")
    Observable<BaseResp> counselService(@Path("studioId") String studioId);


    /**
     * remark:添加回复
     **/
    @POST("/api/fast/replys")
    Observable<BaseResp<ReplyData>> addReplys(@Body ReplyData data);


    /**
     * remark:删除回复
     **/
    @DELETE("/api/fast/replys/{id}")
    Observable<BaseResp> deleteReplys(@Path("id") String id);


    /**
     * remark:修改回复排序
     **/
    @PUT("/api/fast/replys/update-sort/{id}/{sort}")
    Observable<BaseResp<ReplyData>> changeReplys(@Path("id") String id, @Path("sort") int sort);


    /**
     * 确认订单任务
     **/
    @PUT("/api/platform-service/confirm-order-task/{type}")
    Observable<BaseResp<ConfirmOrderTaskData>> confirmOrderTask(@Path("type") int type,@Query("orderId") String orderId);

    /**
     * 取消任务
     **/
    @PUT("/api/platform-service/cancel-order-task/{orderId}")
    Observable<BaseResp> cancelOrderTask(@Path("orderId") String orderId);

    /**
     * 平台服务订单任务
     **/
    @PUT("/api/platform-service/order-task/{type}/{serviceOrderBrokerageId}/{messageId}")
    Observable<BaseResp<DaoPlatformServiceOrderTaskData>> platformServiceOrderTask(@Path("type") String type,@Path("serviceOrderBrokerageId") String serviceOrderBrokerageId,@Path("messageId") String messageId);

    /**
     * 平台推荐服务
     **/
    @GET("/api/service-agencye/recommended-list")
    Observable<BaseResp<PlatformRecommendServiceData>> platformRecommendService(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("studioId") String studioId);

    /**
     * 代理平台服务
     **/
    @GET("/api/service-agencye/list")
    Observable<BaseResp<ProxyPlatformServiceData>> proxyPlatformService(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("studioId") String studioId);


    /**
     * 获取原始余额
     **/
    @GET("/api/wallet/originalBalance")
    Observable<BaseResp<OriginalBalanceData>> originalBalance();


    /**
     * 接单
     **/
    @PUT("/api/studiopackage/applyOrderDoctor/{id}")
    Observable<BaseResp<OrderInfoData>> applyOrder(@Path("id") String id, @Body OrderDaoDto data);

    //======================订单取消接口======================

    /**
     * 取消订单
     **/
    @PUT("/api/studiopackage/cancelOrderDoctor/{id}")
    Observable<BaseResp<OrderInfoData>> cancelOrder(@Path("id") String id, @Body OrderDaoDto data);

    /**
     * 同意退款订单
     **/
    @PUT("/api/studiopackage/agreeOrderDoctor/{id}")
    Observable<BaseResp<OrderInfoData>> agreeRefundOrder(@Path("id") String id, @Body OrderDaoDto data);

    /**
     *  取消服务订单
     **/
    @PUT("/api/studioservice/cancelOrderDoctor/{id}")
    Observable<BaseResp<OrderInfoData>> cancelOrderDoctor(@Path("id") String id, @Body OrderDaoDto data);


    /**
     * 拒绝接单
     **/
    @PUT("/api/studiopackage/refuseAcceptOrderDoctor/{id}")
    Observable<BaseResp<OrderInfoData>> refuseAcceptOrderDoctor(@Path("id") String id, @Body OrderDaoDto data);


    /**
     * 快递发货
     **/
    @PUT("/api/studiopackage/delivery/{id}")
    Observable<BaseResp<OrderInfoData>> delivery(@Path("id") String id, @Body OrderCourierSerialDto data);

    // 修改地址
    @PUT("/api/studiopackage/editAddressDoctor/{id}")
    Observable<BaseResp<OrderInfoData>> editAddress(@Path("id") String id, @Body OrderAddressDto data);




    //============================登录接口==================
    /**
     * remark:忘记密码
     **/
    @PUT("/api/client/users/forget/password")
    Observable<BaseResp> userForgetPassword(@Query("mobile") String mobile, @Query("password") String password, @Query("smsCode") String smsCode, @Query("randomSmsStr") int randomSmsStr);


    /**
     * remark:更新手机号
     **/
    @GET("/api/client/users/update/mobile")
    Observable<BaseResp> updateMobile(@Query("mobile") String mobile, @Query("smsCode") String smsCode, @Query("randomSmsStr") int randomSmsStr);

    //============================通用==================


    /**
     * remark:是否显示绑定
     **/
    @GET("/api/wallet/bing/isShow")
    Observable<BaseResp> isShowBind();

    /**
     * remark:发送验证码
     **/
    @PUT("/api/sms/{mobile}")
    Observable<BaseResp> sms(@Path("mobile") String mobile, @Query("type") String type, @Query("randomSmsStr") int randomSmsStr);


    /**
     * remark:订单统计
     **/
    @GET("/api/studiopackage/statistics/{studioId}")
    Observable<BaseResp<StatisticsResp>> orderStatistics(@Path("studioId") String studioId);


    /**
     * remark:系统通知开关
     **/
    @PUT("/api/auth/system-notice-on-off/{status}")
    Observable<BaseResp> systemNoticeOnOff(@Path("status") int status);


    /**
     * remark:获取用户的签名
     **/
    @GET("/api/client/users/getUserSig/{imId}")
    Observable<BaseResp> getUserSig(@Path("imId") String imId);


    //=================获取系统通知===================

    /**
     * remark:用户联系方式
     **/
    @POST("/api/studio/members/getUserContact")
    Observable<BaseResp<UserContactData>> getUserContact(@Query("studiosId") String studiosId);

    /**
     * remark:获取通知
     **/
    @GET("/api/notice/sets/get/notice")
    Observable<BaseResp<NoticeData>> notice();

    /**
     * remark:回复邀请
     **/
    @PUT("/api/studio/members/reply-invitation/{type}/{msgId}")
    Observable<BaseResp> replyInvitation(@Path("type") String type, @Path("msgId") String msgId, @Query("messageId") String messageId);

    /**
     * remark:获取通知设置
     **/
    @GET("/api/notice/sets/get")
    Observable<BaseResp<SetsData>> sets();

    //============================发送接口==================

    /**
     * remark:同意拒绝申请
     **/
    @PUT("/api/studio/members/reply-apply/{type}/{msgId}")
    Observable<BaseResp> replyApply(@Path("type") String type, @Path("msgId") String msgId, @Query("messageId") String messageId);

    /**
     * remark:删除分组
     **/
    @DELETE("/api/studios/groups/delete/{groupId}/{studiosId}")
    Observable<BaseResp> deleteGroups(@Path("groupId") String groupId, @Path("studiosId") String studiosId);


    /**
     * remark:切换工作室
     **/
    @PUT("/api/studio/members/switch-studio/{studioId}")
    Observable<BaseResp<Studio>> switchStudio(@Path("studioId") String studioId);


    /**
     * remark:快捷回复列表
     **/
    @GET("/api/fast/replys/list")
    Observable<BaseResp<ReplyListData>> replysList();


    /**
     * remark:微信推送
     **/
    @PUT("/api/wechat-push")
    Observable<BaseResp> wechatPush(@Body WechatPushDto data);


    /**
     * remark:设置备注
     **/
    @PUT("/api/patient/studios/remark/{studiosId}/{userId}")
    Observable<BaseResp> remark(@Path("studiosId") String studiosId, @Path("userId") String userId, @Query("remark") String remark);

    /**
     * remark:拉黑
     **/
    @PUT("/api/patient/studios/block/{type}/{studiosId}/{userId}")
    Observable<BaseResp> block(@Path("type") String type, @Path("studiosId") String studiosId, @Path("userId") String userId);


    /**
     * remark:获取转发对象
     **/
    @GET("/api/team-chatroom-member/forward-object/{studioId}")
    Observable<BaseResp<TeamShareData>> teamShare(@Path("studioId") String studioId);

    /**
     * remark:更新用户身份
     **/
    @PUT("/api/client/users/update/type/{type}")
    Observable<BaseResp> updateUserType(@Path("type") int type);

    /**
     * remark:个人信息
     **/
    @POST("/api/client/users/info")
    Observable<BaseResp<UserInfo>> usersInfo();

    /**
     * remark:个人信息(指定token)
     **/
    @POST("/api/client/users/info")
    Observable<BaseResp<UserInfo>> usersInfo(@Header("token") String token);

    @Multipart
    @PUT("/api/oss/upload") //上传图像
    Observable<BaseResp<UploadData>> upload(@Part MultipartBody.Part part, @Query("temp") boolean description);


    /**
     * remark:转接
     **/
    @PUT("/api/patient/studios/voice/{imGroupId}/{userId}")
    Observable<BaseResp> transfer(@Path("imGroupId") String imGroupId, @Path("userId") String userId);

    /**
     * remark:检查更新包
     **/
    @GET("/api/updatePackages/check-package")
    Observable<BaseResp<CheckPackageData>> checkPackage(@Query("sys") String sys, @Query("channelId") String channelId);

    /**
     * remark:未读消息
     **/
    @GET("/api/session/maintain/pushmsg-unreadnum")
    Observable<BaseResp<ConversationPushData>> pushmsgUnreadnum();

    /**
     * remark:获取其他的未读消息
     **/
    @GET("/api/session/maintain/other-studio-unreadnum/{studioId}")
    Observable<BaseResp<OtherStudioUnreadnumData>> otherStudioUnreadnum(@Path("studioId") String studioId);

    /**
     * remark:邀请记录
     **/
    @GET("/api/studio/members/invitation-record")
    Observable<BaseResp<InvitationRecordData>> invitationRecord();

    /**
     * remark:删除会话
     **/
    @DELETE("/api/session/maintain/{id}")
    Observable<BaseResp> deleConversation(@Path("id") String id);

    /**
     * remark:获取用户身份
     **/
    @GET("/api/client/users/get/identity")
    Observable<BaseResp<IdentifyData>> getIdentity(@Query("isCheck") Boolean isCheck);

    /**
     * remark:获取口令
     **/
    @POST("/api/command/get")
    Observable<BaseResp<CommandGetData>> commandGet(@Body CommandVo commandVo);


    /**
     * remark:提现
     **/
    @POST("/api/wallet/withdrawal")
    Observable<BaseResp> withdrawal(@Body WithdrawalApplyDto data);


    /**
     * remark:绑定银行卡
     **/
    @POST("/api/wallet/bind/bankCard")
    Observable<BaseResp> bindBankCard(@Body AccountDto accountDto);

    /**
     * remark:计算手续费
     **/
    @POST("/api/wallet/calculation/tax")
    Observable<BaseResp<BalanceAmountDto>> calculationTax(@Body BalanceAmountDto data, @Query("studioId") String studioId);

    /**
     * remark:广告
     **/
    @GET("/api/advertisements/getPage")
    Observable<BaseResp<AdvertisementsData>> advertisements(@Query("pageSize") String pageSize, @Query("locationNumber") String locationNumber);

    /**
     * remark:获取绑定银行卡
     **/
    @GET("/api/wallet/get/bankCard")
    Observable<BaseResp<BankCardData>> getBindBankCardList();

    /**
     * remark:获取当天的统计数据
     **/
    @GET("/api/wallet/getDayStatistical/{walletId}")
    Observable<BaseResp<MonthIncomeData>> getDayStatistical(@Path("walletId") String walletId, @Query("date") String date);

    /**
     * remark:解绑银行卡
     **/
    @PUT("/api/wallet/remove/{id}")
    Observable<BaseResp> unbindBankCard(@Path("id") String id, @Query("password") String password);

    /**
     * remark:绑定手机号
     **/
    @GET("/api/client/users/binding/mobile")
    Observable<BaseResp> bindMobile(@Header("token") String token, @Query("mobile") String mobile, @Query("smsCode") String smsCode, @Query("randomSmsStr") int randomSmsStr);

    /**
     * remark:清空未读
     **/
    @PUT("/api/session/maintain/remove-pushmsg-unreadnum/{source}")
    Observable<BaseResp> clearPushMsgUnreadNum(@Path("source") String source);

    /**
     * remark:删除未读
     **/
    @PUT("/api/session/maintain/remove-unreadnum/{imUserId}/{peerImUserId}")
    Observable<BaseResp> removeUnreadnum(@Path("imUserId") String imUserId, @Path("peerImUserId") String peerImUserId);

    /**
     * remark:从分组移除用户
     **/
    @DELETE("/api/patient/groups/delete/{groupId}/{userId}/{studioId}")
    Observable<BaseResp> deleteGroupsUser(@Path("groupId") String groupId, @Path("userId") String userId, @Path("studioId") String studioId);

    /**
     * remark:搜索用户
     **/
    @GET("/api/client/users/search")
    Observable<BaseResp<SearchData>> search(@Query("name") String name, @Query("studioId") String studioId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * remark:批量更新分组
     **/
    @PUT("/api/studios/groups/updateBatch/{studiosId}")
    Observable<BaseResp> updateBatch(@Path("studiosId") String studiosId, @Body GroupsBatchDto data);

    /**
     * remark:校验手机号
     **/
    @GET("/api/client/users/check/mobile")
    Observable<BaseResp> checkMobile(@Query("mobile") String mobile, @Query("smsCode") String smsCode, @Query("randomSmsStr") int randomSmsStr);

    /**
     * remark:判断密码是否为自己的密码
     **/
    @GET("/api/client/users/check/password")
    Observable<BaseResp> checkPassword(@Query("password") String password);

    /**
     * remark:创建加入工作室口令
     **/
    @GET("/api/command/create-join-studio-command")
    Observable<BaseResp> createJoinStudioCommand(@Query("studioId") String studioId);


    /**
     * remark:通过口令加入工作室
     **/
    @PUT("/api/studio/members/join-by-command")
    Observable<BaseResp> joinByCommand(@Body CommandVo commandVo);

    /**
     * remark:按 IM 账号批量获取用户信息
     **/
    @GET("/api/client/users/info-im-account-list")
    Observable<BaseResp<InfoImAccountData>> infoImAccountList(@Query("imAccountList") List<String> imAccountList);


    //========================================================

    /**
     * remark:保存转发消息
     **/
    @POST("/api/session/maintain/save-forward-message")
    Observable<BaseResp<SaveForwardMessageData>> saveForwardMessage(@Body RequestBody requestBody);

    /**
     * Fetches the candidate voice information for an IM group, keyed by the same imGroupId path
     * value that transfer and imApplyTransfer use. The typed CandidateVoiceInfoResp result lets
     * callers read the returned fields directly instead of inspecting an untyped BaseResp. A null
     * imGroupId fails while the request is built.
     */
    @GET("/api/patient/studios/candidate-voice-info/{imGroupId}")
    Observable<BaseResp<CandidateVoiceInfoResp>> candidateVoiceInfo(@Path("imGroupId") String imGroupId);


    //=====================Team================================

    /**
     * remark:申请注销
     **/
    @POST("/api/cancel/apply/cancellation")
    Observable<BaseResp> cancellation(@Query("mobile") String mobile, @Query("smsCode") String smsCode, @Query("randomSmsStr") int randomSmsStr);

    /**
     * remark:邀请工作室加入团队
     **/
    @PUT("/api/team/invite-join-studio/{teamId}/{studioId}/{inviteeId}")
    Observable<BaseResp> inviteStudioJoinTeam(@Path("teamId") String teamId, @Path("studioId") String studioId, @Path("inviteeId") String inviteeId);

    /**
     * remark:邀请助理加入团队
     **/
    @PUT("/api/team/invite-join-assistant/{teamId}/{studioId}/{inviteeId}")
    Observable<BaseResp> inviteAssistantJoinTeam(@Path("teamId") String teamId, @Path("studioId") String studioId, @Path("inviteeId") String inviteeId);

    /**
     * remark:获取注销审核状态
     **/
    @GET("/api/cancel/apply/under-review")
    Observable<BaseResp<UnDerReviewData>> underReview();


    /**
     * remark:是否有团队
     **/
    @GET("/api/team/has-team")
    Observable<BaseResp<HasTeamRespData>> hasTeam(@Query("studioId") String studioId);


    /**
     * remark:获取团队列表
     **/
    @GET("/api/team")
    Observable<BaseResp<TeamListResp>> getTeamList(@Query("studioId") String studioId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * remark:获取团队全部队员
     **/
    @GET("/api/team-members/getAll/{teamId}")
    Observable<BaseResp> getTeamMemberAll(@Path("teamId") String teamId);

    /**
     * remark:获取单个团队信息
     **/
    @GET("/api/team/info/{id}")
    Observable<BaseResp<TeamInfoRespData>> getTeamInfo(@Path("id") String id);

    /**
     * remark:按 id 获取团队群列表
     **/
    @GET("/api/team/team-group-list/ids")
    Observable<BaseResp<ConversationTeamData>> teamGroupList(@Query("ids") List<String> ids);


    //===============================TEAM群

    /**
     * remark:回复工作室加入团队邀请
     **/
    @PUT("/api/team-members/reply-join-team-invite/studio/{type}")
    Observable<BaseResp> replyStudioJoinTeamInvite(@Path("type") String type, @Body ReplyDto data);

    /**
     * remark:按 IM 账号获取工作室成员信息
     **/
    @GET("/api/studio/members/list/{studiosId}/member-infs")
    Observable<BaseResp<ConversationData>> getStudioMemberInfoByIMUserId(@Path("studiosId") String studiosId, @Query("imAccounts") List<String> imAccounts);

    /**
     * remark:回复助理加入团队邀请
     **/
    @PUT("/api/team-members/reply-join-team-invite/assistant/{type}")
    Observable<BaseResp> replyAssistantJoinTeamInvite(@Path("type") String type, @Body ReplyDto data);

    /**
     * remark:获取团队聊天室成员
     **/
    @GET("/api/team-chatroom-member/member-list/{teamGroupId}")
    Observable<BaseResp<ChatMemberRespData>> getTeamChatroomMembers(@Path("teamGroupId") String teamGroupId);

    /**
     * remark:获取可加入团队群聊的成员
     **/
    @GET("/api/team-chatroom-member/allowed-join/list/{teamGroupId}")
    Observable<BaseResp<TeamMemberListData>> getTeamCanJoinMember(@Path("teamGroupId") String teamGroupId);

    /**
     * remark:邀请成员加入团队群聊
     **/
    @PUT("/api/team-chatroom-member/join/{teamGroupId}")
    Observable<BaseResp> inviteTeamChatRoomMember(@Path("teamGroupId") String teamGroupId, @Body List<TeamMember> teamMembers);

    /**
     * remark:查看用户是否在群内
     **/
    @GET("/api/team-chatroom-member/is-exist-in-group/{groupId}/{imAccount}")
    Observable<BaseResp<IsExistResp>> isExistInGroup(@Path("groupId") String groupId, @Path("imAccount") String imAccount);

    /**
     * remark:获取团队聊天室信息
     **/
    @GET("/api/team-chatroom-member/team-chatroom-info/{teamGroupId}")
    Observable<BaseResp<TeamChatRoomInfoResp>> teamChatroomInfo(@Path("teamGroupId") String teamGroupId);

    /**
     * remark:移除团队群聊成员
     **/
    @PUT("/api/team-chatroom-member/remove/{teamId}/{imAccount}")
    Observable<BaseResp> removeTeamChatRoomMember(@Path("teamId") String teamId, @Path("imAccount") String imAccount);

    //==================================工作室==================

    /**
     * remark:获取工作室列表
     **/
    @GET("/api/studio/members/get/studios")
    Observable<BaseResp<StudiosData>> studios();

    /**
     * remark:获取已加入的工作室(含当前工作室)
     **/
    @GET("/api/studio/members/get/studios-current-studio/{studioId}")
    Observable<BaseResp<StudiosData>> joinedStudioList(@Path("studioId") String studioId);

    /**
     * remark:获取成员列表
     **/
    @GET("/api/team-chatroom-member/list/{teamGroupId}")
    Observable<BaseResp<TeamMemberListData>> getTeamRoomMember(@Path("teamGroupId") String teamGroupId);

    /**
     * remark:获取成员所在工作室
     **/
    @GET("/api/studio/members/get")
    Observable<BaseResp<MemberSutdioData>> getMemberStudios();

    /**
     * remark:获取成员所在工作室(指定token)
     **/
    @GET("/api/studio/members/get")
    Observable<BaseResp> get(@Header("token") String token);

    /**
     * remark:分页查询我的工作室
     **/
    @GET("/api/studio/get-studio-page")
    Observable<BaseResp<QueryStudioData>> queryMyStudioPage(@Query("name") String name, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * remark:团队群聊患者列表
     **/
    @GET("/api/team-chatroom-member/patient-list/{teamGroupId}")
    Observable<BaseResp<TeamPatientData>> teamPatientList(@Path("teamGroupId") String teamGroupId);

    /**
     * remark:已加入的患者列表
     **/
    @GET("/api/patient/studios/joined-list/{studiosId}")
    Observable<BaseResp<JoinedPatientListData>> joinedList(@Path("studiosId") String studiosId);

    /**
     * remark:按 id 获取患者信息
     **/
    @GET("/api/patient/studios/patient-list/ids")
    Observable<BaseResp<ConversationData>> getStudioPatientInfoByIds(@Query("ids") List<String> ids);

    /**
     * remark:获取工作室信息
     **/
    @GET("/api/studio/getStudioInfo")
    Observable<BaseResp<Studio>> getStudioInfo(@Query("studioId") String studioId);

    /**
     * remark:获取工作室列表
     **/
    @GET("/api/studio/getStudioList")
    Observable<BaseResp<StudioListData>> getStudioList(@Query("name") String name, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * remark:按用户 id 邀请
     **/
    @PUT("/api/patient/studios/invitation-id/{studioId}/{userId}")
    Observable<BaseResp> invitationMemberByUserId(@Path("studioId") String studioId, @Path("userId") String userId);

    /**
     * remark:按手机号邀请
     **/
    @PUT("/api/patient/studios/invitation/{studiosId}/{mobile}")
    Observable<BaseResp> invitationMemberByMobile(@Path("studiosId") String studiosId, @Path("mobile") String mobile);

    /**
     * remark:获取患者群聊成员
     **/
    @GET("/api/patient/studios/member-list/{imGroupId}")
    Observable<BaseResp<ChatPatientData>> getPatientChatroomMembers(@Path("imGroupId") String imGroupId);

    /**
     * remark:群聊邀请
     **/
    @PUT("/api/patient/studios/chat/invitation/{imGroupId}")
    Observable<BaseResp> invitationByImGroupId(@Path("imGroupId") String imGroupId);

    /**
     * remark:获取患者与工作室关系
     **/
    @GET("/api/patient/studios/relation/{imGroupId}")
    Observable<BaseResp> studioRelation(@Path("imGroupId") String imGroupId);

    /**
     * remark:获取患者关系信息
     **/
    @GET("/api/patient/studios/relation-info/{studiosId}/{userId}")
    Observable<BaseResp<PatientInfoData>> getPatientRelationInfo(@Path("studiosId") String studiosId, @Path("userId") String userId);

    /**
     * remark:获取患者用户信息
     **/
    @GET("/api/patient/studios/patient-user-info/{imGroupId}")
    Observable<BaseResp<PatientUserInfoData>> patientUserInfo(@Path("imGroupId") String imGroupId);

    /**
     * remark:患者加入工作室
     **/
    @PUT("/api/patient/studios/join/{studiosId}/{userId}")
    Observable<BaseResp<JoinStudioData>> patientJoinStudio(@Path("studiosId") String studiosId, @Path("userId") String userId);

    /**
     * remark:加入工作室
     **/
    @PUT("/api/studio/members/join/{studioId}")
    Observable<BaseResp> join(@Path("studioId") String studioId);

    /**
     * remark:加入工作室
     **/
    @PUT("/api/studio/members/join/{studioId}")
    Observable<BaseResp> joinStudio(@Path("studioId") String studioId);


    /**
     * remark:工作室数据
     **/
    @GET("/api/studio/data/{studiosId}")
    Observable<BaseResp<StudioDataData>> getStudioData(@Path("studiosId") String studiosId);

    /**
     * remark:患者挂断通话
     **/
    @GET("/api/counsel-service/appointment/patient-call-hangup/{imGroupId}/{roomId}")
    Observable<BaseResp> patientCallHangup(@Path("imGroupId") String imGroupId, @Path("roomId") String roomId);

    /**
     * remark:回复聊天申请
     **/
    @PUT("/api/patient/studios/reply-chat-apply/{type}/{msgId}")
    Observable<BaseResp> replyChatApply(@Path("type") String type, @Path("msgId") String msgId);

    /**
     * remark:获取工作室成员列表
     **/
    @GET("/api/studio/members/get/{studiosId}")
    Observable<BaseResp<StudioMemberListData>> getStudioMemberList(@Path("studiosId") String studiosId);

    /**
     * remark:按类型获取工作室成员
     **/
    @GET("/api/studio/members/{studiosId}/{type}")
    Observable<BaseResp<MembersData>> members(@Path("studiosId") String studiosId, @Path("type") int type);

    /**
     * remark:获取未分组成员
     **/
    @GET("/api/studio/members/{studioId}")
    Observable<BaseResp<MembersData>> unclassifiedMember(@Path("studioId") String studioId, @Query("groupId") String groupId);

    /**
     * remark:加入分组
     **/
    @POST("/api/patient/groups/join")
    Observable<BaseResp> addGroupsUser(@Body GroupUserDto data);

    /**
     * remark:随访计划是否存在
     **/
    @GET("/api/followup/plan/exist/{id}")
    Observable<BaseResp<ExistData>> followupPlanIsExist(@Path("id") String id);

    /**
     * remark:回复预约
     **/
    @PUT("/api/counsel-service/appointment/reply-reservation/{type}/{appointmentId}/{messageId}")
    Observable<BaseResp> replyReservation(@Path("type") String type, @Path("appointmentId") String appointmentId, @Path("messageId") String messageId);

    /**
     * remark:回复服务预约
     **/
    @PUT("/api/studioservice/reply-reservation/{type}/{msgId}")
    Observable<BaseResp<ReplyReservationData>> refuseService(@Path("type") String type, @Path("msgId") String msgId);

    /**
     * remark:获取分组列表
     **/
    @GET("/api/studios/groups/{studiosId}")
    Observable<BaseResp<GroupsData>> groups(@Path("studiosId") String studioId);


    /**
     * remark:分组信息
     **/
    @GET("/api/studios/groups/{studioId}")
    Observable<BaseResp<StudioGroupData>> getStudioGroup(@Path("studioId") String studioId);

    /**
     * remark:申请转接
     **/
    @PUT("/api/patient/studios/apply-transfer/{imGroupId}")
    Observable<BaseResp<ApplyTransferData>> imApplyTransfer(@Path("imGroupId") String imGroupId);

    /**
     * remark:回复转接申请
     **/
    @PUT("/api/patient/studios/reply-apply-transfer/{type}/{msgId}")
    Observable<BaseResp> imReplyApplyTransfer(@Path("type") String type, @Path("msgId") String msgId);

    //==========================================

    /**
     * remark:日程提醒
     **/
    @GET("/api/studioschedule/reminderSchedule")
    Observable<BaseResp> getReminderSchedule(@Query("id") String id);


    /**
     * 获取今日日程
     **/
    @GET("/api/studioschedule/getTodaySchedule")
    Observable<BaseResp<ScheduleData>> getTodaySchedule(@Query("studioId") String studioId);


    /**
     * 获取日程详情
     **/
    @GET("/api/studioschedule/getScheduleEx/{id}")
    Observable<BaseResp<ScheduleResp>> getScheduleEx(@Path("id") String id);

    /**
     * 获取推荐服务包
     **/
    @GET("/api/studioservice/getServicePackageRecommend")
    Observable<BaseResp<StudioServicePackData>> getServicePackageRecommend(@Query("attrIdent") String attrIdent, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取推荐健康包
     **/
    @GET("/api/studiopackage/getPackageRecommend")
    Observable<BaseResp<StudioHealthPackData>> getHealthPackageRecommend(@Query("attrIdent") String attrIdent, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取随访提醒
     **/
    @GET("/api/studiovisit/getStudioVisitsRemind")
    Observable<BaseResp<StudioVisitData>> getStudioVisitsRemind(@Query("studioId") String studioId);


    /**
     * 统计挂号订单
     **/
    @GET("/api/registerorder/countRegisterOrder")
    Observable<BaseResp<CountRegisterOrderResp>> countRegisterOrder(@Query("studioId") String studioId);


}
