/*
 * Stand-in for the app's backend (which can't be had here): the in-memory state and the answers
 * of every endpoint the app calls (see StandInServer for the HTTP and web socket plumbing). The
 * state is seeded from /backend/seed.json (stubs/backend/seed.json); every answer is computed from
 * the request and this state. Result shapes follow com.dravoro.lydj.http.resp.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class StandInState {

    /** An answer other than SUCCESS: code and message go into the envelope. */
    public static class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Returned by handle for a path no endpoint serves. */
    public static final Object NO_SUCH_ENDPOINT = new Object();

    // Codes of app.novice.ServerConfig, plus specific ones for failed rules.
    static final String PARAMS_NOT_EMPTY = "PARAMS_NOT_EMPTY";
    static final String NEED_LOGIN = "NEED_LOGIN";
    static final String PARAMS_ERROR = "PARAMS_ERROR";

    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;

    // ---- seed model (Gson fills the plain fields; transient ones are worked out at load) ----

    static class Seed {
        List<Project> projects;
        List<Team> teams;
        List<Match> matches;
        Map<String, BetKind> betKinds;
        Map<String, Limit> betLimits;
        List<BetAmount> betAmounts;
        List<Game> games;
        List<Banner> banners;
        List<News> news;
        Copywriting copywriting;
        Map<String, Map<String, String>> novice;
        JsonObject matchNotice;
        List<RechargeOption> rechargeOptions;
        List<PayType> payTypes;
        int rechargeMin;
        int rechargeMax;
        Version version;
        List<Danmu> danmaku;
        User newUser;
        List<User> users;
    }

    static class Project { String gameId; int yeZiId; String name; String nameEn; }

    static class Player { String playerId; String name; String position; String photo; String countryName; }

    static class Team {
        String teamId; int eventId; String name; String nameEn; String icon; String countryName; String groupName;
        Map<String, String> stats;
        List<Player> players;
    }

    static class Match {
        String matchId; int eventId; String matchName; String matchNameEn; String matchPic; String matchType;
        List<Map<String, String>> specials;
    }

    /** num: the game of the match a bet is on (0 the whole match, 1 the first game...). */
    static class BetKind { String betTitle; String betType; String riskLevel; String value; String num; }

    static class Limit { int minBet; int maxBet; }

    static class BetAmount { int amount; int priority; String text; }

    static class BetSeed { String kind; List<String> odds; }

    static class Bet {
        String betId; String betTitle; String betType; String riskLevel; String num;
        List<Item> items = new ArrayList<>();
    }

    static class Item { String betNum; String odds; String oddsName; String groupId; String groupFlag; String groupValue; }

    static class Game {
        String gameId; String matchId; String teamA; String teamB; String bo; String matchStage; String previewImg;
        String scoreA; String scoreB;
        long beginMinutes; long durationMinutes;
        boolean hot; boolean hotGuess; boolean live;
        int liveCount; int guessCount; int winNum;
        List<BetSeed> bets;
        transient long begin;
        transient Match match;
        transient Team a;
        transient Team b;
        transient List<Bet> betList;
    }

    static class Banner { int id; String seat; String seatId; String title; String images; String url; String type; int bannerType; int sort; }

    static class News {
        int id; String title; String titlePic; String source; String type; String gameType; String gameId; String content; String video;
        int incrPeople; int top; long minutesAgo;
        transient long time;
    }

    static class Copywriting { List<Map<String, String>> scroll; String live; List<String> rechargeCarousel; String firstRecharge; }

    static class RechargeOption { int id; BigDecimal amount; int beanCnt; String tag; }

    static class PayType { int type; String name; }

    static class Version { String versionNo; String updateContent; String downloadUrl; boolean forceUpdate; }

    static class Danmu { String userName; String text; String tag; String tagType; String textPrefix; String textSuffix; String videoText; }

    static class Coupon {
        int id; int couponId; String couponName; BigDecimal couponVal; String sourceName; boolean novice; boolean used;
        long minutesAgo; int validDays;
        transient long created;
        transient long invalid;
        transient long usedAt;
    }

    static class Message {
        int id; String title; String content; int msgType; String businessId; String url; String imgUrl; boolean read; long minutesAgo;
        transient long created;
    }

    static class OrderSeed { String orderNo; String gameId; int bet; String betNum; String silverBean; String goldCoin; int status; long minutesAgo; }

    static class Bill {
        int type; BigDecimal changeValue; String sourceName; String relateNo; long minutesAgo;
        transient long created;
    }

    static class Exchange {
        int id; String orderNo; int goodsId; String goodsName; String goodsType; String amount; String totalGold; int num; int status;
        String receiveName; String receiveMobile; String address; String zfbAccount; String remark; long daysAgo;
        transient long created;
    }

    static class User {
        int id; String mobile; String password; String nickname; String headImg;
        BigDecimal silverBean; BigDecimal goldCoin; BigDecimal integral; boolean recharged;
        List<Coupon> coupons = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<OrderSeed> orders = new ArrayList<>();
        List<Bill> bills = new ArrayList<>();
        List<Exchange> exchanges = new ArrayList<>();
    }

    static class Order {
        String orderNo; int userId; Game game; Bet bet; Item item; String team;
        BigDecimal silverBean; BigDecimal goldCoin; BigDecimal couponVal; String couponId;
        String odds; String oddsA; String oddsB;
        int status; // 0 待开奖, 1 已猜中, 2 未猜中
        BigDecimal profitAmount;
        long createTime; long updateTime;
    }

    // ---- state ----

    final String baseUrl;
    final long startTime;
    final Seed seed;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new Random();
    final Map<String, Project> projects = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final Map<String, Game> games = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Integer> sessions = new HashMap<>();
    /** mobile → {code, type} of the last SMS code issued to it. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** path → decoded JSON body of the last request to it. */
    final Map<String, String> lastBodies = new HashMap<>();
    int nextUserId = 100;
    int nextCouponId = 1000;
    int nextMessageId = 1000;
    int nextOrder = 1;

    public StandInState(String baseUrl) {
        this.baseUrl = baseUrl;
        // Whole minutes, so the times the app shows look tidy.
        this.startTime = System.currentTimeMillis() / MINUTE * MINUTE;
        this.seed = gson.fromJson(readSeed().replace("{base}", baseUrl), Seed.class);
        load();
    }

    static String readSeed() {
        try (InputStream in = StandInState.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/seed.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load() {
        for (Project p : seed.projects) projects.put(String.valueOf(p.yeZiId), p);
        for (Team t : seed.teams) teams.put(t.teamId, t);
        for (Match m : seed.matches) matches.put(m.matchId, m);
        for (Game g : seed.games) {
            g.begin = startTime + g.beginMinutes * MINUTE;
            if (g.durationMinutes <= 0) g.durationMinutes = 180;
            if (g.scoreA == null) g.scoreA = "0";
            if (g.scoreB == null) g.scoreB = "0";
            g.match = matches.get(g.matchId);
            g.a = teams.get(g.teamA);
            g.b = teams.get(g.teamB);
            g.betList = new ArrayList<>();
            for (int i = 0; i < g.bets.size(); i++) {
                BetSeed s = g.bets.get(i);
                BetKind k = seed.betKinds.get(s.kind);
                Bet bet = new Bet();
                bet.betId = g.gameId + (i + 1);
                bet.betTitle = k.betTitle;
                bet.betType = k.betType;
                bet.riskLevel = k.riskLevel;
                bet.num = k.num;
                for (int j = 0; j < s.odds.size(); j++) {
                    Item item = new Item();
                    item.betNum = String.valueOf(j + 1);
                    item.odds = s.odds.get(j);
                    item.groupId = bet.betId;
                    item.groupFlag = String.valueOf(j + 1);
                    if ("7".equals(k.betType)) {
                        item.oddsName = (j == 0 ? "大于" : "小于") + k.value;
                        item.groupValue = k.value;
                    } else {
                        item.oddsName = (j == 0 ? g.a : g.b).name;
                        // One value for the pair: the app flips the sign for the side with flag 2.
                        item.groupValue = k.value == null ? "" : "-" + k.value;
                    }
                    bet.items.add(item);
                }
                g.betList.add(bet);
            }
            games.put(g.gameId, g);
        }
        for (News n : seed.news) n.time = startTime - n.minutesAgo * MINUTE;
        for (User u : seed.users) {
            setUp(u, startTime);
            users.add(u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
    }

    /**
     * Works out the times of a user's seeded records (offsets back from ref: the server's start,
     * or the registration) and turns its seeded orders into orders.
     */
    private void setUp(User u, long ref) {
        for (Coupon c : u.coupons) {
            if (c.id == 0) c.id = nextCouponId++;
            c.created = ref - c.minutesAgo * MINUTE;
            c.invalid = c.created + (c.validDays <= 0 ? 7 : c.validDays) * DAY;
            if (c.used) c.usedAt = c.created + DAY / 2;
        }
        for (Message m : u.messages) {
            if (m.id == 0) m.id = nextMessageId++;
            m.created = ref - m.minutesAgo * MINUTE;
        }
        for (Bill b : u.bills) b.created = ref - b.minutesAgo * MINUTE;
        for (Exchange e : u.exchanges) e.created = ref - e.daysAgo * DAY;
        for (OrderSeed s : u.orders) {
            Game g = games.get(s.gameId);
            Bet bet = g.betList.get(s.bet);
            Order o = newOrder(u, g, bet, item(bet, s.betNum), null, new BigDecimal(s.silverBean), new BigDecimal(s.goldCoin), null);
            o.orderNo = s.orderNo;
            o.createTime = ref - s.minutesAgo * MINUTE;
            o.updateTime = o.createTime;
            addBills(u, o, "竞猜下注", o.createTime);
            // Seeded balances already hold a seeded win.
            if (s.status != 0) settle(u, o, s.status == 1, Math.max(o.createTime, g.begin + g.durationMinutes * MINUTE));
        }
    }

    // ---- helpers ----

    long now() {
        return System.currentTimeMillis();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String num(BigDecimal v) {
        return v == null ? "0" : v.stripTrailingZeros().toPlainString();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.trim().isEmpty() ? null : v.trim();
    }

    static String need(JsonObject body, String key) {
        String v = str(body, key);
        if (v == null) throw new ApiError(PARAMS_NOT_EMPTY, "参数" + key + "不能为空");
        return v;
    }

    static BigDecimal decimal(String v, String key) {
        try {
            return new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new ApiError(PARAMS_ERROR, "参数" + key + "格式错误");
        }
    }

    static int intOr(JsonObject body, String key, int def) {
        String v = str(body, key);
        return v == null ? def : decimal(v, key).intValue();
    }

    /** eventId 0 (全部赛事) or absent means every event. */
    static String eventFilter(JsonObject body) {
        String v = str(body, "eventId");
        if (v == null) return null;
        String id = String.valueOf(decimal(v, "eventId").intValue());
        return "0".equals(id) ? null : id;
    }

    User user(String token) {
        User u = optUser(token);
        if (u == null) throw new ApiError(NEED_LOGIN, "请先登录");
        return u;
    }

    User optUser(String token) {
        Integer id = token == null ? null : sessions.get(token);
        if (id == null) return null;
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User byMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    Game game(String gameId) {
        Game g = games.get(gameId);
        if (g == null) throw new ApiError("GAME_NOT_EXIST", "比赛不存在");
        return g;
    }

    static Item item(Bet bet, String betNum) {
        for (Item i : bet.items) if (i.betNum.equals(betNum)) return i;
        return null;
    }

    /** "0" not started, "1" in progress, "2" finished. */
    String status(Game g) {
        long now = now();
        if (now < g.begin) return "0";
        return now < g.begin + g.durationMinutes * MINUTE ? "1" : "2";
    }

    int playNum(Game g) {
        return "2".equals(status(g)) ? 0 : g.betList.size();
    }

    int eventId(Game g) {
        return g.match.eventId;
    }

    Project project(int eventId) {
        return projects.get(String.valueOf(eventId));
    }

    List<Game> gamesWhere(java.util.function.Predicate<Game> p, boolean newestFirst) {
        List<Game> list = new ArrayList<>();
        for (Game g : games.values()) if (p.test(g)) list.add(g);
        Comparator<Game> c = Comparator.comparingLong(g -> g.begin);
        list.sort(newestFirst ? c.reversed() : c);
        return list;
    }

    /** A page in the PageHelper shape the app's ListResp/OrderListResp read (both name forms of the flags). */
    static Map<String, Object> page(List<?> all, JsonObject body, int defSize) {
        int page = Math.max(1, intOr(body, "page", 1));
        int size = intOr(body, "pageSize", defSize);
        if (size < 1) size = defSize;
        int from = (int) Math.min((long) (page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        boolean last = to >= all.size();
        return m("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", to - from,
                "pageNum", page, "pageSize", size, "pages", (all.size() + size - 1) / size,
                "isFirstPage", page == 1, "firstPage", page == 1, "isLastPage", last, "lastPage", last,
                "hasNextPage", !last, "hasPreviousPage", page > 1);
    }

    // ---- JSON views ----

    Map<String, Object> teamJson(Team t) {
        return m("teamId", t.teamId, "name", t.name, "nameEn", t.nameEn, "icon", t.icon,
                "countryName", t.countryName, "groupName", t.groupName);
    }

    List<Map<String, Object>> betsJson(Game g) {
        String open = "2".equals(status(g)) ? "0" : "1";
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bet bet : g.betList) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Item i : bet.items) {
                int guessNum = 0;
                for (Order o : orders) if (o.item == i) guessNum++;
                items.add(m("betNum", i.betNum, "betType", bet.betType, "odds", i.odds, "oddsName", i.oddsName,
                        "status", open, "oddsStatus", open, "canCustom", "0", "groupId", i.groupId,
                        "groupFlag", i.groupFlag, "groupValue", i.groupValue, "guessNum", String.valueOf(guessNum),
                        "limitBet", String.valueOf(limit(bet.riskLevel).maxBet), "betStart", time(g.begin - DAY),
                        "betOver", time(g.begin + g.durationMinutes * MINUTE), "oddsTime", time(now()), "win", "0"));
            }
            list.add(m("betId", bet.betId, "betTitle", bet.betTitle, "num", bet.num, "riskLevel", bet.riskLevel,
                    "betType", bet.betType, "items", items));
        }
        return list;
    }

    int guessCount(Game g) {
        int n = g.guessCount;
        for (Order o : orders) if (o.game == g) n++;
        return n;
    }

    /** The game with its match and teams, in the names GuessResp, BetResp.Match and LastFutureResp.Game use. */
    Map<String, Object> gameJson(Game g) {
        Project p = project(eventId(g));
        return m("gameId", g.gameId, "eventId", eventId(g), "eventName", p.name, "eventNameEn", p.nameEn,
                "matchId", g.matchId, "matchName", g.match.matchName, "matchNameEn", g.match.matchNameEn,
                "matchStage", g.matchStage, "bo", g.bo, "beginTime", time(g.begin), "gameStatus", status(g),
                "haveLive", g.live ? 1 : 0, "scoreA", g.scoreA, "scoreB", g.scoreB,
                "teamAId", g.teamA, "teamBId", g.teamB, "teamA", teamJson(g.a), "teamB", teamJson(g.b),
                "playNum", String.valueOf(playNum(g)));
    }

    Map<String, Object> guessJson(Game g) {
        Map<String, Object> map = gameJson(g);
        map.put("bets", betsJson(g));
        return map;
    }

    Map<String, Object> livePath(Game g) {
        boolean live = g.live && "1".equals(status(g));
        return m("gameId", g.gameId, "eventId", eventId(g), "live", live,
                "livePaths", live ? m("m3u8Url", baseUrl + "live/" + g.gameId + ".m3u8",
                        "flvUrl", baseUrl + "live/" + g.gameId + ".flv", "rtmpUrl", "rtmp://127.0.0.1/live/" + g.gameId) : null,
                "teamA", g.a.name, "teamAPic", g.a.icon, "teamB", g.b.name, "teamBPic", g.b.icon);
    }

    Map<String, Object> bannerJson(Banner b) {
        return m("id", b.id, "title", b.title, "images", b.images, "url", b.url, "bannerType", b.bannerType,
                "sort", b.sort, "status", 1, "userGroupId", 0, "createTime", startTime - DAY,
                "startTime", startTime - DAY, "endTime", startTime + 30 * DAY);
    }

    Banner banner(String seat) {
        for (Banner b : seed.banners) if (seat.equals(b.seat) || seat.equals(b.seatId)) return b;
        throw new ApiError("BANNER_NOT_EXIST", "广告位不存在");
    }

    Map<String, Object> newsJson(News n) {
        return m("id", n.id, "title", n.title, "titlePic", n.titlePic, "content", n.content, "source", n.source,
                "sourceTime", n.time, "createTime", n.time, "updateTime", n.time, "gameId", n.gameId,
                "gameType", n.gameType, "type", n.type, "incrPeople", n.incrPeople, "top", n.top,
                "del", 0, "publish", 1, "status", 1, "sendMsg", "", "video", n.video);
    }

    Map<String, Object> orderJson(Order o) {
        BigDecimal stake = o.silverBean.add(o.goldCoin).add(o.couponVal == null ? BigDecimal.ZERO : o.couponVal);
        return m("id", o.orderNo, "orderNo", o.orderNo, "userId", String.valueOf(o.userId), "gameId", o.game.gameId,
                "eventId", String.valueOf(eventId(o.game)), "gameType", String.valueOf(eventId(o.game)),
                "matchId", o.game.matchId, "matchName", o.game.match.matchName,
                "betId", o.bet.betId, "betNum", o.item.betNum, "betTitle", o.bet.betTitle, "betType", o.bet.betType,
                "betAmount", num(stake), "silverBean", num(o.silverBean), "goldCoin", num(o.goldCoin),
                "couponId", o.couponId == null ? "0" : o.couponId, "odds", o.odds, "oddsA", o.oddsA, "oddsB", o.oddsB,
                "team", o.team, "teamA", o.game.a.name, "teamB", o.game.b.name, "teamAId", o.game.teamA,
                "teamBId", o.game.teamB, "teamAPic", o.game.a.icon, "teamBPic", o.game.b.icon,
                "status", o.status, "profitAmount", o.profitAmount == null ? null : num(o.profitAmount),
                "createTime", o.createTime, "updateTime", o.updateTime,
                "openTime", o.status == 0 ? null : String.valueOf(o.updateTime),
                "num", playNum(o.game), "score", o.status == 0 ? null : o.game.scoreA + ":" + o.game.scoreB);
    }

    /** OrderGuessingListResp reads its times as strings. */
    Map<String, Object> orderListJson(Order o) {
        Map<String, Object> map = orderJson(o);
        map.put("createTime", String.valueOf(o.createTime));
        map.put("status", String.valueOf(o.status));
        return map;
    }

    Map<String, Object> couponJson(User u, Coupon c) {
        int status = couponStatus(c);
        return m("id", c.id, "couponId", c.couponId, "couponName", c.couponName, "couponVal", c.couponVal,
                "sourceName", c.sourceName, "createTime", time(c.created), "effectiveTime", time(c.created),
                "invalidTime", time(c.invalid), "hasUsed", c.used ? 1 : 0, "status", status, "mobile", u.mobile,
                "userId", u.id, "updateTime", time(c.used ? c.usedAt : c.created));
    }

    /** 1 unused, 2 used, 3 expired (the coupon list's type). */
    int couponStatus(Coupon c) {
        if (c.used) return 2;
        return c.invalid <= now() ? 3 : 1;
    }

    Coupon noviceCoupon(User u) {
        for (Coupon c : u.coupons) if (c.novice && couponStatus(c) == 1) return c;
        return null;
    }

    Limit limit(String riskLevel) {
        Limit l = riskLevel == null ? null : seed.betLimits.get(riskLevel);
        return l != null ? l : seed.betLimits.get("default");
    }

    // ---- state changes ----

    Order newOrder(User u, Game g, Bet bet, Item item, String team, BigDecimal silver, BigDecimal gold, Coupon coupon) {
        Order o = new Order();
        o.orderNo = "LY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + String.format("%04d", nextOrder++);
        o.userId = u.id;
        o.game = g;
        o.bet = bet;
        o.item = item;
        o.team = team != null ? team : item.oddsName;
        o.silverBean = silver;
        o.goldCoin = gold;
        if (coupon != null) {
            o.couponId = String.valueOf(coupon.couponId);
            o.couponVal = coupon.couponVal;
        }
        o.odds = item.odds;
        o.oddsA = bet.items.get(0).odds;
        o.oddsB = bet.items.size() > 1 ? bet.items.get(1).odds : null;
        o.createTime = now();
        o.updateTime = o.createTime;
        orders.add(o);
        return o;
    }

    void addBill(User u, int type, BigDecimal change, String source, String relateNo, long when) {
        if (change.signum() == 0) return;
        Bill b = new Bill();
        b.type = type;
        b.changeValue = change;
        b.sourceName = source;
        b.relateNo = relateNo;
        b.created = when;
        u.bills.add(b);
    }

    void addBills(User u, Order o, String source, long when) {
        addBill(u, 1, o.silverBean.negate(), source, o.orderNo, when);
        addBill(u, 2, o.goldCoin.negate(), source, o.orderNo, when);
    }

    /** A seeded result: a win's prize is stake × odds in gold coins (only the profit for a coupon bet). */
    void settle(User u, Order o, boolean won, long when) {
        o.status = won ? 1 : 2;
        o.updateTime = when;
        if (won) {
            BigDecimal stake = o.silverBean.add(o.goldCoin);
            BigDecimal profit = o.couponVal != null
                    ? o.couponVal.multiply(new BigDecimal(o.odds)).subtract(o.couponVal)
                    : stake.multiply(new BigDecimal(o.odds));
            o.profitAmount = profit.setScale(2, RoundingMode.HALF_UP);
            addBill(u, 2, o.profitAmount, "竞猜奖励", o.orderNo, when);
        } else {
            o.profitAmount = BigDecimal.ZERO;
        }
    }

    void checkSms(String mobile, String code, String type) {
        String[] issued = smsCodes.get(mobile);
        if (issued == null || !issued[0].equals(code) || !issued[1].equals(type)) {
            throw new ApiError("SMS_CODE_ERROR", "验证码错误或已失效");
        }
        smsCodes.remove(mobile);
    }

    static void checkMobile(String mobile) {
        if (!mobile.matches("^1\\d{10}$")) throw new ApiError("MOBILE_ERROR", "手机号格式不正确");
    }

    static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 16) throw new ApiError("PASSWORD_ERROR", "密码长度为6-16位");
    }

    // ---- endpoints ----

    /**
     * Answers one request: path as in ApiService ("user/login"), the decoded JSON body and the
     * lydjToken header (or null). Returns the result object for the envelope's data, throws ApiError
     * for an answer other than SUCCESS, or returns NO_SUCH_ENDPOINT.
     */
    public synchronized Object handle(String path, JsonObject body, String token) {
        lastBodies.put(path, body.toString());
        switch (path) {
            // 用户
            case "common/sendSmsByMobile": return sendSms(body);
            case "user/register": return register(body);
            case "user/login": return login(body);
            case "user/resetPassword": return resetPassword(body);
            case "user/logout": {
                user(token);
                sessions.remove(token);
                return "退出成功";
            }
            case "user/myInfo": {
                User u = user(token);
                int coupons = 0;
                int unread = 0;
                for (Coupon c : u.coupons) if (couponStatus(c) == 1) coupons++;
                for (Message msg : u.messages) if (!msg.read) unread++;
                return m("nickname", u.nickname, "headImg", u.headImg, "silverBean", num(u.silverBean),
                        "goldCoin", num(u.goldCoin), "couponCount", coupons, "unReadMessage", unread, "newResult", false);
            }
            case "version/versionInfo": {
                Version v = seed.version;
                return m("versionNo", v.versionNo, "updateContent", v.updateContent, "downloadUrl", v.downloadUrl,
                        "forceUpdate", v.forceUpdate);
            }
            // 广告
            case "banner/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Banner b : seed.banners) if ("home".equals(b.seat)) list.add(bannerJson(b));
                return list;
            }
            case "banner/registerBanner": return bannerJson(banner("register"));
            case "banner/registerPopupBanner": return bannerJson(banner("registerPopup"));
            case "banner/rechargeBanner": return bannerJson(banner("recharge"));
            case "banner/rechargePopupBanner": return bannerJson(banner("rechargePopup"));
            case "banner/selectBySeatId": return bannerJson(banner(need(body, "seatId")));
            case "banner/myPageBanner": {
                Banner b = banner("myPage");
                return m("banner", b.images, "type", b.type, "url", b.url);
            }
            case "banner/operationBanner": {
                Banner b = banner("operation");
                return m("id", b.id, "title", b.title, "images", b.images, "url", b.url, "bannerType", b.bannerType,
                        "position", 1, "sort", b.sort, "status", 1, "userGroupId", 0, "createTime", time(startTime - DAY),
                        "updateTime", time(startTime - DAY), "startTime", time(startTime - DAY), "endTime", time(startTime + 30 * DAY));
            }
            // 文案
            case "copywrit/info": return seed.copywriting.scroll;
            case "copywrit/live": return m("text", seed.copywriting.live);
            case "copywrit/rechargeCarouselData": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String text : seed.copywriting.rechargeCarousel) list.add(m("text", text));
                return list;
            }
            case "copywrit/firstRecharge": {
                User u = optUser(token);
                return m("firstRecharge", u != null && u.recharged, "text", seed.copywriting.firstRecharge);
            }
            // 资讯
            case "info/getRecords": {
                List<News> all = new ArrayList<>(seed.news);
                all.sort(Comparator.comparingInt((News n) -> -n.top).thenComparingLong(n -> -n.time));
                List<Map<String, Object>> list = new ArrayList<>();
                for (News n : all) list.add(newsJson(n));
                return page(list, body, 10);
            }
            case "info/detail": {
                int id = decimal(need(body, "id"), "id").intValue();
                for (News n : seed.news) {
                    if (n.id == id) {
                        n.incrPeople++;
                        return newsJson(n);
                    }
                }
                throw new ApiError("INFO_NOT_EXIST", "资讯不存在");
            }
            // 比赛与竞猜
            case "game/findByGameId": {
                Game g = game(need(body, "gameId"));
                return m("game", gameJson(g), "guessCount", guessCount(g), "playNum", playNum(g));
            }
            case "game/hotMatch/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Game g : gamesWhere(g -> g.hot && !"2".equals(status(g)), false)) {
                    list.add(m("gameId", g.gameId, "eventId", String.valueOf(eventId(g)), "gameStatus", status(g),
                            "hasLive", g.live ? 1 : 0, "matchId", g.matchId, "matchName", g.match.matchName,
                            "matchPic", g.match.matchPic, "matchType", g.match.matchType, "specials", g.match.specials));
                }
                return list;
            }
            case "guess/play": return hotGuess();
            case "match/guess/list": {
                String event = eventFilter(body);
                List<Map<String, Object>> list = new ArrayList<>();
                // Games not begun yet: the app counts each row down to its begin time and drops it then.
                for (Game g : gamesWhere(g -> "0".equals(status(g)) && (event == null || event.equals(String.valueOf(eventId(g)))), false)) {
                    list.add(guessJson(g));
                }
                return page(list, body, 10);
            }
            case "match/game/detail": return analysis(game(need(body, "gameId")));
            case "match/findFutureNewData": return lastFuture(user(token));
            case "match/findFutureNewDataByEventId": return futureByEvent(body);
            case "match/getMatchNotice": return seed.matchNotice;
            case "match/his/events": {
                Set<Integer> ids = new LinkedHashSet<>();
                for (Game g : gamesWhere(g -> "2".equals(status(g)), false)) ids.add(eventId(g));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Project p : seed.projects) {
                    if (ids.contains(p.yeZiId)) list.add(m("eventId", String.valueOf(p.yeZiId), "eventName", p.name));
                }
                return list;
            }
            case "match/his/matchs": {
                String event = eventFilter(body);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Match mt : seed.matches) {
                    boolean played = false;
                    for (Game g : games.values()) played |= g.match == mt && "2".equals(status(g));
                    if (played && (event == null || event.equals(String.valueOf(mt.eventId)))) {
                        list.add(m("matchId", mt.matchId, "matchName", mt.matchName));
                    }
                }
                return list;
            }
            case "match/his/teams": {
                String side = str(body, "teamType");
                Map<String, Map<String, Object>> found = new LinkedHashMap<>();
                for (Game g : history(body)) {
                    if (side == null || "A".equalsIgnoreCase(side)) found.put(g.teamA, m("teamId", g.teamA, "name", g.a.name, "icon", g.a.icon));
                    if (side == null || "B".equalsIgnoreCase(side)) found.put(g.teamB, m("teamId", g.teamB, "name", g.b.name, "icon", g.b.icon));
                }
                return new ArrayList<>(found.values());
            }
            case "match/his/games": {
                String teamA = str(body, "teamAId");
                String teamB = str(body, "teamBId");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Game g : history(body)) {
                    if ((teamA != null && !teamA.equals(g.teamA)) || (teamB != null && !teamB.equals(g.teamB))) continue;
                    int winNum = g.winNum;
                    for (Order o : orders) if (o.game == g && o.status == 1) winNum++;
                    list.add(m("gameId", g.gameId, "beginTime", time(g.begin), "bo", g.bo, "eventId", eventId(g),
                            "matchName", g.match.matchName, "scoreA", g.scoreA, "scoreB", g.scoreB,
                            "teamAId", g.teamA, "teamAInfo", m("icon", g.a.icon, "name", g.a.name),
                            "teamBId", g.teamB, "teamBInfo", m("icon", g.b.icon, "name", g.b.name), "winNum", winNum));
                }
                return page(list, body, 10);
            }
            case "match/leagueTable": return leagueTable(str(body, "matchId"));
            // 直播
            case "live/getLives": {
                String event = eventFilter(body);
                List<Game> found = gamesWhere(g -> g.live && !"2".equals(status(g))
                        && (event == null || event.equals(String.valueOf(eventId(g)))), false);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Game g : found) {
                    boolean on = "1".equals(status(g));
                    list.add(m("gameId", g.gameId, "eventId", eventId(g), "beginTime", time(g.begin), "gameStatus", status(g),
                            "guessCount", guessCount(g), "liveCount", g.liveCount, "liveInfo", on ? livePath(g) : null,
                            "matchId", g.matchId, "matchName", g.match.matchName, "previewImg", g.previewImg,
                            "teamA", g.a.name, "teamB", g.b.name));
                }
                return page(list, body, 10);
            }
            case "live/getLive": return livePath(game(need(body, "gameId")));
            // 订单
            case "order/betInfo": {
                User u = user(token);
                Limit l = limit(str(body, "riskLevel"));
                return m("minBet", l.minBet, "maxBet", l.maxBet, "betAmount", seed.betAmounts,
                        "account", m("silverBean", num(u.silverBean), "goldCoin", num(u.goldCoin)));
            }
            case "order/createOrder": return createOrder(user(token), body);
            case "order/list": {
                User u = user(token);
                String status = str(body, "status");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Order o : myOrders(u)) {
                    if (status == null || status.equals(String.valueOf(o.status))) list.add(orderListJson(o));
                }
                return page(list, body, 10);
            }
            case "order/myGuess": return myGuess(user(token), body);
            case "order/detail": {
                User u = user(token);
                String orderNo = need(body, "orderNo");
                for (Order o : myOrders(u)) if (o.orderNo.equals(orderNo)) return orderJson(o);
                throw new ApiError("ORDER_NOT_EXIST", "订单不存在");
            }
            // 积分商城
            case "integral/orderList": {
                User u = user(token);
                String status = str(body, "status");
                List<Exchange> all = new ArrayList<>(u.exchanges);
                all.sort(Comparator.comparingLong((Exchange e) -> -e.created));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Exchange e : all) {
                    boolean done = e.status == 3;
                    if (status == null || ("2".equals(status) == done)) list.add(exchangeJson(u, e));
                }
                return page(list, body, 10);
            }
            case "integral/orderDetail": {
                User u = user(token);
                int id = decimal(need(body, "id"), "id").intValue();
                for (Exchange e : u.exchanges) if (e.id == id) return exchangeJson(u, e);
                throw new ApiError("ORDER_NOT_EXIST", "订单不存在");
            }
            case "duiba/noLoginUrl": return baseUrl + "duiba/mall";
            // 账户
            case "account/info": {
                User u = user(token);
                return m("goldCoin", u.goldCoin, "silverBean", u.silverBean, "integral", u.integral);
            }
            case "fund/getAccount": {
                User u = user(token);
                return m("goldCoin", num(u.goldCoin), "silverBean", num(u.silverBean));
            }
            case "account/coinToBean": return coinToBean(user(token), body);
            case "account/billList": {
                User u = user(token);
                String type = str(body, "type");
                List<Bill> all = new ArrayList<>(u.bills);
                all.sort(Comparator.comparingLong((Bill b) -> -b.created));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Bill b : all) {
                    if (type == null || type.equals(String.valueOf(b.type))) {
                        list.add(m("type", b.type, "changeValue", num(b.changeValue), "sourceName", b.sourceName,
                                "relateNo", b.relateNo, "createTime", b.created));
                    }
                }
                return page(list, body, 20);
            }
            // 充值
            case "recharge/config": {
                List<Map<String, Object>> options = new ArrayList<>();
                for (RechargeOption o : seed.rechargeOptions) options.add(m("id", o.id, "amount", o.amount, "beanCnt", o.beanCnt, "tag", o.tag));
                List<Map<String, Object>> channels = new ArrayList<>();
                for (PayType p : seed.payTypes) channels.add(m("type", p.type, "name", p.name));
                return m("recharge", options, "channel", channels);
            }
            case "fund/recharge": return recharge(user(token), body);
            case "fund/firstRecharge": return user(token).recharged;
            // 优惠券
            case "coupon/list": {
                User u = user(token);
                int type = decimal(need(body, "type"), "type").intValue();
                List<Coupon> all = new ArrayList<>(u.coupons);
                all.sort(Comparator.comparingLong((Coupon c) -> -c.created));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Coupon c : all) if (couponStatus(c) == type) list.add(couponJson(u, c));
                return page(list, body, 10);
            }
            case "coupon/usedNoviceCoupon": return noviceCoupon(user(token)) != null;
            // 消息
            case "message/list": {
                User u = user(token);
                List<Message> all = new ArrayList<>(u.messages);
                all.sort(Comparator.comparingLong((Message x) -> -x.created));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Message x : all) {
                    list.add(m("id", x.id, "title", x.title, "content", x.content, "createTime", x.created,
                            "updateTime", time(x.created), "msgType", x.msgType, "businessId", x.businessId, "url", x.url,
                            "imgUrl", x.imgUrl, "read", x.read, "isSysMsg", x.msgType == 1 ? "1" : "0"));
                }
                return page(list, body, 10);
            }
            case "message/readMessage": {
                User u = user(token);
                int id = decimal(need(body, "msgId"), "msgId").intValue();
                for (Message x : u.messages) {
                    if (x.id == id) {
                        x.read = true;
                        return "已读";
                    }
                }
                throw new ApiError("MESSAGE_NOT_EXIST", "消息不存在");
            }
            // 新手引导
            case "novice/process/homePageRegisterImg":
            case "novice/process/usedCouponPopup":
            case "novice/process/notRechargePopupImg":
            case "novice/process/couponCapsuleImg":
            case "novice/process/notRechargeCapsuleImg":
                return seed.novice.get(path.substring("novice/process/".length()));
            default:
                return NO_SUCH_ENDPOINT;
        }
    }

    private Object sendSms(JsonObject body) {
        String mobile = need(body, "mobile");
        String type = need(body, "type");
        checkMobile(mobile);
        boolean exists = byMobile(mobile) != null;
        if ("1".equals(type) && exists) throw new ApiError("MOBILE_EXISTS", "该手机号已注册");
        if (("2".equals(type) || "3".equals(type)) && !exists) throw new ApiError("USER_NOT_EXIST", "该手机号未注册");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw new ApiError(PARAMS_ERROR, "参数type格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new String[]{code, type});
        System.out.println("[stand-in] SMS code for " + mobile + " (type " + type + "): " + code);
        return "发送成功";
    }

    private Object register(JsonObject body) {
        String mobile = need(body, "mobile");
        String password = need(body, "password");
        String smsCode = need(body, "smsCode");
        checkMobile(mobile);
        if (byMobile(mobile) != null) throw new ApiError("MOBILE_EXISTS", "该手机号已注册");
        checkPassword(password);
        checkSms(mobile, smsCode, "1");
        // A fresh copy of the new-user template from the seed.
        User u = gson.fromJson(gson.toJson(seed.newUser), User.class);
        u.id = nextUserId++;
        u.mobile = mobile;
        u.password = password;
        u.nickname = "玩家" + mobile.substring(7);
        setUp(u, now());
        users.add(u);
        return "注册成功";
    }

    private Object login(JsonObject body) {
        String mobile = need(body, "mobile");
        String password = need(body, "password");
        User u = byMobile(mobile);
        if (u == null) throw new ApiError("USER_NOT_EXIST", "该手机号未注册");
        if (!u.password.equals(password)) throw new ApiError("PASSWORD_ERROR", "密码错误");
        String token = newSession(u);
        return m("token", token, "user", m("id", u.id, "mobile", u.mobile, "nickname", u.nickname, "headImg", u.headImg));
    }

    String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    private Object resetPassword(JsonObject body) {
        String mobile = need(body, "mobile");
        String password = need(body, "password");
        String smsCode = need(body, "smsCode");
        User u = byMobile(mobile);
        if (u == null) throw new ApiError("USER_NOT_EXIST", "该手机号未注册");
        checkPassword(password);
        checkSms(mobile, smsCode, "2");
        u.password = password;
        sessions.values().removeIf(id -> id == u.id);
        return "重置密码成功";
    }

    private Object hotGuess() {
        Game pick = null;
        for (Game g : gamesWhere(g -> "0".equals(status(g)), false)) {
            if (pick == null || (g.hotGuess && !pick.hotGuess)) pick = g;
        }
        if (pick == null) throw new ApiError("NO_DATA", "暂无热门竞猜");
        Project p = project(eventId(pick));
        return m("gameId", pick.gameId, "beginTime", time(pick.begin), "bo", pick.bo, "eventId", eventId(pick),
                "eventName", p.name, "guessCount", guessCount(pick), "matchId", pick.matchId,
                "matchName", pick.match.matchName, "playNum", playNum(pick), "teamAId", pick.teamA,
                "teamALogo", pick.a.icon, "teamAName", pick.a.name, "teamBId", pick.teamB, "teamBLogo", pick.b.icon,
                "teamBName", pick.b.name, "guessing", true);
    }

    private Object analysis(Game game) {
        List<Game> past = gamesWhere(g -> "2".equals(status(g)), true);
        Map<String, Object> teamInfo = new LinkedHashMap<>();
        List<Object> infos = new ArrayList<>();
        Map<String, Object> records = new LinkedHashMap<>();
        Map<String, Object> futures = new LinkedHashMap<>();
        Map<String, Object> players = new LinkedHashMap<>();
        for (Team t : new Team[]{game.a, game.b}) {
            String side = t == game.a ? "teamA" : "teamB";
            int win = 0;
            int loss = 0;
            int streak = 0;
            boolean streaking = true;
            List<Object> record = new ArrayList<>();
            for (Game g : past) {
                if (g.a != t && g.b != t) continue;
                int mine = Integer.parseInt(g.a == t ? g.scoreA : g.scoreB);
                int theirs = Integer.parseInt(g.a == t ? g.scoreB : g.scoreA);
                if (mine > theirs) win++; else loss++;
                if (streaking && mine > theirs) streak++; else streaking = false;
                if (record.size() < 5) record.add(matchRow(g, g.scoreA + ":" + g.scoreB));
            }
            List<Object> future = new ArrayList<>();
            for (Game g : gamesWhere(g -> g != game && (g.a == t || g.b == t) && "0".equals(status(g)), false)) {
                future.add(matchRow(g, "VS"));
            }
            List<Object> members = new ArrayList<>();
            for (Player p : t.players) {
                members.add(m("playerId", p.playerId, "name", p.name, "position", p.position, "photo", p.photo,
                        "countryName", p.countryName != null ? p.countryName : t.countryName, "teamId", t.teamId));
            }
            Map<String, String> s = t.stats;
            teamInfo.put(side, m("winCount", String.valueOf(win), "lossCount", String.valueOf(loss), "drawCount", "0",
                    "firstBloodRate", s.get("firstBloodRate"), "firstTowerRate", s.get("firstTowerRate"),
                    "smallDragonRate", s.get("smallDragonRate"), "killAverage", s.get("killAverage"),
                    "deathAverage", s.get("deathAverage")));
            infos.add(m("teamId", t.teamId, "name", t.name, "nameEn", t.nameEn, "icon", t.icon,
                    "isContinueWin", streak > 0 ? "1" : "0", "num", String.valueOf(streak)));
            records.put(side, record);
            futures.put(side, future);
            players.put(side, members);
        }
        List<Object> history = new ArrayList<>();
        for (Game g : past) {
            if (!((g.a == game.a && g.b == game.b) || (g.a == game.b && g.b == game.a))) continue;
            boolean same = g.a == game.a;
            history.add(m("beginTime", time(g.begin), "bo", g.bo, "matchAame", g.match.matchName,
                    "scoreA", same ? g.scoreA : g.scoreB, "scoreB", same ? g.scoreB : g.scoreA));
        }
        return m("analysis", teamInfo, "matchTeamInfo", infos, "historyInfo", history, "recordInfo", records,
                "futureMatch", futures, "pkTeamInfo", players);
    }

    private Map<String, Object> matchRow(Game g, String score) {
        return m("beginTime", time(g.begin), "matchName", g.match.matchName, "score", score, "teamA", g.a.name, "teamB", g.b.name);
    }

    private Object lastFuture(User u) {
        Coupon c = noviceCoupon(u);
        List<Game> next = gamesWhere(g -> "0".equals(status(g)) && !g.betList.isEmpty(), false);
        if (next.isEmpty()) return m("type", 0);
        Game g = next.get(0);
        Map<String, Object> game = gameJson(g);
        game.put("playerA", lastFuturePlayers(g.a));
        game.put("playerB", lastFuturePlayers(g.b));
        return m("type", 1, "couponId", c == null ? 0 : c.couponId, "couponVal", c == null ? 0 : c.couponVal.intValue(),
                "data", m("game", game, "bets", m("beginTime", time(g.begin), "gameStatus", status(g), "guess", betsJson(g))));
    }

    private List<Object> lastFuturePlayers(Team t) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < t.players.size(); i++) {
            list.add(m("playerId", t.players.get(i).playerId, "name", t.players.get(i).name, "sn", String.valueOf(i + 1)));
        }
        return list;
    }

    /** eventId may name an event (0 = any) or, as MyGuessFragment sends it, a game. */
    private Object futureByEvent(JsonObject body) {
        String value = str(body, "eventId");
        Game asGame = value == null ? null : games.get(value);
        String event = asGame != null ? String.valueOf(eventId(asGame)) : eventFilter(body);
        List<Game> next = gamesWhere(g -> "0".equals(status(g)) && (event == null || event.equals(String.valueOf(eventId(g)))), false);
        if (asGame != null && "0".equals(status(asGame))) next.add(0, asGame);
        if (next.isEmpty()) return m("type", "0");
        Game g = next.get(0);
        return m("type", "1", "data", m("game", m("beginTime", time(g.begin), "teamA", teamJson(g.a), "teamB", teamJson(g.b),
                "gameId", g.gameId), "bets", m("guess", betsJson(g)), "playNum", String.valueOf(playNum(g))));
    }

    /** Finished games filtered by eventId and matchId, newest first. */
    private List<Game> history(JsonObject body) {
        String event = eventFilter(body);
        String matchId = str(body, "matchId");
        return gamesWhere(g -> "2".equals(status(g)) && (event == null || event.equals(String.valueOf(eventId(g))))
                && (matchId == null || matchId.equals(g.matchId)), true);
    }

    private Object leagueTable(String matchId) {
        Map<Team, int[]> table = new LinkedHashMap<>();
        for (Game g : gamesWhere(g -> matchId == null || matchId.equals(g.matchId), false)) {
            table.putIfAbsent(g.a, new int[1]);
            table.putIfAbsent(g.b, new int[1]);
            if ("2".equals(status(g))) {
                int a = Integer.parseInt(g.scoreA);
                int b = Integer.parseInt(g.scoreB);
                table.get(a > b ? g.a : g.b)[0]++;
            }
        }
        List<Map.Entry<Team, int[]>> rows = new ArrayList<>(table.entrySet());
        rows.sort(Comparator.comparingInt((Map.Entry<Team, int[]> e) -> -e.getValue()[0]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Team, int[]> e : rows) {
            list.add(m("teamId", e.getKey().teamId, "teamName", e.getKey().name, "icon", e.getKey().icon, "stageFraction", e.getValue()[0]));
        }
        return list;
    }

    List<Order> myOrders(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.userId == u.id) list.add(o);
        list.sort(Comparator.comparingLong((Order o) -> -o.createTime));
        return list;
    }

    private Object createOrder(User u, JsonObject body) {
        Game g = game(need(body, "gameId"));
        String betId = need(body, "betId");
        String betNum = need(body, "betNum");
        Bet bet = null;
        for (Bet b : g.betList) if (b.betId.equals(betId)) bet = b;
        Item item = bet == null ? null : item(bet, betNum);
        if (item == null) throw new ApiError("BET_NOT_EXIST", "竞猜项不存在");
        if ("2".equals(status(g))) throw new ApiError("BET_CLOSED", "该场比赛已封盘");
        String couponId = str(body, "couponId");
        Coupon coupon = null;
        if (couponId != null && !"0".equals(couponId)) {
            for (Coupon c : u.coupons) if (coupon == null && couponStatus(c) == 1 && couponId.equals(String.valueOf(c.couponId))) coupon = c;
            for (Coupon c : u.coupons) if (coupon == null && couponStatus(c) == 1 && couponId.equals(String.valueOf(c.id))) coupon = c;
            if (coupon == null) throw new ApiError("COUPON_NOT_AVAILABLE", "优惠券不可用");
        }
        BigDecimal silver = decimal(str(body, "silverBean") == null ? "0" : str(body, "silverBean"), "silverBean");
        BigDecimal gold = decimal(str(body, "goldCoin") == null ? "0" : str(body, "goldCoin"), "goldCoin");
        if (silver.signum() < 0 || gold.signum() < 0) throw new ApiError(PARAMS_ERROR, "竞猜金额格式错误");
        if (coupon == null) {
            Limit l = limit(bet.riskLevel);
            BigDecimal total = silver.add(gold);
            if (total.compareTo(new BigDecimal(l.minBet)) < 0 || total.compareTo(new BigDecimal(l.maxBet)) > 0) {
                throw new ApiError("BET_AMOUNT_ERROR", String.format("当前赛事竞猜额为%s-%s", l.minBet, l.maxBet));
            }
            if (silver.compareTo(u.silverBean) > 0 || gold.compareTo(u.goldCoin) > 0) {
                throw new ApiError("BALANCE_NOT_ENOUGH", "余额不足");
            }
        } else {
            silver = BigDecimal.ZERO;
            gold = BigDecimal.ZERO;
            coupon.used = true;
            coupon.usedAt = now();
        }
        u.silverBean = u.silverBean.subtract(silver);
        u.goldCoin = u.goldCoin.subtract(gold);
        Order o = newOrder(u, g, bet, item, str(body, "team"), silver, gold, coupon);
        addBills(u, o, "竞猜下注", o.createTime);
        return o.orderNo;
    }

    private Object myGuess(User u, JsonObject body) {
        // MyGuessFragment sends the live page's eventId under gameId: match either.
        String id = str(body, "gameId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : myOrders(u)) {
            if (id != null && !id.equals(o.game.gameId) && !id.equals(String.valueOf(eventId(o.game)))) continue;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Item i : o.bet.items) {
                items.add(m("betNum", i.betNum, "groupId", i.groupId, "groupFlag", i.groupFlag, "groupValue", i.groupValue));
            }
            String content = o.status == 0 ? "等待开奖" : o.status == 1 ? "恭喜猜中，获得" + num(o.profitAmount) + "金豆" : "很遗憾，未猜中";
            list.add(m("orderNo", o.orderNo, "gameId", o.game.gameId, "teamA", o.game.a.name, "teamB", o.game.b.name,
                    "content", content, "oddsA", o.oddsA, "oddsB", o.oddsB, "betTitle", o.bet.betTitle, "team", o.team,
                    "win", o.status == 0 ? "-1" : o.status == 1 ? "1" : "0", "betNum", o.item.betNum,
                    "betType", o.bet.betType, "items", items));
        }
        return page(list, body, 10);
    }

    private Map<String, Object> exchangeJson(User u, Exchange e) {
        long finished = e.status == 3 ? e.created + DAY : 0;
        return m("id", e.id, "orderNo", e.orderNo, "goodsId", e.goodsId, "goodsName", e.goodsName, "goodsType", e.goodsType,
                "amount", e.amount, "totalGold", e.totalGold, "num", e.num, "status", e.status, "address", e.address,
                "receiveName", e.receiveName, "receiveMobile", e.receiveMobile, "zfbAccount", e.zfbAccount,
                "remark", e.remark, "userId", u.id, "createTime", e.created, "updateTime", finished != 0 ? finished : e.created,
                "finishTime", finished);
    }

    private Object coinToBean(User u, JsonObject body) {
        String count = need(body, "coinCnt");
        String code = need(body, "validCode");
        String mobile = str(body, "mobile") == null ? u.mobile : str(body, "mobile");
        BigDecimal coins = decimal(count, "coinCnt");
        if (coins.signum() <= 0 || coins.stripTrailingZeros().scale() > 0) throw new ApiError(PARAMS_ERROR, "兑换数量需为正整数");
        if (!mobile.equals(u.mobile)) throw new ApiError("MOBILE_ERROR", "手机号与账户不符");
        if (coins.compareTo(u.goldCoin) > 0) throw new ApiError("BALANCE_NOT_ENOUGH", "金豆不足");
        checkSms(mobile, code, "3");
        u.goldCoin = u.goldCoin.subtract(coins);
        u.silverBean = u.silverBean.add(coins);
        String no = "DH" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + String.format("%04d", nextOrder++);
        addBill(u, 2, coins.negate(), "兑换来呀币", no, now());
        addBill(u, 1, coins, "金豆兑换", no, now());
        return "1";
    }

    private Object recharge(User u, JsonObject body) {
        BigDecimal amount = decimal(need(body, "payAmount"), "payAmount");
        int payType = decimal(need(body, "payType"), "payType").intValue();
        String configId = str(body, "id");
        if (amount.compareTo(new BigDecimal(seed.rechargeMin)) < 0 || amount.compareTo(new BigDecimal(seed.rechargeMax)) > 0) {
            throw new ApiError("RECHARGE_AMOUNT_ERROR", String.format("充值金额需在%s-%s元之间", seed.rechargeMin, seed.rechargeMax));
        }
        boolean known = false;
        for (PayType p : seed.payTypes) known |= p.type == payType;
        if (!known) throw new ApiError("PAY_TYPE_ERROR", "不支持的充值渠道");
        if (configId != null) {
            RechargeOption option = null;
            for (RechargeOption o : seed.rechargeOptions) if (configId.equals(String.valueOf(o.id))) option = o;
            if (option == null || option.amount.compareTo(amount) != 0) throw new ApiError(PARAMS_ERROR, "充值档位不存在");
        }
        String rechargeNo = "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + String.format("%04d", nextOrder++);
        // Unpaid: the pay page on the stand-in changes no balance.
        return m("payUrl", baseUrl + "pay/" + rechargeNo, "rechargeNo", rechargeNo, "payAmount", amount);
    }

    // ---- web socket data ----

    /** Moves every odd of a game a little (by up to ±0.05, kept within 1.05–9.99). */
    public synchronized void moveOdds(String gameId) {
        Game g = games.get(gameId);
        if (g == null || "2".equals(status(g))) return;
        for (Bet bet : g.betList) {
            for (Item i : bet.items) {
                BigDecimal step = new BigDecimal(random.nextInt(11) - 5).movePointLeft(2);
                BigDecimal odds = new BigDecimal(i.odds).add(step);
                odds = odds.max(new BigDecimal("1.05")).min(new BigDecimal("9.99"));
                i.odds = odds.setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
        }
    }

    /** OddSocketResp JSON for a game (its bets with their current odds). */
    public synchronized String oddsMessage(String gameId) {
        Game g = games.get(gameId);
        return gson.toJson(m("gameId", gameId, "guess", g == null ? new ArrayList<>() : betsJson(g)));
    }

    /** DanMuResp JSON with one or two lines of the seed's danmaku. */
    public synchronized String danmakuMessage(String gameId) {
        List<Danmu> lines = new ArrayList<>();
        int n = 1 + random.nextInt(2);
        for (int i = 0; i < n; i++) lines.add(seed.danmaku.get(random.nextInt(seed.danmaku.size())));
        return gson.toJson(m("gameId", gameId, "data", lines));
    }

    /** The seed's danmaku as a bilibili danmaku file (<d p="seconds,type,size,color">), one a second. */
    public synchronized String danmakuXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><i>");
        for (int i = 0; i < seed.danmaku.size(); i++) {
            Danmu d = seed.danmaku.get(i);
            String text = (d.userName + d.videoText).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            xml.append("<d p=\"").append(i + 1).append(",1,25,16777215\">").append(text).append("</d>");
        }
        return xml.append("</i>").toString();
    }

    // ---- hooks for tests ----

    public synchronized String lastSmsCode(String mobile) {
        String[] issued = smsCodes.get(mobile);
        return issued == null ? null : issued[0];
    }

    public synchronized void setVersion(String versionNo, boolean forceUpdate) {
        seed.version.versionNo = versionNo;
        seed.version.forceUpdate = forceUpdate;
    }

    public synchronized void setVersion(String versionNo, boolean forceUpdate, String downloadUrl) {
        setVersion(versionNo, forceUpdate);
        seed.version.downloadUrl = downloadUrl;
    }

    private List<News> hiddenNews;

    public synchronized void hideNews(boolean hidden) {
        if (hidden && hiddenNews == null) {
            hiddenNews = new ArrayList<>(seed.news);
            seed.news.clear();
        } else if (!hidden && hiddenNews != null) {
            seed.news.addAll(hiddenNews);
            hiddenNews = null;
        }
    }

    public synchronized Map<String, String> balances(String mobile) {
        User u = byMobile(mobile);
        if (u == null) return null;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("silverBean", num(u.silverBean));
        map.put("goldCoin", num(u.goldCoin));
        return map;
    }

    public synchronized String lastRequestBody(String path) {
        return lastBodies.get(path);
    }
}
