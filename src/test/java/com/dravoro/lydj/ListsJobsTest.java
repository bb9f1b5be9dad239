/*
 * Checks the bill, coupon and message screens reached from the Mine tab. Each test logs in, taps a
 * Mine menu item and builds the screen from the intent MainActivity started, using MineJobsTest
 * helpers. Main-thread preparation and settling also come from MineJobsTest, before and after
 * every test. After clicks, tab switches and loads, settle() advances the main looper two seconds
 * so refresh animations and list layout finish. lastBody() then parses the latest JSON request the
 * backend got on a path, so page, type and id parameters can be asserted.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BillListAdapter;
import app.novice.NoviceProcessHelper;

import com.dravoro.lydj.activity.AccountActivity;
import com.dravoro.lydj.activity.CouponActivity;
import com.dravoro.lydj.activity.InfoDetailActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.MessageActivity;
import com.dravoro.lydj.dialog.CouponDialog;
import com.dravoro.lydj.fragment.AccountFragment;
import com.dravoro.lydj.fragment.CouponFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Bills, coupons and messages, opened from the Mine tab. */
public class ListsJobsTest extends JobTestBase {

    @Before
    public void freshStart() throws Exception {
        // Uses MineJobsTest's main-thread preparation, so both classes start each test from the
        // same main-thread state.
        MineJobsTest.freshMainThread();
    }

    @After
    public void settleMainThread() {
        // MineJobsTest's settling runs after every test here as well, matching its preparation
        // above.
        MineJobsTest.settleMainThread();
    }

    /** Main → Mine → a menu item → the screen it opens, built from the intent the app made. */
    static <T extends Activity> T openFromMine(int id, Class<T> screen) {
        MainActivity main = MineJobsTest.openMine();
        MineJobsTest.tap(main, id);
        Intent intent = nextStarted(main);
        // The started intent must name the expected screen before MineJobsTest.start builds that
        // screen from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return MineJobsTest.start(screen, intent);
    }

    /** Lets the refresh layout's animations and the list's layout run. */
    static void settle() {
        // Two seconds on the main looper's clock run posted animations and delayed work without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        // Unlike HomeJobsTest.row, a position with no bound holder throws here instead of giving
        // null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static JsonObject lastBody(String path) {
        // The backend keeps only the last body per path. Callers must know a request has reached
        // that path, as the message test checks for null before parsing.
        return new JsonParser().parse(backend.lastRequestBody(path)).getAsJsonObject();
    }

    @Test
    public void billsShowYearHeadersRefreshAndLoadMore() {
        login(MOBILE, PASSWORD);
        AccountActivity account = openFromMine(R.id.view_my_bill, AccountActivity.class);
        assertEquals("来呀币明细", account.tabLayout.getTabAt(0).getText().toString());
        assertEquals("金豆明细", account.tabLayout.getTabAt(1).getText().toString());
        AccountFragment coin = (AccountFragment) account.fragments.get(0);
        AccountFragment bean = (AccountFragment) account.fragments.get(1);
        waitFor("coin bills", () -> !coin.items.isEmpty());
        // Each tab is selected in turn so its fragment loads its own bills, then the first tab is
        // selected again before its texts are read.
        account.tabLayout.getTabAt(1).select();
        waitFor("bean bills", () -> !bean.items.isEmpty());
        account.tabLayout.getTabAt(0).select();
        settle();
        List<String> shown = texts(coin.recyclerView);
        // The first visible text must be a four-digit year starting with 20, the header above the
        // newest group.
        assertTrue(shown.toString(), shown.get(0).matches("20\\d\\d"));
        assertTrue(shown.toString(), shown.contains("竞猜下注"));
        // entries counts only bill entries, leaving out year headers and footers, so twenty means
        // one full first page.
        assertEquals(20, entries(coin).size());

        coin.refreshLayout.autoLoadMore();
        settle();
        waitFor("page 2", () -> entries(coin).size() > 20);
        assertEquals(2, lastBody("account/billList").get("page").getAsInt());
        // Load more must ask for page 2 with type 1, the coin bills of the first tab.
        assertEquals(1, lastBody("account/billList").get("type").getAsInt());
        // One header per year across both pages, newest first, and one footer closing each group.
        List<String> years = new ArrayList<>();
        for (int i = 0; i < coin.items.size(); i++) {
            Object item = coin.items.get(i);
            if (item instanceof BillListAdapter.BillTimeItem) {
                years.add(((BillListAdapter.BillTimeItem) item).time);
            }
            // A footer must never be followed directly by another footer. The i + 1 bound stops
            // the last item from reading past the list.
            if (item instanceof BillListAdapter.BillFooterItem && i + 1 < coin.items.size()) {
                assertFalse(coin.items.get(i + 1) instanceof BillListAdapter.BillFooterItem);
            }
        }
        // At least two years must appear, newest first; compareTo on four-digit year strings
        // orders them the same as numbers.
        assertTrue(years.toString(), years.size() >= 2 && years.get(0).compareTo(years.get(1)) > 0);
        // A distinct count equal to the size proves no year header repeats where page 2 continues
        // a year from page 1.
        assertEquals(years.size(), years.stream().distinct().count());

        settle();
        coin.refreshLayout.autoRefresh();
        settle();
        // The refresh drops page 2: entries fall back to exactly twenty, and the last request asks
        // for page 1.
        waitFor("page 1 again", () -> entries(coin).size() == 20);
        assertEquals(1, lastBody("account/billList").get("page").getAsInt());
    }

