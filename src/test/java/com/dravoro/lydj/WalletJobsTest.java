/*
 * Robolectric tests for the wallet and mall screens. Most start a MainActivity, select its mine
 * tab and tap an entry through fromMine, then build the activity it started from the recorded
 * intent with openNext. Covered are recharge amounts and pay types, the silver-bean exchange with
 * its SMS code, the exchange result buttons, the mall pages, and exchange-order and bet history
 * lists with their details. Helpers settle and click advance the main looper's clock so delayed
 * posts and animations run before checks. Assertions read the texts shown, request bodies the
 * backend recorded, and balances before and after an action.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Recharged;

import com.dravoro.lydj.activity.BetDetailActivity;
import com.dravoro.lydj.activity.ExchangeDetailActivity;
import com.dravoro.lydj.activity.ExchangeResultActivity;
import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;
import com.dravoro.lydj.activity.IntegralMallActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.MyBetActivity;
import com.dravoro.lydj.activity.MyExchangeActivity;
import com.dravoro.lydj.activity.ProductDetailsActivity;
import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.activity.RechargeExplainActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.dialog.RechargeFailedDialog;
import com.dravoro.lydj.dialog.RechargeWelfareDialog;
import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.fragment.MyBetFragment;
import com.dravoro.lydj.fragment.MyExchangeFragment;
import com.qiyukf.unicorn.api.Unicorn;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Wallet jobs and the mall screens, reached from Main's mine tab against the stand-in. */
public class WalletJobsTest extends JobTestBase {

