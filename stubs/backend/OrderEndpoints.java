package backend;

import com.evvivio.mumian.common.constant.HttpConst.ErrCode;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the order part of the app's backend: a studio's health package orders, paged by
 * status, their detail, shipping, the receiver's address change and the studio's order counts, and
 * the platform service orders (shop type 1) with their detail, cancelling and deleting, and the
 * platform's order tasks (a studio asked to serve such an order), which the studio accepts or
 * rejects from the assistant's card. Orders are placed by patients in their own app, which is not
 * part of this one: a run adds them with {@link #placeOrder} and {@link #placePlatformServiceOrder},
 * and offers their tasks with {@link #offerTask}. Status: 0 cancelled, 1 waiting
 * for payment, 2 waiting for shipping, 3 shipped (waiting for receipt), 5 waiting for refund,
 * 6 refunded, 9 waiting for service. Service category 0 is self-chosen, 1 by time, 2 by count,
 * any other a package (3 here).
 */
public final class OrderEndpoints {

    /** Times a receiver's address may be changed by the studio. */
    static final int MAX_ADDRESS_EDITS = 1;
    /** Minutes a patient has to pay an order before it closes by itself (its closeTime). */
    static final int PAY_MINUTES = 30;
    /** Platform order tasks a member may cancel a day, as the cancel dialog tells. */
    static final int MAX_DAILY_CANCELS = 3;
    /** The form the app's screens read times in (MMDataUtil). */
    static final String ISO_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private OrderEndpoints() {
    }

    /** The orders, kept in {@link BackendServer#state} under "order", by id. */
    public static final class Orders {
        final Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        /** Platform order tasks cancelled, by user id + "/" + day. */
        final Map<String, Integer> cancels = new LinkedHashMap<>();
        /** Order tasks offered (the order's id) by brokerage id. */
        final Map<String, String> tasks = new LinkedHashMap<>();
        int nextId = 1;
    }

    static void register(BackendServer s) {
        AccountEndpoints.Accounts a = s.area("account", AccountEndpoints.Accounts.class);
        Orders o = s.area("order", Orders.class);

        s.route("GET", "/api/studiopackage/studio-order-page", c -> {
            if (a.userOf(c) == null) return AccountEndpoints.tokenFail(c);
            String studioId = c.param("attrIdent");
            String status = c.param("status");
            int pageNum = Math.max(1, Integer.parseInt(c.param("pageNum")));
            int pageSize = Math.max(1, Integer.parseInt(c.param("pageSize")));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (o) {
                for (Map<String, Object> order : o.byId.values()) {
                    if (!order.get("attrIdent").equals(studioId) || !String.valueOf(order.get("attach")).equals(c.param("type"))) continue;
                    if (c.param("shopType") != null && !String.valueOf(order.get("shopType")).equals(c.param("shopType"))) continue;
                    if (status != null && !String.valueOf(order.get("status")).equals(status)) continue;
                    all.add(new LinkedHashMap<>(order));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pageNum", pageNum);
            m.put("pages", Math.max(1, (all.size() + pageSize - 1) / pageSize));
            m.put("data", all.subList(Math.min(all.size(), (pageNum - 1) * pageSize), Math.min(all.size(), pageNum * pageSize)));
            return BackendServer.ok(m);
        });

        s.route("GET", "/api/studiopackage/getOrderDetailDoctor/{id}", c -> {
            synchronized (o) {
                Map<String, Object> order = ownOrder(a, o, c);
                return order == null ? AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO) : BackendServer.ok(new LinkedHashMap<>(order));
            }
        });

        s.route("PUT", "/api/studiopackage/delivery/{id}", c -> {
            JSONObject body = c.json();
            synchronized (o) {
                Map<String, Object> order = ownOrder(a, o, c);
                if (order == null) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                if (!Integer.valueOf(2).equals(order.get("status"))) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "订单不是待发货状态");
                if (Integer.valueOf(0).equals(order.get("distributionMode"))
                        && (isEmpty(body.getString("courierSerialCompany")) || isEmpty(body.getString("courierSerialNo")))) {
                    return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "请填写物流公司和快递单号");
                }
                order.put("courierSerialCompany", body.getString("courierSerialCompany"));
                order.put("courierSerialNo", body.getString("courierSerialNo"));
                order.put("status", 3);
                return BackendServer.ok(info(order));
            }
        });

        s.route("PUT", "/api/studiopackage/editAddressDoctor/{id}", c -> {
            JSONObject body = c.json();
            synchronized (o) {
                Map<String, Object> order = ownOrder(a, o, c);
                if (order == null) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                int status = (Integer) order.get("status");
                if (status != 1 && status != 2) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "订单已发货，不能修改地址");
                if ((Integer) order.get("addressEditNum") >= MAX_ADDRESS_EDITS) {
                    return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "地址修改次数已用完");
                }
                order.put("receiverName", body.getString("receiverName"));
                order.put("receiverMobile", body.getString("receiverMobile"));
                order.put("address", body.getString("address"));
                order.put("addressEditNum", (Integer) order.get("addressEditNum") + 1);
                return BackendServer.ok(info(order));
            }
        });

        // a paid order the studio cancels (health package waiting for shipping, service waiting for service): refunded
        s.route("PUT", "/api/studiopackage/refundOrderDoctor/{id}", c -> {
            synchronized (o) {
                Map<String, Object> order = ownOrder(a, o, c);
                if (order == null) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                int status = (Integer) order.get("status");
                if (status != 2 && status != 9) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "订单当前状态不能取消");
                order.put("status", 6);
                order.put("closeTime", now());
                return BackendServer.ok(info(order));
            }
        });

        s.route("GET", "/api/studioservice/getServiceOrderDetail/{id}", c -> {
            synchronized (o) {
                Map<String, Object> order = ownOrder(a, o, c);
                return order == null || !"1".equals(order.get("attach")) ? AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO)
                        : BackendServer.ok(new LinkedHashMap<>(order));
            }
        });

        // closed service orders (cancelled, done, refunded) leave the studio's list
        s.route("DELETE", "/api/studioservice/del-service-order/{id}", c -> {
            synchronized (o) {
                Map<String, Object> order = ownOrder(a, o, c);
                if (order == null || !"1".equals(order.get("attach"))) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                int status = (Integer) order.get("status");
                if (status != 0 && status != 4 && status != 6) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "订单未关闭，不能删除");
                o.byId.remove(order.get("id"));
                return BackendServer.ok(null);
            }
        });

        // how many platform order tasks the caller has cancelled today (type 1 an order, 2 a task offered)
        s.route("PUT", "/api/platform-service/confirm-order-task/{type}", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            synchronized (o) {
                int used = o.cancels.getOrDefault(cancelKey(u.id), 0);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("currentCount", used);
                m.put("sumCount", MAX_DAILY_CANCELS);
                m.put("canCancel", used < MAX_DAILY_CANCELS);
                return BackendServer.ok(m);
            }
        });

        // the studio cancels a platform order not yet paid, within the day's allowance
        s.route("PUT", "/api/platform-service/cancel-order-task/{id}", c -> {
            synchronized (o) {
                Map<String, Object> order = ownOrder(a, o, c);
                if (order == null || !Integer.valueOf(1).equals(order.get("shopType"))) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                if (!Integer.valueOf(1).equals(order.get("status"))) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "订单当前状态不能取消");
                if (!useCancel(o, a.userOf(c).id)) return cancelsUsedUp();
                order.put("status", 0);
                order.put("closeTime", now());
                return BackendServer.ok(info(order));
            }
        });

        // the studio accepts (agree) or rejects (reject) an order task offered to it, from the assistant's push (messageId), which it marks handled
        s.route("PUT", "/api/platform-service/order-task/{type}/{serviceOrderBrokerageId}/{messageId}", c -> {
            boolean agree = "agree".equals(c.param("type"));
            if (!agree && !"reject".equals(c.param("type"))) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "未知的操作");
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (o) {
                Map<String, Object> order = o.byId.get(o.tasks.get(c.param("serviceOrderBrokerageId")));
                if (order == null || !Integer.valueOf(0).equals(order.get("taskStatus"))) return AccountEndpoints.fail(ErrCode.MSG_FAILURE);
                AccountEndpoints.Studio st = a.studio((String) order.get("attrIdent"));
                if (st == null || !st.members.contains(u.id)) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                if (!agree && !useCancel(o, u.id)) return cancelsUsedUp();
                order.put("taskStatus", agree ? 1 : 2);
                m.put("imGroupId", agree ? order.get("imGroupId") : null);
                m.put("studioId", st.id);
            }
            ChatEndpoints.handled(u.id, c.param("messageId"));
            return BackendServer.ok(m);
        });

        s.route("GET", "/api/studiopackage/statistics/{studioId}", c -> {
            if (a.userOf(c) == null) return AccountEndpoints.tokenFail(c);
            int delivered = 0, refund = 0, health = 0, service = 0;
            synchronized (o) {
                for (Map<String, Object> order : o.byId.values()) {
                    if (!order.get("attrIdent").equals(c.param("studioId"))) continue;
                    if ("1".equals(order.get("attach"))) { // service orders: those waiting for service
                        if (Integer.valueOf(9).equals(order.get("status"))) service++;
                        continue;
                    }
                    health++;
                    if (Integer.valueOf(2).equals(order.get("status"))) delivered++;
                    if (Integer.valueOf(5).equals(order.get("status"))) refund++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deliveredCount", delivered);
            m.put("heathCount", health);
            m.put("refundCount", refund);
            m.put("serviceCount", service);
            return BackendServer.ok(m);
        });
    }

    /** The order named in the path if the caller is a member of the order's studio, else null. */
    private static Map<String, Object> ownOrder(AccountEndpoints.Accounts a, Orders o, BackendServer.Call c) {
        AccountEndpoints.User u = a.userOf(c);
        Map<String, Object> order = o.byId.get(c.param("id"));
        if (u == null || order == null) return null;
        AccountEndpoints.Studio st = a.studio((String) order.get("attrIdent"));
        return st != null && st.members.contains(u.id) ? order : null;
    }

    private static Map<String, Object> info(Map<String, Object> order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", order.get("id"));
        m.put("attach", order.get("attach"));
        m.put("status", order.get("status"));
        m.put("addressEditNum", order.get("addressEditNum"));
        m.put("appointTimeEditNum", 0);
        return m;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * A paid health package order (status 2, waiting for shipping) placed by a patient with a
     * studio, delivered by courier (distribution mode 0). Returns its id.
     */
    public static String placeOrder(String studioId, String patientName, String productName, int quantity, long priceCents,
                                    String receiverName, String receiverMobile, String address) {
        Orders o = BackendServer.get().area("order", Orders.class);
        synchronized (o) {
            String id = String.valueOf(o.nextId++);
            String now = now();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("orderNo", "NO" + System.currentTimeMillis() + id);
            m.put("attach", "0");
            m.put("attrIdent", studioId);
            m.put("status", 2);
            m.put("userId", "p" + id);
            m.put("userName", patientName);
            m.put("mobile", receiverMobile);
            m.put("receiverName", receiverName);
            m.put("receiverMobile", receiverMobile);
            m.put("address", address);
            m.put("addressEditNum", 0);
            m.put("appointTimeEditNum", 0);
            m.put("distributionMode", 0);
            m.put("serviceCategory", 3);
            m.put("shopType", 0);
            m.put("productId", "prod" + id);
            m.put("productName", productName);
            m.put("specName", "");
            m.put("quantity", quantity);
            m.put("price", priceCents);
            m.put("originalPrice", priceCents * quantity);
            m.put("discountPrice", priceCents);
            m.put("payPrice", priceCents * quantity);
            m.put("actualIncome", priceCents * quantity);
            m.put("payType", 1);
            m.put("createTime", now);
            m.put("payTime", now);
            o.byId.put(id, m);
            return id;
        }
    }

    /**
     * A platform service order (shop type 1, time chosen by the patient: service category 0) a
     * patient of the studio booked through the platform with a doctor of a hospital's department
     * for serviceTime (yyyy-MM-dd HH:mm:ss) until endTime (HH:mm), paid (status 9, waiting for
     * service) or not yet (status 1, closing PAY_MINUTES after it is placed). Returns its id.
     */
    public static String placePlatformServiceOrder(String studioId, String patientId, String serviceName, long priceCents,
                                                   String hospitalName, String deptName, String doctor,
                                                   String serviceTime, String endTime, boolean paid) {
        AccountEndpoints.User u = BackendServer.get().area("account", AccountEndpoints.Accounts.class).user(patientId);
        String chat = ChatEndpoints.patientChat(studioId, patientId);
        String id = placeOrder(studioId, u.name, serviceName, 1, priceCents, u.name, u.mobile, null);
        Orders o = BackendServer.get().area("order", Orders.class);
        synchronized (o) {
            Map<String, Object> m = o.byId.get(id);
            m.put("attach", "1");
            m.put("shopType", 1);
            m.put("serviceCategory", 0);
            m.put("status", paid ? 9 : 1);
            m.put("userId", patientId);
            m.put("imGroupId", chat);
            m.put("serviceName", serviceName);
            m.put("serviceTime", serviceTime);
            m.put("appointTime", serviceTime);
            // the day, the time slot and the fee, as the order's detail reads them
            m.put("serviceDate", isoDay(serviceTime));
            m.put("startTime", serviceTime.substring(11, 16));
            m.put("endTime", endTime);
            m.put("serviceCharge", priceCents);
            // the service type and the hospital charge the order task's card tells, and the booking
            m.put("serviceType", serviceName);
            m.put("hospitalCharge", priceCents);
            m.put("hospitalName", hospitalName);
            m.put("deptName", deptName);
            m.put("doctor", doctor);
            if (!paid) {
                m.put("payTime", null);
                m.put("closeTime", new SimpleDateFormat(ISO_TIME).format(new Date(System.currentTimeMillis() + PAY_MINUTES * 60_000L)));
            }
            return id;
        }
    }

    /**
     * The platform asks the studio of a platform service order to serve it: an order task (status 0
     * offered, 1 accepted, 2 rejected, kept in the order as taskStatus), pushed to the studio's
     * founder's assistant. Returns the task's brokerage id.
     */
    public static String offerTask(String orderId) {
        Orders o = BackendServer.get().area("order", Orders.class);
        Map<String, Object> order;
        String id;
        synchronized (o) {
            order = o.byId.get(orderId);
            id = "brokerage" + o.nextId++;
            o.tasks.put(id, orderId);
            order.put("taskStatus", 0);
        }
        AccountEndpoints.Studio st = BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio((String) order.get("attrIdent"));
        String charge = String.format("%.2f", ((Number) order.get("payPrice")).longValue() / 100.0);
        JSONObject data = new JSONObject();
        data.put("orderId", orderId);
        data.put("serviceOrderBrokerageId", id);
        data.put("taskTitle", order.get("serviceName"));
        data.put("userName", order.get("userName"));
        data.put("serviceType", order.get("serviceName"));
        data.put("hospitalCharge", charge);
        data.put("serviceCharge", charge);
        data.put("actualIncome", String.format("%.2f", ((Number) order.get("actualIncome")).longValue() / 100.0));
        data.put("serviceDate", String.valueOf(order.get("serviceTime")).substring(0, 10));
        data.put("serviceTime", String.valueOf(order.get("serviceTime")).substring(11));
        ChatEndpoints.push(st.createId, "XIAOMIAN", st.id,
                ChatEndpoints.cardBody("BE_ASSIGNED_PLATFORM_SERVICE_ORDER", "平台为您指定了服务任务：" + order.get("serviceName"), data));
        return id;
    }

    /** The user's count of today's cancels in Orders.cancels. */
    private static String cancelKey(String userId) {
        return userId + "/" + BackendServer.today();
    }

    /** Counts a cancel or rejection of the user today; false, counting nothing, once the day's allowance is used up. */
    private static boolean useCancel(Orders o, String userId) {
        if (o.cancels.getOrDefault(cancelKey(userId), 0) >= MAX_DAILY_CANCELS) return false;
        o.cancels.merge(cancelKey(userId), 1, Integer::sum);
        return true;
    }

    private static Map<String, Object> cancelsUsedUp() {
        return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "今日取消/拒绝订单次数已用完");
    }

    private static String now() {
        return new SimpleDateFormat(ISO_TIME).format(new Date());
    }

    /** The midnight of the day that text (yyyy-MM-dd, maybe followed by a time) begins with, in the app's time form. */
    static String isoDay(String text) {
        try {
            return new SimpleDateFormat(ISO_TIME).format(new SimpleDateFormat("yyyy-MM-dd").parse(text));
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    /** The order as the backend holds it (a copy), or null. */
    public static Map<String, Object> order(String id) {
        Orders o = BackendServer.get().area("order", Orders.class);
        synchronized (o) {
            Map<String, Object> m = o.byId.get(id);
            return m == null ? null : new LinkedHashMap<>(m);
        }
    }
}