    static List<BillListAdapter.BillEntryItem> entries(AccountFragment page) {
        // Filters the fragment's mixed item list down to bill entries, keeping list order.
        List<BillListAdapter.BillEntryItem> list = new ArrayList<>();
        for (Object item : page.items) {
            if (item instanceof BillListAdapter.BillEntryItem) list.add((BillListAdapter.BillEntryItem) item);
        }
        return list;
    }

    @Test
    public void couponTabsListUsedAndExpiredAndPage() {
        login(MOBILE, PASSWORD);
        CouponActivity coupons = openFromMine(R.id.tv_coupon, CouponActivity.class);
        assertEquals("未使用", coupons.tabLayout.getTabAt(0).getText().toString());
        CouponFragment used = (CouponFragment) coupons.fragments.get(1);
        CouponFragment expired = (CouponFragment) coupons.fragments.get(2);
        // Fragments 1 and 2 belong to the used and expired tabs; each tab is selected before its
        // list is awaited.
        coupons.tabLayout.getTabAt(1).select();
        waitFor("used coupons", () -> !used.coupons.isEmpty());
        coupons.tabLayout.getTabAt(2).select();
        // Ten expired coupons fill the first page, which leaves room for a second page to load.
        waitFor("expired coupons", () -> expired.coupons.size() == 10);
        settle();
        assertTrue(texts(used.recyclerView).containsAll(List.of("周末竞猜券", "来源：活动奖励", "已使用")));
        assertTrue(texts(expired.recyclerView).containsAll(List.of("回归竞猜券", "已过期")));

        expired.refreshLayout.autoLoadMore();
        settle();
        waitFor("expired page 2", () -> expired.coupons.size() > 10);
        // The expired tab sends type 3, and its load more asks for page 2.
        assertEquals(3, lastBody("coupon/list").get("type").getAsInt());
        assertEquals(2, lastBody("coupon/list").get("page").getAsInt());
    }

