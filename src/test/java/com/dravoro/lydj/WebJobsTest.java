/*
 * Robolectric tests for the news detail screen, the in-app web page screen and the deep-link
 * screen, run against the HTTP backend that the base class provides. Helpers build each screen the
 * way the app does: openPage calls the screen's own open helper, then builds the activity from the
 * intent that helper started. openInfo blocks until the detail response has arrived, and link
 * makes requests that are fed straight to the page's web client. Each test then checks views, the
 * next started intent (null when none) and the result a screen sets when it finishes.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.dialog2.LoginRegisterDialog;
import app.util.AndroidUtils;
import app.util.AppInfo;

import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;
import com.dravoro.lydj.activity.InfoDetailActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.activity.SchemeActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.config.DJavascriptInterface;
import com.dravoro.lydj.fragment.CupFragment;
import com.dravoro.lydj.fragment.GuessFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Info detail, web pages and deep links, against the stand-in. */
public class WebJobsTest extends JobTestBase {

    /**
     * Shared application context, used to build intents and to ask its package manager which
     * activity a link resolves to.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();

    /** The engine view inside the X5 WebView (its system WebView mode: no X5 core here). */
    private static WebView engine(com.tencent.smtt.sdk.WebView x5) {
        // The cast only works while the wrapper runs on the platform WebView, so getView returns a
        // WebView whose shadow exposes the loaded URL, the clients and the JavaScript interfaces;
        // otherwise it throws ClassCastException.
        return (WebView) x5.getView();
    }

    /** A page as WebViewActivity.open starts it from a screen. */
    private static ActivityController<WebViewActivity> openPage(Activity from, String title, String url) {
        WebViewActivity.open(from, title, url);
        // The intent comes from the launching screen, so the page sees exactly the title and url
        // extras that open put there; setup runs create, start and resume.
        return Robolectric.buildActivity(WebViewActivity.class, nextStarted(from)).setup();
    }

    private static Activity anyScreen() {
        // A bare activity that serves only as the launcher when no app screen is involved.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static ActivityController<InfoDetailActivity> openInfo(int id) {
        ActivityController<InfoDetailActivity> detail = Robolectric.buildActivity(InfoDetailActivity.class,
                InfoDetailActivity.createIntent(APP, id)).setup();
        // The detail screen fills infoResp asynchronously, so waiting on it keeps the view
        // assertions from racing the response.
        waitFor("the news", () -> detail.get().infoResp != null);
        return detail;
    }

    private static WebResourceRequest link(String url) {
        // A minimal request for calling shouldOverrideUrlLoading directly: a main-frame GET with a
        // user gesture, no redirect and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void infoDetailShowsTheNewsAndBetCardAndItsGuessButtonGoesToTheGame() {
        // The tab switch is checked on this already-built instance, not on the intent that the
        // click starts, so it must be running before the click.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<InfoDetailActivity> detail = openInfo(1);
        InfoDetailActivity page = detail.get();
        waitFor("the bet card", () -> page.matchLayout.getVisibility() == View.VISIBLE);

        assertEquals("春季赛第三周前瞻：赤龙能否延续连胜", page.titleTv.getText().toString());
        assertEquals("1小时前", page.timeTv.getText().toString());
        assertTrue(shadowOf(engine(page.webView)).getLastLoadDataWithBaseURL().data.contains("<h3>春季赛第三周前瞻</h3>"));
        List<String> card = texts(page.matchLayout);
        assertTrue(card.toString(), card.containsAll(List.of("蓝鲸", "银翼", "+4玩法")));
        // The participation line is the second-to-last text in the card, and its count may be any
        // run of digits.
        assertTrue(card.toString(), card.get(card.size() - 2).matches("\\*本场已有\\d+人参与竞猜"));
        assertEquals("00", page.countDownLayout.hourTv.getText().toString());

        page.guessTv.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        waitFor("the guess tab", () -> main.get().getReceiverCurrentFragment() instanceof GuessFragment);
        // Idling the main looper lets posted work, such as the pager's page change, run before the
        // current item is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ((GuessFragment) main.get().getReceiverCurrentFragment()).viewPager.getCurrentItem());

        String shown = page.watchCountTv.getText().toString();
        // Back finishes with RESULT_OK and an intent that carries the id, the read count as
        // displayed and the news source time, each checked below.
        page.titleBarLayout.backIv.performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals(1, result.getIntExtra("id", 0));
        assertEquals(shown, String.valueOf(result.getIntExtra("readCount", 0)));
        assertEquals(page.infoResp.getSourceTime(), result.getLongExtra("time", 0));
    }

    @Test
    public void newsWithoutAGameHasNoBetCard() {
        // News item 3 has no game, so the card stays GONE and the guess button starts nothing.
        InfoDetailActivity page = openInfo(3).get();
        assertEquals(View.GONE, page.matchLayout.getVisibility());
        page.guessTv.performClick();
        assertNull(nextStarted(page));
    }