    /** As waitFor, while the clock moves on too (animations and delayed posts run). */
    private static void settle(String what, BooleanSupplier condition) {
        // Each poll first moves the looper clock by 50 ms, so conditions waiting on delayed posts
        // or animations can become true between polls.
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static void click(View v) {
        v.performClick();
        // Unlike a plain idle, this moves the clock 600 ms, letting work posted with a delay after
        // the click run; the click's result is not checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are laid out and the lists can bind.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens what the activity started last, which must be of the given type. */
    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started from " + from, next);
        // Only the class name is compared; the whole intent, extras included, is then used to
        // build the activity.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Main's mine tab, as a user opens it, and a tap on one of its entries. */
    private static <T extends Activity> T fromMine(MainActivity main, int entry, Class<T> type) {
        // Selecting the tab and idling makes mineFragment's view exist before an entry is looked
        // up in it.
        main.menuLayout.selectItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        click(main.mineFragment.getView().findViewById(entry));
        // The tap may start its activity after posted work, so the wait runs until Main has
        // recorded one.
        settle("mine entry to open a screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return openNext(main, type);
    }

    private static RechargeActivity recharge() {
        RechargeActivity a = fromMine(main(), R.id.view_recharge, RechargeActivity.class);
        // Both the amount grid and the pay-type list must have bound rows before a test taps into
        // them.
        settle("recharge config", () -> a.noGridView.getChildCount() > 0 && a.recyclerView.getChildCount() > 0);
        return a;
    }

    private static View amount(RechargeActivity a, int position) {
        // getChildAt indexes visible children only, so the adapter position is offset by the first
        // visible one; position 2 with nothing scrolled is child 2.
        return a.noGridView.getChildAt(position - a.noGridView.getFirstVisiblePosition());
    }

    private static void typeMoreAmount(RechargeActivity a, String text) {
        // The grid's last item is the one that reveals tv_more for a typed amount.
        click(amount(a, a.noGridView.getAdapter().getCount() - 1));
        assertEquals(View.VISIBLE, a.tv_more.getVisibility());
        a.tv_more.setText(text);
    }

    // ---- recharge ----

    @Test
    public void rechargeOpensThePayPageAndTheBalanceStays() throws ReflectiveOperationException {
        String mobile = newUser();
        // The user is marked as recharged before the screen opens, which the hidden first-recharge
        // block below depends on.
        Recharged.mark(backend, mobile);
        Map<String, String> before = backend.balances(mobile);
        RechargeActivity a = recharge();
        List<String> page = shown(a);
        assertTrue(page.toString(), page.contains("¥10") && page.contains("¥500") && page.contains("送50"));
        assertTrue(page.toString(), page.contains("支付宝") && page.contains("银联"));
        // Six grid entries, counting the last one for a typed amount.
        assertEquals(6, a.noGridView.getAdapter().getCount());
        settle("banner", () -> a.banner != null);
        assertEquals(backend.baseUrl() + "static/banner/recharge.png", a.banner.getImages());
        click(a.iv_banner);
        // The banner tap opens a web page whose title and URL are read by MineJobsTest.webPage.
        assertEquals("充值活动 " + backend.baseUrl() + "page/activity/5", MineJobsTest.webPage(nextStarted(a)));
        // A user who has recharged: no first-recharge offer.
        assertEquals(View.GONE, a.fl_text.getVisibility());

        // Taps the amount at position 2, the agreement box on pay type 1, then recharge; the
        // request body is checked for the id, amount and type these choices send.
        click(amount(a, 2));
        click(a.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_agreement));
        click(a.tv_recharge);
        settle("pay page", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = nextStarted(a);
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("充值", pay.getStringExtra("TITLE"));
        // The pay URL starts with the backend's pay/CZ path.
        assertTrue(pay.getStringExtra("URL"), pay.getStringExtra("URL").startsWith(backend.baseUrl() + "pay/CZ"));
        String body = backend.lastRequestBody("fund/recharge");
        assertTrue(body, body.contains("\"payAmount\":\"100\"") && body.contains("\"payType\":\"2\"") && body.contains("\"id\":\"3\""));
        // Billing answers unpaid.
        assertEquals(before, backend.balances(mobile));
    }

    @Test
    public void rechargeMoreAmountUnderTenIsSentAsTen() {
        login(MOBILE, PASSWORD);
        RechargeActivity a = recharge();
        typeMoreAmount(a, "5");
        click(a.tv_recharge);
        // A typed amount under the minimum is refused with a toast and the field is rewritten to
        // 10.
        assertEquals("最小充值金额为10元", toastText());
        assertEquals("10", a.tv_more.getText().toString());
        settle("pay page", () -> shadowOf(a).peekNextStartedActivity() != null);
        String body = backend.lastRequestBody("fund/recharge");
        // The request goes out with the typed amount raised to 10 and an empty id, since no preset
        // amount was chosen.
        assertTrue(body, body.contains("\"payAmount\":\"10\"") && body.contains("\"id\":\"\""));
    }

    @Test
    public void rechargeMoreAmountOverTenThousandIsCappedWhenTheKeyboardCloses() {
        login(MOBILE, PASSWORD);
        RechargeActivity a = recharge();
        typeMoreAmount(a, "20000");
        // The keyboard closes: the bottom bar goes down by more than a third of the screen.
        int bottom = a.bottom.getBottom();
        // First the bar is raised by threshold + 1 pixels, as when a keyboard opens.
        a.bottom.layout(a.bottom.getLeft(), a.bottom.getTop() - a.keyboardThreshold - 1, a.bottom.getRight(), bottom - a.keyboardThreshold - 1);
        // Then it is lowered by the same amount; a drop larger than keyboardThreshold is taken as
        // the keyboard closing, which caps the typed amount to 10000.
        a.bottom.layout(a.bottom.getLeft(), a.bottom.getTop() + a.keyboardThreshold + 1, a.bottom.getRight(), bottom);
        assertEquals("最大充值金额为10000元", toastText());
        assertEquals("10000", a.tv_more.getText().toString());
    }

    @Test
    public void rechargeRefusedShowsTheFailedDialog() {
        login(MOBILE, PASSWORD);
        RechargeActivity a = recharge();
        // Above 10000 with the keyboard still open: the server refuses it.
        typeMoreAmount(a, "20000");
        // Without the keyboard-close step the 20000 is never capped, so it reaches the server as
        // typed.
        click(a.tv_recharge);
        settle("failed dialog", () -> ShadowDialog.getLatestDialog() instanceof RechargeFailedDialog);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(texts(failed.getWindow().getDecorView()).contains("充值失败"));
        assertNull(nextStarted(a));
        // The dialog's recharge button dismisses it and leaves the recharge screen open.
        click(failed.findViewById(R.id.recharge));
        assertFalse(failed.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void backWithTheFirstRechargeOfferOpensTheWelfareDialog() {
        // No Recharged.mark here, so the user still qualifies for the first-recharge offer.
        newUser();
        RechargeActivity a = recharge();
        settle("first recharge offer", () -> a.fl_text.getVisibility() == View.VISIBLE && a.tv_banner.texts != null);
        // Robolectric's ViewAnimator shows the carousel's texts from its first flip on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(texts(a.fl_text).toString(), texts(a.fl_text).contains("137****8888 刚刚充值了 500 元"));
        // Back is sent straight to onKeyDown; with the offer showing it opens the welfare dialog
        // instead of finishing.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle("welfare dialog", () -> ShadowDialog.getLatestDialog() instanceof RechargeWelfareDialog);
        Dialog welfare = ShadowDialog.getLatestDialog();
        assertTrue(texts(welfare.getWindow().getDecorView()).contains("残忍离开"));
        assertFalse(a.isFinishing());
        // Cancelling in the welfare dialog is what finally finishes the screen.
        click(welfare.findViewById(R.id.cancel));
        assertTrue(a.isFinishing());
    }

    @Test
    public void rechargeExplainAgreementServiceAndBack() throws ReflectiveOperationException {
        Recharged.mark(backend, newUser());
        RechargeActivity a = recharge();
        click(a.tv_rechargeexplain);
        assertTrue(shown(openNext(a, RechargeExplainActivity.class)).contains("充值说明"));
        click(a.tv_recharge_agreement);
        Intent agreement = nextStarted(a);
        assertEquals("充值协议", agreement.getStringExtra("TITLE"));
        assertTrue(agreement.getStringExtra("URL").endsWith("/serviceMent.html"));
        click(a.ll_kefu);
        // Unicorn keeps the last title in a private static field, read here by reflection to check
        // what the service entry passed.
        Field title = Unicorn.class.getDeclaredField("lastTitle");
        title.setAccessible(true);
        assertEquals("在线客服", title.get(null));
        click(a.iv_back);
        assertTrue(a.isFinishing());
    }

    // ---- exchange ----

    private static ExchangeSilverBeanActivity exchange() {
        ExchangeSilverBeanActivity a = fromMine(main(), R.id.view_exchange_silver_bean, ExchangeSilverBeanActivity.class);
        // accountInfo is set once the balance arrives; tests read the gold coin count from it.
        settle("balance", () -> a.accountInfo != null);
        return a;
    }

    @Test
    public void exchangeCoinsForBeansWithAnSmsCode() {
        login(MOBILE, PASSWORD);
        Map<String, String> before = backend.balances(MOBILE);
        ExchangeSilverBeanActivity a = exchange();
        assertEquals(before.get("goldCoin"), a.tv_gold_coin_count.getText().toString());
        // tv_whole copies the whole gold coin balance into the amount field.
        click(a.tv_whole);
        assertEquals(before.get("goldCoin"), a.et_exchangesilver_number.getText().toString());
        a.et_exchangesilver_number.setText("1");
        // One unit to exchange needs one gold coin; the balances below move by one each way.
        assertEquals("1", a.tv_need_gold_coins_number.getText().toString());

        click(a.tv_send);
        settle("code sent", () -> "发送成功".equals(toastText()));
        String sms = backend.lastRequestBody("common/sendSmsByMobile");
        // The SMS request carries type 3 and the logged-in mobile.
        assertTrue(sms, sms.contains("\"type\":\"3\"") && sms.contains(MOBILE));
        // The send button stays disabled while its countdown runs.
        assertFalse(a.tv_send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the label reads a countdown such as 59s.
        assertTrue(a.tv_send.getText().toString(), a.tv_send.getText().toString().matches("5\\ds"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Sixty more seconds end the countdown, and the button is re-enabled with its retry label.
        assertEquals("重新获取", a.tv_send.getText().toString());
        assertTrue(a.tv_send.isEnabled());

        // The backend keeps the last code it sent to this mobile, so the form gets a valid one.
        a.et_verify_code.setText(backend.lastSmsCode(MOBILE));
        click(a.tv_exchange_bt);
        settle("result", () -> shadowOf(a).peekNextStartedActivity() != null);
        ExchangeResultActivity result = openNext(a, ExchangeResultActivity.class);
        assertTrue(shown(result).contains("兑换成功"));
        // Gold coins fall by exactly one and silver beans rise by one.
        assertEquals(new BigDecimal(before.get("goldCoin")).subtract(BigDecimal.ONE), new BigDecimal(backend.balances(MOBILE).get("goldCoin")));
        assertEquals(new BigDecimal(before.get("silverBean")).add(BigDecimal.ONE), new BigDecimal(backend.balances(MOBILE).get("silverBean")));
        // Continuing from the result closes the form too (event 10001).
        click(result.tv_continue);
        assertTrue(result.isFinishing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void exchangeAmountAboveTheBalanceOrWithoutACodeIsRefused() {
        login(MOBILE, PASSWORD);
        ExchangeSilverBeanActivity a = exchange();
        click(a.tv_exchange_bt);
        assertEquals("请输入兑换数量", toastText());
        // Balance + 1 flips the button to its shortage label and disables it; 1 enables it again,
        // and 0 disables it.
        a.et_exchangesilver_number.setText(a.accountInfo.getGoldCoin().add(BigDecimal.ONE).toPlainString());
        assertEquals("金豆不足", a.tv_exchange_bt.getText().toString());
        assertFalse(a.tv_exchange_bt.isEnabled());
        a.et_exchangesilver_number.setText("1");
        assertTrue(a.tv_exchange_bt.isEnabled());
        a.et_exchangesilver_number.setText("0");
        assertFalse(a.tv_exchange_bt.isEnabled());
        a.et_exchangesilver_number.setText("1");
        assertEquals("兑换", a.tv_exchange_bt.getText().toString());
        click(a.tv_exchange_bt);
        assertEquals("请输入验证码", toastText());
        // A malformed code passes the local check, so the refusal comes from the server.
        a.et_verify_code.setText("000000x");
        click(a.tv_exchange_bt);
        // The wait is for the toast to change from the earlier one, then the new one must mention
        // the code.
        settle("refusal", () -> !"请输入验证码".equals(toastText()));
        assertTrue(toastText(), toastText().contains("验证码"));
        assertNull(nextStarted(a));
    }

    @Test
    public void exchangeWithoutCoinsIsDisabled() {
        newUser();
        ExchangeSilverBeanActivity a = exchange();
        // A new user has zero gold coins, so both exchange and SMS sending start disabled.
        assertEquals("0", a.tv_gold_coin_count.getText().toString());
        assertEquals("金豆不足", a.tv_exchange_bt.getText().toString());
        assertFalse(a.tv_exchange_bt.isEnabled());
        assertFalse(a.tv_send.isEnabled());
    }

    // ---- exchange result ----

    private static ExchangeResultActivity result(int code) {
        // The result screen is opened directly with a code extra, with no exchange before it.
        return open(ExchangeResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExchangeResultActivity.class)
                .putExtra(ExchangeResultActivity.exchangeCodeExtra, code));
    }

    @Test
    public void exchangeResultButtons() {
        ExchangeResultActivity ok = result(ExchangeResultActivity.successCode);
        assertTrue(shown(ok).toString(), shown(ok).containsAll(List.of("兑换成功", "查看订单", "继续兑换")));
        // On success, see finishes the screen and opens the exchange orders on page 1.
        click(ok.see);
        assertTrue(ok.isFinishing());
        MyExchangeActivity orders = openNext(ok, MyExchangeActivity.class);
        assertEquals(1, orders.mViewPager.getCurrentItem());

        ExchangeResultActivity failed = result(ExchangeResultActivity.failureCode);
        assertTrue(shown(failed).toString(), shown(failed).containsAll(List.of("兑换失败", "返回", "重新兑换")));
        // On failure, continue finishes the screen.
        click(failed.tv_continue);
        assertTrue(failed.isFinishing());
        // A second failure screen is built because the first has already finished; its see button
        // finishes it too.
        ExchangeResultActivity back = result(ExchangeResultActivity.failureCode);
        click(back.see);
        assertTrue(back.isFinishing());
    }

    // ---- integral mall ----

    @Test
    public void mineExchangeEntriesOpenTheMallPage() {
        login(MOBILE, PASSWORD);
        for (int entry : new int[]{R.id.view_exchange, R.id.view_exchange_alipay}) {
            // canClick is static, so it is set true before each pass to give every entry's tap the
            // same start.
            MineFragment.canClick = true;
            WebViewActivity web = fromMine(main(), entry, WebViewActivity.class);
            assertEquals("兑换", web.getIntent().getStringExtra("TITLE"));
            // Both entries open the same mall URL under the same title.
            assertEquals(backend.baseUrl() + "duiba/mall", web.getIntent().getStringExtra("URL"));
        }
    }

    @Test
    public void integralMallAndProductDetailsShowTheirLayouts() {
        IntegralMallActivity mall = open(IntegralMallActivity.class, new Intent(RuntimeEnvironment.getApplication(), IntegralMallActivity.class));
        assertTrue(shown(mall).containsAll(List.of("积分商城", "我的金豆：")));
        // Opened without a login or a loaded balance, the mall shows 0 gold coins.
        assertEquals("0", mall.tv_gold_coin.getText().toString());
        ProductDetailsActivity product = open(ProductDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class));
        assertTrue(shown(product).contains("商品详情"));
    }

    // ---- my exchange orders ----

    private static List<String> rows(RecyclerView list) {
        // A short clock advance lets freshly set data bind into rows before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(list);
    }

    @Test
    public void myExchangeOrdersByTabAndTheirDetail() {
        login(MOBILE, PASSWORD);
        MyExchangeActivity a = fromMine(main(), R.id.tv_exchange_order, MyExchangeActivity.class);
        assertEquals(0, a.mViewPager.getCurrentItem());
        MyExchangeFragment exchanging = a.fragments.get(0);
        // Rows are read only once the adapter holds data from the first page.
        settle("exchanging orders", () -> exchanging.adapter != null && exchanging.adapter.getData().size() > 0);
        assertTrue(rows(exchanging.mRecyclerView).containsAll(List.of("电竞鼠标垫", "未发货", "300金豆")));
        // One page holds them all: no loading more.
        assertFalse(exchanging.mSmartRefreshLayout.autoLoadMore());
        click(exchanging.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        ExchangeDetailActivity goods = openNext(a, ExchangeDetailActivity.class);
        settle("detail", () -> shown(goods).contains("DB202401020001"));
        assertTrue(shown(goods).toString(), shown(goods).containsAll(List.of("兑换中", "张三", "收货地址", "北京市朝阳区某某路1号")));

        // Selecting tab 1 makes its fragment load the completed orders.
        a.mTabLayout.getTabAt(1).select();
        MyExchangeFragment completed = a.fragments.get(1);
        settle("completed orders", () -> completed.adapter != null && completed.adapter.getData().size() > 0);
        assertTrue(rows(completed.mRecyclerView).containsAll(List.of("支付宝红包10元", "已完成")));
        click(completed.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        ExchangeDetailActivity alipay = openNext(a, ExchangeDetailActivity.class);
        settle("detail", () -> shown(alipay).contains("DB202312200002"));
        assertTrue(shown(alipay).toString(), shown(alipay).containsAll(List.of("已完成", "兑换成功", "支付宝账号", "138****0000")));
        // An Alipay order shows an account row and no shipping address.
        assertFalse(shown(alipay).contains("收货地址"));
    }

    @Test
    public void myExchangeOrdersEmptyForANewUser() {
        newUser();
        MyExchangeActivity a = fromMine(main(), R.id.tv_exchange_order, MyExchangeActivity.class);
        MyExchangeFragment f = a.fragments.get(0);
        // An empty list shows its empty layout, which counts once attached to the window.
        settle("empty state", () -> f.emptyLayout != null && f.emptyLayout.isAttachedToWindow());
        assertTrue(texts(f.mRecyclerView).contains("暂无兑换记录"));
    }

    // ---- my bets ----

    @Test
    public void myBetsByStatusAndTheirDetail() {
        login(MOBILE, PASSWORD);
        MainActivity main = main();
        MyBetActivity a = fromMine(main, R.id.view_my_bet, MyBetActivity.class);
        MyBetFragment pending = a.fragments.get(0);
        settle("pending bets", () -> pending.adapter != null && pending.adapter.getData().size() > 0);
        assertTrue(rows(pending.mRecyclerView).contains("待开奖"));
        assertFalse(pending.mSmartRefreshLayout.autoLoadMore());
        // The last row is opened, the pending order expected at the end of the list.
        click(pending.mRecyclerView.findViewHolderForAdapterPosition(pending.adapter.getData().size() - 1).itemView);
        BetDetailActivity open = openNext(a, BetDetailActivity.class);
        settle("pending detail", () -> shown(open).contains("LY202401010003"));
        assertTrue(shown(open).toString(), shown(open).containsAll(List.of("待开奖", "猜中可得", "450金豆", "继续竞猜")));

        a.mTabLayout.getTabAt(2).select();
        MyBetFragment lost = a.fragments.get(2);
        settle("lost bets", () -> lost.adapter != null && lost.adapter.getData().size() > 0);
        assertTrue(rows(lost.mRecyclerView).containsAll(List.of("未猜中", "天狼", "银翼")));
        // Selecting the lost tab sent the last order/list request with status 2.
        assertTrue(backend.lastRequestBody("order/list").contains("\"status\":2"));

        a.mTabLayout.getTabAt(1).select();
        MyBetFragment won = a.fragments.get(1);
        settle("won bets", () -> won.adapter != null && won.adapter.getData().size() > 0);
        assertTrue(rows(won.mRecyclerView).containsAll(List.of("已猜中", "赤龙", "蓝鲸", "全场获胜", "185")));
        // The last won row is the order whose detail is checked next.
        click(won.mRecyclerView.findViewHolderForAdapterPosition(won.adapter.getData().size() - 1).itemView);
        BetDetailActivity detail = openNext(a, BetDetailActivity.class);
        settle("detail", () -> shown(detail).contains("LY202401010001"));
        assertTrue(shown(detail).toString(), shown(detail).containsAll(List.of("已猜中", "英雄联盟", "2", "1", "185金豆", "猜中", "继续赢奖励")));
        // The action goes back to Main's guess tab.
        click(detail.tvAction);
        assertTrue(detail.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        // The same Main instance from the start of the test now shows its guess tab.
        assertTrue(main.guessFragment.isVisible());
    }

    @Test
    public void myBetsEmptyGoesToGuessing() {
        newUser();
        MainActivity main = main();
        MyBetActivity a = fromMine(main, R.id.view_my_bet, MyBetActivity.class);
        MyBetFragment pending = a.fragments.get(0);
        settle("empty state", () -> pending.emptyLayout != null && pending.emptyLayout.isAttachedToWindow());
        assertTrue(texts(pending.mRecyclerView).contains("暂无竞猜记录"));
        // The empty state's refresh button finishes the bet list and switches Main to the guess
        // tab.
        click(pending.emptyLayout.findViewById(R.id.refresh));
        assertTrue(a.isFinishing());
        assertTrue(main.guessFragment.isVisible());
    }
}