    @Test
    public void unusedCouponIsBetFromTheHomeSheetWithItsIdAndValue() {
        // This user has used the new-user coupon and holds two ordinary ones, 15 (newest) and 8.
        login("13800000001", PASSWORD);
        // Mine is opened by hand instead of through openFromMine, because main is needed later
        // when the coupon sends the user back to it.
        MainActivity main = MineJobsTest.openMine();
        MineJobsTest.tap(main, R.id.tv_coupon);
        CouponActivity coupons = MineJobsTest.start(CouponActivity.class, nextStarted(main));
        CouponFragment unused = (CouponFragment) coupons.fragments.get(0);
        CouponFragment expired = (CouponFragment) coupons.fragments.get(2);
        waitFor("unused coupons", () -> unused.coupons.size() == 2);
        settle();
        assertTrue(texts(unused.recyclerView).containsAll(List.of("15", "周末竞猜券", "来源：活动奖励", "去使用")));
        // No coupon of this user has expired: the list says so.
        coupons.tabLayout.getTabAt(2).select();
        // Waits on the request body rather than the list, since an empty answer leaves the list
        // just as empty before it arrives as after.
        waitFor("expired coupons", () -> lastBody("coupon/list").get("type").getAsInt() == 3
                && lastBody("coupon/list").get("page").getAsInt() == 1);
        settle();
        assertTrue(expired.coupons.isEmpty());
        assertTrue(texts(expired.recyclerView).contains("暂无优惠券"));
        coupons.tabLayout.getTabAt(0).select();

        // Clicking an unused coupon starts MainActivity and leaves the coupon's id 5 and value 15
        // in NoviceProcessHelper's errorCode and errorMessage fields, which the running main
        // screen reads.
        row(unused.recyclerView, 0).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(coupons).getComponent().getClassName());
        // Main, still running behind, takes the coupon for its coupon bet sheet on home.
        assertEquals(5, NoviceProcessHelper.getInstance().errorCode);
        assertEquals("15", NoviceProcessHelper.getInstance().errorMessage);
        waitFor("home tab", () -> main.homeFragment.isVisible());
        CouponDialog sheet = NoviceJobsTest.waitForDialog(CouponDialog.class);
        waitFor("odds", () -> sheet.tvOddsLeft.getText().toString().startsWith("赔率："));
        // Choosing the left side must show the profit that NoviceJobsTest.profit works out from
        // the shown odds and the value 15.
        NoviceJobsTest.tap(sheet.viewLeft);
        assertEquals(NoviceJobsTest.profit(sheet.tvOddsLeft, "15"), sheet.tvObtain.getText().toString());
        NoviceJobsTest.tap(sheet.findViewById(R.id.tv_placeanorder_bt));
        // The order must carry couponId 5, the id stored above. String.valueOf turns a body not
        // yet sent into the text null, so the check keeps polling instead of throwing.
        waitFor("coupon order", () -> String.valueOf(backend.lastRequestBody("order/createOrder")).contains("\"couponId\":5"));
    }

    @Test
    public void unreadMessageIsMarkedReadAndExpands() {
        // A freshly registered user has exactly one message, and it is unread.
        newUser();
        MessageActivity messages = openFromMine(R.id.view_message, MessageActivity.class);
        waitFor("messages", () -> messages.messages.size() == 1);
        settle();
        List<String> shown = texts(messages.recyclerView);
        assertTrue(shown.toString(), shown.containsAll(List.of("系统消息", "未读", "欢迎来到来呀电竞")));

        row(messages.recyclerView, 0).performClick();
        settle();
        assertTrue(texts(messages.recyclerView).contains("已读"));
        assertTrue(messages.messages.get(0).isExpand());
        // The click marks the row read and expands it on screen at once, but the read request may
        // reach the backend later, so it is awaited, and its msgId must match the message's id.
        waitFor("read mark", () -> backend.lastRequestBody("message/readMessage") != null
                && lastBody("message/readMessage").get("msgId").getAsInt() == messages.messages.get(0).getId());
    }

    @Test
    public void messagesOpenTheirPagesAndLoadMore() {
        login(MOBILE, PASSWORD);
        MessageActivity messages = openFromMine(R.id.view_message, MessageActivity.class);
        waitFor("first page", () -> messages.messages.size() == 10);
        int news = -1;
        int activity = -1;
        int notice = -1;
        // Scans the first page for a news message and an activity message by title, and for a
        // notice as a message with a URL and msgType 1. When several match, the last one wins.
        for (int i = 0; i < 10; i++) {
            if ("赛事资讯".equals(messages.messages.get(i).getTitle())) news = i;
            if ("充值返利活动".equals(messages.messages.get(i).getTitle())) activity = i;
            if (messages.messages.get(i).getUrl() != null && messages.messages.get(i).getMsgType() == 1) notice = i;
        }
        row(messages.recyclerView, news).performClick();
        Intent info = nextStarted(messages);
        assertEquals(InfoDetailActivity.class.getName(), info.getComponent().getClassName());
        // The news message opens InfoDetailActivity for news id 1.
        assertEquals(1, info.getIntExtra(InfoDetailActivity.EXTRA_INFO, 0));
        row(messages.recyclerView, activity).performClick();
        // webPage joins title and URL into one string; both web pages are served under the
        // backend's base URL.
        assertEquals("充值返利活动 " + backend.baseUrl() + "page/activity/5", MineJobsTest.webPage(nextStarted(messages)));
        row(messages.recyclerView, notice).performClick();
        assertEquals("系统通知 " + backend.baseUrl() + "page/notice/1", MineJobsTest.webPage(nextStarted(messages)));

        messages.refreshLayout.autoLoadMore();
        settle();
        // Load more must add to the ten and ask for page 2.
        waitFor("page 2", () -> messages.messages.size() > 10);
        assertEquals(2, lastBody("message/list").get("page").getAsInt());
    }
}
