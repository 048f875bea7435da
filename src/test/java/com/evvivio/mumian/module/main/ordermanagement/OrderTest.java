/*
 * Logs in a doctor, places orders through the backend fake, opens the order screens, and checks
 * both what they show and what the backend holds after each screen action. Goods orders go through
 * OrderManagementActivity, whose row buttons start the address-change and ship screens; platform
 * service orders go through PlatformServiceOrderListActivity, whose cancel, refund and delete
 * buttons confirm in a dialog. Started screens are taken from recorded intents on the Robolectric
 * shadow and built by hand. The views and texts helpers walk the view tree depth first and keep
 * only shown views, so every text check sees just what is visible.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.ordermanagement.platformservice.PlatformServiceOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.OrderEndpoints;
import backend.StudioEndpoints;

/**
 * The order list shows the studio's orders from the backend; shipping and an address change are
 * saved there; a tapped order shows its detail. Platform service orders are listed apart, and
 * cancelled, refunded and deleted there.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Test
    public void listShowsOrdersChangesAddressAndShips() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        // Prices are passed in cents: 19900 for one item is later shown as ￥199.00.
        String first = OrderEndpoints.placeOrder(studioId, "王患者", "降压套餐", 1, 19900, "王一", "13700000001", "北京市朝阳区1号");
        String second = OrderEndpoints.placeOrder(studioId, "赵患者", "控糖套餐", 2, 9900, "赵二", "13700000002", "上海市浦东新区2号");

        Activity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        View root = orders.getWindow().getDecorView();
        TestWait.until(() -> texts(root).contains("降压套餐"));
        // Both placed orders sit in the one list adapter, read from the first shown RecyclerView
        // with that id.
        assertEquals(2, ((RecyclerView) views(root, R.id.rlv_list).get(0)).getAdapter().getItemCount());
        // Neither total-price nor real-payment views are shown anywhere in the list.
        assertEquals(0, views(root, R.id.tv_total_price).size() + views(root, R.id.tv_real_payment).size());

        // The first row's button is used, and the address check below reads the first order, so
        // that order must be drawn first.
        views(root, R.id.btn_change_address).get(0).performClick();
        Intent addressIntent = shadowOf(orders).getNextStartedActivity();
        ChangeAddressActivity address = Robolectric.buildActivity(ChangeAddressActivity.class, addressIntent).setup().get();
        // The address screen opens prefilled with the order's receiver.
        assertEquals("王一", ((EditText) address.findViewById(R.id.et_name)).getText().toString());
        ((EditText) address.findViewById(R.id.et_address_detail)).setText("北京市海淀区3号");
        address.findViewById(R.id.btn_save).performClick();
        // The screen finishes once saving completes, so the backend is read only after that.
        TestWait.until(address::isFinishing);
        assertEquals("北京市海淀区3号", OrderEndpoints.order(first).get("address"));

        views(root, R.id.btn_confirm_ship).get(0).performClick();
        Intent shipIntent = shadowOf(orders).getNextStartedActivity();
        OrderComfirmShipActivity ship = Robolectric.buildActivity(OrderComfirmShipActivity.class, shipIntent).setup().get();
        assertEquals(0, views(ship.getWindow().getDecorView(), R.id.tv_final_income).size()); // goods, not a platform order
        // One item at 19900 cents gives ￥199.00.
        assertEquals("￥199.00", ((TextView) ship.findViewById(R.id.tv_order_price)).getText().toString());
        assertTrue(texts(ship.getWindow().getDecorView()).contains("订单编号：" + OrderEndpoints.order(first).get("orderNo")));
        // Opens the courier picker and confirms its current selection; the backend later holds STO
        // as the company code.
        ship.findViewById(R.id.tv_selected_company).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comfirm).performClick();
        ((EditText) ship.findViewById(R.id.et_logistics_num)).setText("STO123456789");
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        ship.findViewById(R.id.btn_comfirm_ship).performClick();
        TestWait.until(ship::isFinishing);
        assertTrue(ShadowToast.showedToast("操作成功")); // an order screen left open by another test may toast after it
        Map<String, Object> shipped = OrderEndpoints.order(first);
        // The shipped order reaches status 3, while the untouched second order keeps status 2, so
        // only the shipped one changed.
        assertEquals(3, shipped.get("status"));
        assertEquals("STO", shipped.get("courierSerialCompany"));
        assertEquals(2, OrderEndpoints.order(second).get("status"));
    }

    @Test
    public void tappedOrderOpensItsDetailWithReceiverAddressAndState() {
        TestLogin.loginDoctor();
        // Taken before placing the order, in the same minute-precision format the detail screen is
        // expected to show.
        String placed = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        OrderEndpoints.placeOrder(MuMianApplication.getStudio().getId(), "王患者", "降压套餐", 2, 19900, "王一", "13700000001", "北京市朝阳区1号");
        Activity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        View root = orders.getWindow().getDecorView();
        TestWait.until(() -> texts(root).contains("降压套餐"));
        ChatTests.tap(root, "降压套餐");
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        View detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get().getWindow().getDecorView();
        TestWait.until(() -> texts(detail).contains("收货人：王一"));
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("13700000001", "北京市朝阳区1号", "待发货", "降压套餐")));
        // No text starting with the order-number label may be shown on this screen.
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("订单编号"))); // the goods card sets no number here
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("￥398.00", "-￥0.00"))); // two of 199.00, paid in full
        String time = ((TextView) detail.findViewById(R.id.tv_order_time)).getText().toString();
        // The fixed-width yyyy-MM-dd HH:mm format makes string comparison match time order, so the
        // shown time must be no earlier than placed.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") && time.compareTo(placed) >= 0);
    }

    @Test
    public void unpaidPlatformServiceOrderDetailShowsItsBookingFeesAndTimeLeft() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        // The last argument false places the order unpaid; 19900 cents is shown as 199.00元 in both
        // fee rows.
        OrderEndpoints.placePlatformServiceOrder(studioId, StudioEndpoints.addPatient(studioId, "孙患者"), "康复理疗", 19900,
                "市第一医院", "康复医学科", "刘医生", "2030-01-03 10:00:00", "11:30", false);
        Activity orders = Robolectric.buildActivity(PlatformServiceOrderListActivity.class).setup().get();
        View root = orders.getWindow().getDecorView();
        TestWait.until(() -> texts(root).contains("康复理疗"));
        ChatTests.tap(root, "康复理疗");

        View detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        TestWait.until(() -> texts(detail).contains("康复理疗"));
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2030-01-03", "10:00-11:30", "市第一医院", "康复医学科", "刘医生")));
        // Each value is read as the shown text right after its label in layout order; a missing
        // label gives index -1 and reads the first text instead.
        assertEquals(Arrays.asList("康复理疗", "199.00元", "199.00元"), Arrays.asList(shown.get(shown.indexOf("服务类型") + 1),
                shown.get(shown.indexOf("医院费用") + 1), shown.get(shown.indexOf("服务费") + 1)));
        TestWait.until(() -> texts(detail).stream().anyMatch(t -> t.matches("剩余\\d+分\\d+秒自动关闭"))); // not 关闭时间已到
    }

    @Test
    @Config(qualifiers = "h1000dp") // both orders on the screen
    public void platformServiceOrdersAreListedCancelledAndDeleted() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "孙患者");
        String unpaid = OrderEndpoints.placePlatformServiceOrder(studioId, patient, "上门护理", 29900,
                "市第一医院", "护理部", "刘医生", "2030-01-02 09:00:00", "10:00", false);
        String paid = OrderEndpoints.placePlatformServiceOrder(studioId, patient, "康复理疗", 19900,
                "市第一医院", "康复医学科", "刘医生", "2030-01-03 10:00:00", "11:00", true);
        OrderEndpoints.placeOrder(studioId, "王患者", "降压套餐", 1, 19900, "王一", "13700000001", "北京市朝阳区1号");

        View root = Robolectric.buildActivity(PlatformServiceOrderListActivity.class).setup().get().getWindow().getDecorView();
        TestWait.until(() -> texts(root).contains("康复理疗") && texts(root).contains("上门护理"));
        // The goods order is never listed among platform service orders.
        assertFalse(texts(root).contains("降压套餐"));

        // The first cancel button shown belongs to the unpaid order.
        views(root, R.id.btn_cancel_order).get(0).performClick(); // the unpaid order
        TestWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog states the daily cancel limit with all three uses still left.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("每天仅可取消/拒绝订单3次，今日剩余次数3次，确定要取消吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestWait.until(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling sets the backend status to 0.
        assertEquals(0, OrderEndpoints.order(unpaid).get("status"));

        views(root, R.id.btn_cancel_refund).get(0).performClick(); // the paid one, waiting for service
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The wait ends when the list redraws with the refunded label.
        TestWait.until(() -> texts(root).contains("已退款"));
        // The delete button used is expected to be the paid order's, since the wait below ends
        // only when the backend no longer returns that order.
        views(root, R.id.btn_del_order).get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // order returns null once the backend has deleted it.
        TestWait.until(() -> OrderEndpoints.order(paid) == null);
    }

    /**
     * Shown TextViews in layout order, buttons included since they extend TextView.
     */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Id 0 makes views return every shown view, which is then filtered to texts.
        for (View v : views(root, 0)) if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** Shown views with that id (any view for id 0), in layout order. */
    static List<View> views(View view, int id) {
        List<View> out = new ArrayList<>();
        // isShown is false when any ancestor is hidden, so children of a hidden group never enter
        // the list.
        if ((id == 0 || view.getId() == id) && view.isShown()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(views(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }
}
