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

import h.a.A;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint is a POST, so RequestInterceptor encodes every request body. Each return type
 * describes the decoded data field, because ResponseInterceptor unwraps BaseResp first.
 */
public interface ApiService {

    @POST("game/findByGameId")
    A<BetResp> findByGameId(@Body Map isAll);

    @POST("match/game/detail")
    A<AnalyseResp> getGameDetail(@Body Map gameId);

    @POST("game/hotMatch/list")
    A<List<HotMatchInfoResp>> listHotMatches();

    /**
     * 历史比赛
     */
    @POST("match/his/matchs")
    A<List<MatchResp>> listHistoryMatches(@Body Map<String, Object> map);

    @POST("match/his/teams")
    A<List<TeamResp>> listHistoryTeams(@Body Map<String, Object> map);

    @POST("match/his/games")
    A<ListResp<GameMatchResp>> listHistoryGames(@Body Map<String, Object> map);

    @POST("match/his/events")
    A<List<EventResp>> listHistoryEvents(@Body Map<String, Object> map);


    @POST("user/logout")//退出
    A<String> logout(@Body Map param);

    @POST("common/sendSmsByMobile")
    A<String> sendSmsByMobile(@Body Map map);

    /**
     * 用户相关 Api
     */
    @POST("user/login")
    A<LoginResp> login(@Body Map param);

    @POST("user/register")
    A<String> register(@Body Map param);

    @POST("user/resetPassword")
    A<String> resetPassword(@Body Map param);

    /**
     * 加密服务
     */
    @POST("common/encrypt")
    A<UserResp>encrypt(@Body Map map);

    @POST("common/unencrypt")
    A<String>decrypt(@Body Map map);

    @POST("account/coinToBean")
    A<String> coinToBean(@Body Map map);


    //消息相关

    @POST("message/list")
    A<ListResp<MessageResp>> listMessages(@Body Map param);

    /**
     * 已读消息接口
     */
    @POST("message/readMessage")
    A<String> readMessage(@Body Map map);

    // 订单
    @POST("order/list")
    A<OrderListResp> listOrders(@Body Map param);

    @POST("order/myGuess")
    A<OrderMyGuessResp> getMyGuess(@Body Map param);

    @POST("order/createOrder")
    A<String> createOrder(@Body Map param);

    @POST("order/detail")
    A<OrderDetailResp>getOrderDetail(@Body Map map);

    @POST("order/betInfo")
    A<BetInfoResp>getBetInfo(@Body Map map);

    @POST("integral/orderList")
    A<ListResp<ExchangeListResp>> listExchanges(@Body Map<String, Integer> map);

    @POST("integral/orderDetail")
    A<ExchangeDetailResp> getExchangeDetail(@Body Map<String, Integer> map);


    @POST("user/myInfo")
    A<MyInfoResp> getMyInfo();

    @POST("recharge/config")
    A<RechargeConfigResp> getRechargeConfig();

    @POST("account/billList")
    A<ListResp<BillResp>> listBills(@Body Map param);

    @POST("banner/list")
    A<List<BannerResp>> listBanners();

    @POST("banner/selectBySeatId")
    A<BannerResp> getBannerBySeat(@Body Map param);

    /**
     * The Boolean is parsed from the decoded data field, not from BaseResp itself.
     */
    @POST("fund/firstRecharge")
    A<Boolean> isFirstRecharge();


    @POST("copywrit/info")
    A<List<ScrollProfileInfoResp>> getScrollInfo();

    @POST("match/leagueTable")
    A<List<ScoreBoardResp>> getLeagueTable(@Body Map<String, Object> param);

    @POST("duiba/noLoginUrl")
    A<String> getNoLoginUrl();

    @POST("copywrit/live")
    A<CopywritLiveResp> getLiveCopywrit();

    @POST("live/getLives")
    A<ListResp<LiveResp>> listLives(@Body Map param);

    @POST("live/getLive")
    A<LivePathByMatchIdResp> getLive(@Body Map param);

    @POST("info/getRecords")
    A<ListResp<InfoResp>> listInfoRecords(@Body Map param);

    @POST("info/detail")
    A<InfoResp> getInfoDetail(@Body Map param);

    /**
     * 新手引导相关
     */

    @POST("novice/process/couponCapsuleImg")
    A<Map<String, String>> getCouponCapsuleImg();

    @POST("novice/process/homePageRegisterImg")
    A<Map<String, String>> getHomePageRegisterImg();

    @POST("novice/process/notRechargePopupImg")
    A<Map<String, String>> getNotRechargePopupImg();

    @POST("novice/process/notRechargeCapsuleImg")
    A<Map<String, String>> getNotRechargeCapsuleImg();

    @POST("novice/process/usedCouponPopup")
    A<Map<String, String>> getUsedCouponPopup();

    /**
     * 广告
     */
    @POST("banner/registerBanner")//注册页面广告
    A<BannerResp> getRegisterBanner();

    @POST("banner/registerPopupBanner")
    A<BannerResp> getRegisterPopupBanner();

    @POST("banner/rechargePopupBanner")
    A<BannerResp> getRechargePopupBanner();

    @POST("banner/operationBanner")
    A<OpreationResp> getOperationBanner();


    @POST("banner/rechargeBanner")
    A<BannerResp> getRechargeBanner();

    @POST("banner/myPageBanner")
    A<MyPageBannerResp> getMyPageBanner();

    // 充值
    @POST("fund/getAccount")
    A<AccountResp> getAccount();

    @POST("fund/recharge")
    A<RechargeResp> recharge(@Body Map amount);// 充值

    @POST("copywrit/rechargeCarouselData")
    A<List<RechargeCarouselDataResp>> getRechargeCarousel();

    @POST("account/info")
    A<AccountInfoResp> getAccountInfo();


    @POST("copywrit/firstRecharge")
    A<FirstRechargeTextResp> getFirstRechargeText();


    @POST("version/versionInfo")
    A<VersionInfoResp> getVersionInfo(@Body Map map);

    @POST("coupon/list")
    A<ListResp<CouponResp>> listCoupons(@Body Map param);

    @POST("coupon/usedNoviceCoupon")
    A<Boolean> isNoviceCouponUsed();


    @POST("match/getMatchNotice")
    A<MatchNoticeResp> getMatchNotice();

    /**
     * 专栏列表
     */
    @POST("match/special/list")
    A<List<SpecialResp>> listSpecials(@Body Map map);

    /**
     * 热门竞猜
     */
    @POST("guess/play")
    A<HotGuessResp> getHotGuess();

    @POST("match/guess/list")
    A<ListResp<GuessResp>> listGuess(@Body Map tabId);

    @POST("match/findFutureNewData")
    A<LastFutureResp> findFutureNewData();

    @POST("match/findFutureNewDataByEventId")
    A<FindFutureNewDataByEventIdResp>findFutureNewDataByEventId(@Body Map eventId);
}
