/*
 * Declares the server endpoints as Retrofit methods, each sent as POST with a path relative to
 * BuildConfig.SERVER_URL. On success, an Observable emits the decoded data field of the server
 * response, parsed by Gson into the declared type. It fails with ApiException when the server code
 * is not SUCCESS, which BaseObserver routes to onApiError. Map bodies are serialised to JSON by
 * the Gson converter and then encoded by RequestInterceptor; methods without a body still pass
 * through it and send the CurrentTime object.
 */
package app.http.api;

import com.dravoro.lydj.http.resp.AccountInfoResp;
import com.dravoro.lydj.http.resp.AccountResp;
import com.dravoro.lydj.http.resp.AnalyseResp;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.http.resp.BetInfoResp;
import com.dravoro.lydj.http.resp.BetResp;
import com.dravoro.lydj.http.resp.BillResp;
import com.dravoro.lydj.http.resp.CopywritLiveResp;
import com.dravoro.lydj.http.resp.CouponResp;
import com.dravoro.lydj.http.resp.EventResp;
import com.dravoro.lydj.http.resp.ExchangeDetailResp;
import com.dravoro.lydj.http.resp.ExchangeListResp;
import com.dravoro.lydj.http.resp.FindFutureNewDataByEventIdResp;
import com.dravoro.lydj.http.resp.FirstRechargeTextResp;
import com.dravoro.lydj.http.resp.GameMatchResp;
import com.dravoro.lydj.http.resp.GuessResp;
import com.dravoro.lydj.http.resp.HotGuessResp;
import com.dravoro.lydj.http.resp.HotMatchInfoResp;
import com.dravoro.lydj.http.resp.InfoResp;
import com.dravoro.lydj.http.resp.LastFutureResp;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.http.resp.LivePathByMatchIdResp;
import com.dravoro.lydj.http.resp.LiveResp;
import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.http.resp.MatchNoticeResp;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.http.resp.MessageResp;
import com.dravoro.lydj.http.resp.MyInfoResp;
import com.dravoro.lydj.http.resp.MyPageBannerResp;
import com.dravoro.lydj.http.resp.OpreationResp;
import com.dravoro.lydj.http.resp.OrderDetailResp;
import com.dravoro.lydj.http.resp.OrderListResp;
import com.dravoro.lydj.http.resp.OrderMyGuessResp;
import com.dravoro.lydj.http.resp.RechargeCarouselDataResp;
import com.dravoro.lydj.http.resp.RechargeConfigResp;
import com.dravoro.lydj.http.resp.RechargeResp;
import com.dravoro.lydj.http.resp.ScoreBoardResp;
import com.dravoro.lydj.http.resp.ScrollProfileInfoResp;
import com.dravoro.lydj.http.resp.SpecialResp;
import com.dravoro.lydj.http.resp.TeamResp;
import com.dravoro.lydj.http.resp.UserResp;
import com.dravoro.lydj.http.resp.VersionInfoResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * RxJava2CallAdapterFactory.create() makes each Observable run its call synchronously on the
 * subscribing thread, so callers choose the scheduler with subscribeOn. Each new subscription
 * sends a new request.
 */
public interface ApiService {

    @POST("game/findByGameId")
    Observable<BetResp> findByGameId(@Body Map isAll);

    @POST("match/game/detail")
    Observable<AnalyseResp> getGameDetail(@Body Map gameId);

    @POST("game/hotMatch/list")
    Observable<List<HotMatchInfoResp>> listHotMatches();

    /**
     * 历史比赛
     */
    @POST("match/his/matchs")
    Observable<List<MatchResp>> listHistoryMatches(@Body Map<String, Object> map);

    @POST("match/his/teams")
    Observable<List<TeamResp>> listHistoryTeams(@Body Map<String, Object> map);

    /**
     * The decoded data field is parsed as a ListResp whose elements are GameMatchResp.
     */
    @POST("match/his/games")
    Observable<ListResp<GameMatchResp>> listHistoryGames(@Body Map<String, Object> map);

    @POST("match/his/events")
    Observable<List<EventResp>> listHistoryEvents(@Body Map<String, Object> map);


    /**
     * A NEED_LOGIN code from any endpoint, this one included, makes BaseObserver clear the stored
     * login and open the login screen.
     */
    @POST("user/logout")//退出
    Observable<String> logout(@Body Map param);

    @POST("common/sendSmsByMobile")
    Observable<String> sendSmsByMobile(@Body Map map);

    /**
     * 用户相关 Api
     */
    @POST("user/login")
    Observable<LoginResp> login(@Body Map param);

    /**
     * Like most methods here it takes a raw Map, so missing or misspelled keys are caught only by
     * the server.
     */
    @POST("user/register")
    Observable<String> register(@Body Map param);

    @POST("user/resetPassword")
    Observable<String> resetPassword(@Body Map param);

    /**
     * 加密服务
     */
    @POST("common/encrypt")
    Observable<UserResp>encrypt(@Body Map map);

    @POST("common/unencrypt")
    Observable<String>decrypt(@Body Map map);

    @POST("account/coinToBean")
    Observable<String> coinToBean(@Body Map map);


    //消息相关

    @POST("message/list")
    Observable<ListResp<MessageResp>> listMessages(@Body Map param);

    /**
     * 已读消息接口
     */
    @POST("message/readMessage")
    Observable<String> readMessage(@Body Map map);

    // 订单
    @POST("order/list")
    Observable<OrderListResp> listOrders(@Body Map param);

    @POST("order/myGuess")
    Observable<OrderMyGuessResp> getMyGuess(@Body Map param);

    @POST("order/createOrder")
    Observable<String> createOrder(@Body Map param);