    @Test
    public void webPageLoadsWithItsTitleAndProgress() {
        String url = backend.baseUrl() + "page/activity/1";
        WebViewActivity page = openPage(anyScreen(), "活动", url).get();
        WebView engine = engine(page.mTencentWebView);

        assertEquals(url, shadowOf(engine).getLastLoadedUrl());
        assertEquals("活动", page.mTitleBarLayout.titleTv.getText().toString());
        assertTrue(page.mTitleBarLayout.isShown() && !page.mTitleBarLayoutTransparent.isShown());
        // The page's own chrome client is called directly: 40 shows the bar at 40, and 100 hides
        // it.
        shadowOf(engine).getWebChromeClient().onProgressChanged(engine, 40);
        assertTrue(page.mProgressBar.isShown());
        assertEquals(40, page.mProgressBar.getProgress());
        shadowOf(engine).getWebChromeClient().onProgressChanged(engine, 100);
        assertFalse(page.mProgressBar.isShown());
    }

    @Test
    public void javascriptInterfaceAndroidDrivesTheApp() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        WebViewActivity page = openPage(main.get(), "活动", backend.baseUrl() + "page/activity/2").get();
        // The page registers its bridge under the name "Android"; calling its methods here does
        // what page script would do.
        DJavascriptInterface js = (DJavascriptInterface) shadowOf(engine(page.mTencentWebView)).getJavascriptInterface("Android");

        assertFalse(js.isLogin());
        // Before login the bridge hands out a fixed token; after login it returns the one AppInfo
        // holds.
        assertEquals("123456789", js.getToken());
        js.showLoginDialog();
        waitFor("the login dialog", () -> page.getSupportFragmentManager()
                .findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG) instanceof LoginRegisterDialog);
        login(MOBILE, PASSWORD);
        assertTrue(js.isLogin());
        assertEquals(AppInfo.getToken(), js.getToken());

        js.setTitleBarTransparent();
        assertTrue(page.mTitleBarLayoutTransparent.isShown() && !page.mTitleBarLayout.isShown());
        js.setTitleBarNormal();
        assertTrue(page.mTitleBarLayout.isShown() && !page.mTitleBarLayoutTransparent.isShown());

        // An empty tab argument starts nothing, while "2" starts MainActivity, and the running
        // instance moves to the cup tab.
        js.jumpTab("");
        assertNull(nextStarted(page));
        js.jumpTab("2");
        assertEquals(MainActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        waitFor("the cup tab", () -> main.get().getReceiverCurrentFragment() instanceof CupFragment);
        js.finishPage();
        assertTrue(page.isFinishing());
    }

    @Test
    public void appSchemesAreHandedToTheSystem() {
        // An app-scheme URL never reaches the web engine: the page starts ACTION_VIEW with that
        // URI, which resolves to SchemeActivity, and the engine's last loaded URL stays null.
        WebViewActivity page = openPage(anyScreen(), "充值", "lydj://lydj/recharge").get();
        Intent view = nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("lydj://lydj/recharge", view.getDataString());
        assertEquals(SchemeActivity.class.getName(), APP.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        assertNull(shadowOf(engine(page.mTencentWebView)).getLastLoadedUrl());

        WebView engine = engine(page.mTencentWebView);
        // For a link in another non-http scheme the client returns true and starts a view intent
        // for it; for an http page on the backend it returns false and starts nothing, so the
        // engine loads it itself.
        assertTrue(shadowOf(engine).getWebViewClient().shouldOverrideUrlLoading(engine, link("alipays://platformapi/startapp?appId=1")));
        assertEquals("alipays://platformapi/startapp?appId=1", nextStarted(page).getDataString());
        assertFalse(shadowOf(engine).getWebViewClient().shouldOverrideUrlLoading(engine, link(backend.baseUrl() + "page/activity/3")));
        assertNull(nextStarted(page));
    }

    @Test
    public void deepLinksOpenTheirScreensAndFinish() {
        Map<String, Class<?>> screens = Map.of("/recharge", RechargeActivity.class,
                "/goldexchange", ExchangeSilverBeanActivity.class, "/main", MainActivity.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lydj://lydj" + screen.getKey()));
            assertEquals(SchemeActivity.class.getName(), APP.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
            assertEquals(screen.getValue().getName(), nextStarted(scheme).getComponent().getClassName());
            assertTrue(scheme.isFinishing());
        }
    }

    @Test
    public void anUnknownDeepLinkPathOpensNothing() {
        // A path with no mapping starts nothing, yet the screen still finishes.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("lydj://lydj/unknown"))).setup().get();
        assertNull(nextStarted(scheme));
        assertTrue(scheme.isFinishing());
    }
}