    @POST("order/detail")
    Observable<OrderDetailResp>getOrderDetail(@Body Map map);

    @POST("order/betInfo")
    Observable<BetInfoResp>getBetInfo(@Body Map map);

    /**
     * Typed as Map<String, Integer>, so only integer values can be supplied, unlike the raw Map
     * endpoints.
     */
    @POST("integral/orderList")
    Observable<ListResp<ExchangeListResp>> listExchanges(@Body Map<String, Integer> map);

    @POST("integral/orderDetail")
    Observable<ExchangeDetailResp> getExchangeDetail(@Body Map<String, Integer> map);


    /**
     * Sent without a body map; RequestInterceptor still adds the lydjToken header when
     * AppInfo.getToken() is non-empty.
     */
    @POST("user/myInfo")
    Observable<MyInfoResp> getMyInfo();

    @POST("recharge/config")
    Observable<RechargeConfigResp> getRechargeConfig();

    @POST("account/billList")
    Observable<ListResp<BillResp>> listBills(@Body Map param);

    @POST("banner/list")
    Observable<List<BannerResp>> listBanners();

    @POST("banner/selectBySeatId")
    Observable<BannerResp> getBannerBySeat(@Body Map param);

    /**
     * The decoded data field is parsed by Gson as a Boolean.
     */
    @POST("fund/firstRecharge")
    Observable<Boolean> isFirstRecharge();


    @POST("copywrit/info")
    Observable<List<ScrollProfileInfoResp>> getScrollInfo();

    /**
     * Map<String, Object> allows mixed value types, which Gson serialises according to each
     * value's runtime type.
     */
    @POST("match/leagueTable")
    Observable<List<ScoreBoardResp>> getLeagueTable(@Body Map<String, Object> param);

    @POST("duiba/noLoginUrl")
    Observable<String> getNoLoginUrl();

    @POST("copywrit/live")
    Observable<CopywritLiveResp> getLiveCopywrit();

    @POST("live/getLives")
    Observable<ListResp<LiveResp>> listLives(@Body Map param);

    @POST("live/getLive")
    Observable<LivePathByMatchIdResp> getLive(@Body Map param);

    @POST("info/getRecords")
    Observable<ListResp<InfoResp>> listInfoRecords(@Body Map param);

    @POST("info/detail")
    Observable<InfoResp> getInfoDetail(@Body Map param);

    /**
     * 新手引导相关
     */

    @POST("novice/process/couponCapsuleImg")
    Observable<Map<String, String>> getCouponCapsuleImg();

    /**
     * These image endpoints return a plain string-to-string map instead of a response class.
     */
    @POST("novice/process/homePageRegisterImg")
    Observable<Map<String, String>> getHomePageRegisterImg();

    @POST("novice/process/notRechargePopupImg")
    Observable<Map<String, String>> getNotRechargePopupImg();

    @POST("novice/process/notRechargeCapsuleImg")
    Observable<Map<String, String>> getNotRechargeCapsuleImg();

    @POST("novice/process/usedCouponPopup")
    Observable<Map<String, String>> getUsedCouponPopup();

    /**
     * 广告
     */
    @POST("banner/registerBanner")//注册页面广告
    Observable<BannerResp> getRegisterBanner();

    @POST("banner/registerPopupBanner")
    Observable<BannerResp> getRegisterPopupBanner();

    @POST("banner/rechargePopupBanner")
    Observable<BannerResp> getRechargePopupBanner();

    @POST("banner/operationBanner")
    Observable<OpreationResp> getOperationBanner();


    @POST("banner/rechargeBanner")
    Observable<BannerResp> getRechargeBanner();

    @POST("banner/myPageBanner")
    Observable<MyPageBannerResp> getMyPageBanner();

    // 充值
    @POST("fund/getAccount")
    Observable<AccountResp> getAccount();

    /**
     * Only the map's entries reach the server; the parameter name amount is not sent.
     */
    @POST("fund/recharge")
    Observable<RechargeResp> recharge(@Body Map amount);// 充值

    @POST("copywrit/rechargeCarouselData")
    Observable<List<RechargeCarouselDataResp>> getRechargeCarousel();

    @POST("account/info")
    Observable<AccountInfoResp> getAccountInfo();


    @POST("copywrit/firstRecharge")
    Observable<FirstRechargeTextResp> getFirstRechargeText();


    /**
     * The map is encoded like any other body; the version header added by RequestInterceptor
     * travels alongside it.
     */
    @POST("version/versionInfo")
    Observable<VersionInfoResp> getVersionInfo(@Body Map map);

    @POST("coupon/list")
    Observable<ListResp<CouponResp>> listCoupons(@Body Map param);

    @POST("coupon/usedNoviceCoupon")
    Observable<Boolean> isNoviceCouponUsed();


    @POST("match/getMatchNotice")
    Observable<MatchNoticeResp> getMatchNotice();

    /**
     * 专栏列表
     */
    @POST("match/special/list")
    Observable<List<SpecialResp>> listSpecials(@Body Map map);

    /**
     * 热门竞猜
     */
    @POST("guess/play")
    Observable<HotGuessResp> getHotGuess();

    @POST("match/guess/list")
    Observable<ListResp<GuessResp>> listGuess(@Body Map tabId);

    @POST("match/findFutureNewData")
    Observable<LastFutureResp> findFutureNewData();

    /**
     * The eventId map follows the same rule: its entries make up the encoded JSON body.
     */
    @POST("match/findFutureNewDataByEventId")
    Observable<FindFutureNewDataByEventIdResp>findFutureNewDataByEventId(@Body Map eventId);
}
