/*
 * Stand-in backend (see StubServer): the wish tree (water, growth levels, wishes, flowers, feed),
 * wish coins and the shop, lucky-wish signs, the decision maker, payments (never paid), and the
 * plain pages of these features whose links call the app's JavaScript bridge "android".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer.Raw;
import stubserver.StubServer.Refusal;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

import static stubserver.StubServer.*;

class WishApi implements StubServer.Api {

    /** Growth (g of water) at which levels 1..6 start; a level-up pays coins and water. */
    static final int[] LEVELS = {0, 50, 150, 300, 500, 800};
    static final int WATER = 10, DAILY_WATER = 20, LEVEL_WATER = 20, COMPLETE_WATER = 30, WISH_COIN = 10;
    static final long FREE_DAYS_MS = 3L * 24 * 3600 * 1000;

    static class Wish {
        String id, uid, name, desc, type, money;
        int premium, done;
        long ctime;
    }

    static class Sign {
        String id, uid, content = "";
        int type, level;
        long ctime;
    }

    private final StubServer s;
    private final JsonObject data = JsonParser.parseString(resource("wish.json")).getAsJsonObject();
    private final List<Wish> wishes = new ArrayList<>();
    private final List<Map<String, Object>> feed = new ArrayList<>(); // uid, fromuid, kind, desc, water, flower, change, ctime
    private final List<Map<String, Object>> exchanges = new ArrayList<>();
    private final List<Sign> signs = new ArrayList<>();
    private final List<String[]> blessings = new ArrayList<>(); // {fromuid, signid}
    private final Map<String, Integer> extraDraws = new HashMap<>(); // uid|date -> draws added by videos
    private final Map<String, String> orders = new LinkedHashMap<>(); // orderid -> uid
    private final Map<String, Map<String, Object>> decisions = new LinkedHashMap<>(); // id -> uid, subject, options
    private final Random random = new Random();

    WishApi(StubServer s) {
        this.s = s;
        s.route("Api/IndexV9/do_TreeWater", this::dailyWater);
        s.route("Tree/IndexV1/do_desire", this::makeWish);
        s.route("Tree/IndexV5/get_dynamiclist", this::dynamics);
        s.route("Api/indexV6/get_flowerlist", this::flowerList);
        s.route("Api/indexV4/get_waterlist", this::waterList);
        s.route("Api/IndexV5/get_shoppingConfig", this::shop);
        s.route("Api/IndexV3/exchange_product", this::exchange);
        s.route("Api/IndexV3/get_exchange_logs", this::exchangeLogs);
        s.route("Api/IndexV3/get_desireConf", r -> {
            s.user(r);
            return ok(obj("emojicoin", coin("1"), "lettercoin", coin("2"), "stickerscoin", coin("3")));
        });
        s.route("Index/Sign/get_usersign", this::userSigns);
        s.route("Api/IndexV6/user_decision", this::userDecisions);
        s.route("Api/Index/del_decision", this::delDecision);
        s.route("Api/Wxpay/wxpayapp", r -> wxOrder(s.user(r).id));
        s.route("Api/Alipay/alipay_app", r -> order(s.user(r).id));
        s.route("Tree/Wxpay/wxpayapp", r -> wxOrder(premiumWish(r).uid));
        s.route("Tree/Alipay/alipay_app", r -> order(premiumWish(r).uid));
        s.route("Api/Wxpay/query_order", this::queryOrder);
        // pages and the page actions (each action redirects back to its page)
        pageRoute("Tree/IndexV5/index", this::treePage);
        pageRoute("Tree/IndexV5/mydesire", this::myTreePage);
        pageRoute("Tree/IndexV5/lots", this::lotsPage);
        pageRoute("Tree/IndexV5/water", this::waterTree);
        pageRoute("Tree/IndexV5/videowater", r -> {
            User u = pageUser(r);
            u.water += WATER;
            addFeed(u.id, u.id, "own", "看视频获得水滴", WATER, 0, 0);
            return Raw.redirect("index?uid=" + u.id + "&ev=getwater&num=" + WATER);
        });
        pageRoute("Tree/IndexV5/give", this::give);
        pageRoute("Tree/IndexV5/complete", this::complete);
        pageRoute("Index/Wish/index", this::wishPage);
        pageRoute("Index/Wish/draw", this::draw);
        pageRoute("Index/Wish/save", this::saveSign);
        pageRoute("Index/Wish/bless", this::bless);
        pageRoute("Index/Wish/blessing", this::myBlessing);
        pageRoute("Index/Wish/video", r -> {
            User u = pageUser(r);
            extraDraws.merge(u.id + "|" + LocalDate.now(ZONE), 1, Integer::sum);
            return Raw.redirect("index?uid=" + u.id + "&ev=video");
        });
        pageRoute("Index/Wish/rule", r -> page("许愿签说明", para(data.getAsJsonArray("signRules")) + call("返回", "finish()"), null));
        pageRoute("Index/Decision/add", r -> decisionForm(pageUser(r), null));
        pageRoute("Index/Decision/edit", r -> decisionForm(pageUser(r), r.need("id")));
        pageRoute("Index/Decision/save", this::saveDecision);
        pageRoute("Index/Decision/draw", this::drawDecision);
    }

    @Override
    public void dropUser(String uid) {
        wishes.removeIf(w -> w.uid.equals(uid));
        feed.removeIf(f -> f.get("uid").equals(uid));
        exchanges.removeIf(e -> e.get("uid").equals(uid));
        signs.removeIf(x -> x.uid.equals(uid));
        decisions.values().removeIf(d -> d.get("uid").equals(uid));
    }

    // ---- tree ----

    static int level(int growth) {
        int lv = 0;
        for (int g : LEVELS) if (growth >= g) lv++;
        return lv;
    }

    private void addFeed(String uid, String from, String kind, String desc, int water, int flower, int minus) {
        String time = fmt(System.currentTimeMillis() / 1000, "MM-dd HH:mm");
        feed.add(obj("id", s.nextId(), "uid", uid, "fromuid", from, "kind", kind, "desc", desc, "water", water,
                "flower", flower, "change", minus, "ctime", time, "timestr", time));
    }

    /** Once a day: 20 g of water and the tree's level; later the same day a refusal (the app then opens the tree). */
    private Object dailyWater(Req r) {
        User u = s.user(r);
        String today = LocalDate.now(ZONE).toString();
        if (today.equals(u.waterDay)) throw new Refusal(409, "今天的水滴已领取，去许愿树浇水吧");
        u.waterDay = today;
        u.water += DAILY_WATER;
        addFeed(u.id, u.id, "own", "每日领取水滴", DAILY_WATER, 0, 0);
        return ok(obj("level", u.treelevel));
    }

    private Object makeWish(Req r) {
        User u = s.user(r);
        String name = r.need("name");
        if (name.length() > 20) throw new Refusal(400, "心愿标题不能超过20个字");
        if (r.str("desc").length() > 50) throw new Refusal(400, "心愿内容不能超过50个字");
        JsonObject lot = lot(r.need("type"));
        int premium = r.num("isordinary", 0);
        if (premium != 0 && premium != 1) throw new Refusal(400, "参数isordinary不正确");
        boolean first = true;
        String today = LocalDate.now(ZONE).toString();
        for (Wish w : wishes) if (w.uid.equals(u.id) && fmt(w.ctime / 1000, "yyyy-MM-dd").equals(today)) first = false;
        Wish w = new Wish();
        w.id = s.nextId();
        w.uid = u.id;
        w.name = name;
        w.desc = r.str("desc");
        w.type = r.str("type");
        w.premium = premium;
        w.money = premium == 1 ? lot.get("money").getAsString() : "0";
        w.ctime = System.currentTimeMillis();
        wishes.add(w);
        if (first) {
            u.usecoin += WISH_COIN;
            addFeed(u.id, u.id, "own", "许下今天的第一个心愿，获得" + WISH_COIN + "心愿币", 0, 0, 0);
        }
        return ok(obj("coin", first ? WISH_COIN : 0, "desireid", Integer.parseInt(w.id), "usecoin", String.valueOf(u.usecoin),
                "money", w.money, "isalert", first ? 1 : 0));
    }

    private JsonObject lot(String type) {
        for (JsonElement e : data.getAsJsonArray("lots")) if (e.getAsJsonObject().get("type").getAsString().equals(type)) return e.getAsJsonObject();
        throw new Refusal(400, "许愿牌类型不正确");
    }

    /** Wishes shown on the tree: not yet fulfilled, and ordinary ones only for their 3 free days. */
    private List<Wish> onTree(String uid) {
        List<Wish> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = wishes.size() - 1; i >= 0; i--) {
            Wish w = wishes.get(i);
            if ((uid == null || w.uid.equals(uid)) && w.done == 0 && (w.premium == 1 || now - w.ctime < FREE_DAYS_MS)) out.add(w);
        }
        return out;
    }

    private Object dynamics(Req r) {
        User u = s.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = feed.size() - 1; i >= 0; i--) {
            Map<String, Object> f = feed.get(i);
            if (!f.get("uid").equals(u.id)) continue;
            out.add(obj("id", f.get("id"), "ctime", f.get("ctime"), "timestr", f.get("timestr"), "desc", f.get("desc"),
                    "water", f.get("water"), "flower", f.get("flower"), "change", f.get("change")));
        }
        return ok(out);
    }

    private List<Map<String, Object>> received(String uid, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = feed.size() - 1; i >= 0; i--) {
            Map<String, Object> f = feed.get(i);
            if (f.get("uid").equals(uid) && (kind == null ? !f.get("kind").equals("own") && f.get("change").equals(0)
                    : f.get("kind").equals(kind))) out.add(f);
        }
        return out;
    }

    private Object flowerList(Req r) {
        User u = s.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : received(u.id, "flower")) {
            User from = s.users.get((String) f.get("fromuid"));
            out.add(obj("id", f.get("id"), "desc", f.get("desc"), "fromuid", f.get("fromuid"),
                    "headimgurl", from == null ? "" : from.headimgurl, "nickname", from == null ? "已注销用户" : from.nickname));
        }
        Map<String, Object> res = ok(out);
        res.put("makenum", String.valueOf(wishes.stream().map(w -> w.uid).distinct().count()));
        return res;
    }

    private Object waterList(Req r) {
        User u = s.user(r);
        List<Map<String, Object>> list = new ArrayList<>();
        int flowers = 0;
        for (Map<String, Object> f : received(u.id, null)) {
            User from = s.users.get((String) f.get("fromuid"));
            flowers += (Integer) f.get("flower");
            list.add(obj("headimgurl", from == null ? "" : from.headimgurl, "desc", f.get("desc"),
                    "water", String.valueOf(f.get("water")), "fromuid", f.get("fromuid")));
        }
        return ok(obj("flowernum", flowers, "list", list));
    }

    // ---- shop ----

    /** The shop's product with this id, or null. */
    private JsonObject product(String id) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private String coin(String id) {
        JsonObject p = product(id);
        return p == null ? "0" : p.get("coin").getAsString();
    }

    /** The user flag a product unlocks: 1 isemoji, 2 isletter, 3 isstickers, 4 ispassword, 5 isaccount, other isad. */
    private static int owned(User u, String id) {
        return switch (id) {
            case "1" -> u.isemoji;
            case "2" -> u.isletter;
            case "3" -> u.isstickers;
            case "4" -> u.ispassword;
            case "5" -> u.isaccount;
            default -> u.isad;
        };
    }

    private Object shop(Req r) {
        User u = s.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            String id = p.get("id").getAsString();
            out.add(obj("id", id, "title", p.get("title").getAsString(), "imgpath", s.baseUrl() + "static/product" + id + ".png",
                    "coin", p.get("coin").getAsString(), "altdesc", p.get("altdesc").getAsString(), "status", owned(u, id)));
        }
        return ok(out);
    }

    private Object exchange(Req r) {
        User u = s.user(r);
        String id = r.need("id");
        JsonObject p = product(id);
        if (p == null) throw new Refusal(404, "商品不存在");
        if (owned(u, id) == 1) throw new Refusal(409, "已经兑换过了");
        int cost = p.get("coin").getAsInt();
        if (u.usecoin < cost) throw new Refusal(402, "心愿币不足，去许愿树浇水升级可以获得心愿币");
        u.usecoin -= cost;
        switch (id) {
            case "1" -> u.isemoji = 1;
            case "2" -> u.isletter = 1;
            case "3" -> u.isstickers = 1;
            case "4" -> u.ispassword = 1;
            case "5" -> u.isaccount = 1;
            default -> u.isad = 1;
        }
        exchanges.add(obj("uid", u.id, "id", id, "ctime", System.currentTimeMillis() / 1000));
        addFeed(u.id, u.id, "own", "兑换" + p.get("title").getAsString() + "，消耗" + cost + "心愿币", 0, 0, 1);
        return ok(obj("usecoin", u.usecoin));
    }

    private Object exchangeLogs(Req r) {
        User u = s.user(r);
        Map<String, List<Map<String, Object>>> byDate = new LinkedHashMap<>();
        for (int i = exchanges.size() - 1; i >= 0; i--) {
            Map<String, Object> e = exchanges.get(i);
            if (!e.get("uid").equals(u.id)) continue;
            String id = (String) e.get("id");
            JsonObject p = product(id);
            if (p == null) continue;
            byDate.computeIfAbsent(fmt((Long) e.get("ctime"), "yyyy-MM-dd"), k -> new ArrayList<>())
                    .add(obj("title", p.get("title").getAsString(), "desc", p.get("altdesc").getAsString(),
                            "imgpath", s.baseUrl() + "static/product" + id + ".png", "coin", p.get("coin").getAsString()));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        byDate.forEach((d, l) -> out.add(obj("date", d, "product", l)));
        return ok(out);
    }

    // ---- payments: orders are made, never paid ----

    private Wish premiumWish(Req r) {
        User u = s.user(r);
        for (Wish w : wishes) if (w.id.equals(r.need("desireid")) && w.uid.equals(u.id) && w.premium == 1) return w;
        throw new Refusal(404, "心愿不存在");
    }

    private Map<String, Object> order(String uid) {
        String id = s.nextId();
        orders.put(id, uid);
        Map<String, Object> out = msg("暂不支持在线支付，订单未支付");
        out.put("data", obj("orderid", Integer.parseInt(id), "trade_state", "NOTPAY"));
        return out;
    }

    /** A WeChat order: what the app hands to WeChat, from this server's own ids (no real signature). */
    @SuppressWarnings("unchecked")
    private Object wxOrder(String uid) {
        Map<String, Object> out = order(uid);
        Map<String, Object> d = (Map<String, Object>) out.get("data");
        // The prepayid is made here from this server's own order id, without calling WeChat Pay's
        // unified order, which is where a real prepay id comes from. The partnerid is a fixed
        // string, whereas WeChat Pay expects the merchant id it issued.
        String prepay = "wx" + d.get("orderid"), nonce = Integer.toHexString(random.nextInt());
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign is only the hex hashCode of prepayid, noncestr and timestamp joined. WeChat Pay
        // instead checks a sign computed over the request's parameters with the merchant's API
        // key, so the WeChat app cannot complete a payment from this reply.
        d.putAll(obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub-partner", "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", time, "sign", Integer.toHexString((prepay + nonce + time).hashCode())));
        return out;
    }

    private Object queryOrder(Req r) {
        User u = s.user(r);
        String owner = orders.get(r.need("orderid"));
        if (owner == null || !owner.equals(u.id)) throw new Refusal(404, "订单不存在");
        // trade_state is NOTPAY on every query here, since nothing in this file marks an order
        // paid. WeChat Pay's order query reports SUCCESS once the order is paid.
        return ok(obj("level", Integer.parseInt(u.treelevel), "trade_state", "NOTPAY"));
    }

    // ---- signs ----

    private String signName(int type) {
        return data.getAsJsonArray("signTypes").get(type - 1).getAsString();
    }

    private String signText(Sign x) {
        JsonArray texts = data.getAsJsonObject("signTexts").getAsJsonArray(String.valueOf(x.level));
        return texts.get(Integer.parseInt(x.id) % texts.size()).getAsString();
    }

    private Object userSigns(Req r) {
        User u = s.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = signs.size() - 1; i >= 0; i--) {
            Sign x = signs.get(i);
            if (!x.uid.equals(u.id)) continue;
            out.add(obj("name", signName(x.type), "img_url", s.baseUrl() + "static/sign" + x.type + ".png",
                    "type", String.valueOf(x.type), "sign_idx", String.valueOf(x.level), "df_content", signText(x),
                    "content", x.content, "ctime", fmt(x.ctime / 1000, "yyyy-MM-dd HH:mm")));
        }
        return ok(out);
    }

    // ---- decisions ----

    private Map<String, Object> ownDecision(User u, String id) {
        Map<String, Object> d = decisions.get(id);
        if (d == null || !d.get("uid").equals(u.id)) throw new Refusal(404, "问题不存在");
        return d;
    }

    private Object userDecisions(Req r) {
        User u = s.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        decisions.forEach((id, d) -> {
            if (d.get("uid").equals(u.id)) {
                out.add(obj("id", id, "subject", d.get("subject"),
                        "edit_url", s.baseUrl() + "Index/Decision/edit?uid=" + u.id + "&id=" + id,
                        "draw_url", s.baseUrl() + "Index/Decision/draw?uid=" + u.id + "&id=" + id));
            }
        });
        java.util.Collections.reverse(out);
        Map<String, Object> res = ok(out);
        res.put("add_url", s.baseUrl() + "Index/Decision/add?uid=" + u.id);
        return res;
    }

    private Object delDecision(Req r) {
        User u = s.user(r);
        ownDecision(u, r.need("id"));
        decisions.remove(r.str("id"));
        return msg("删除成功");
    }

    // ---- pages ----

    /** The user a page is for; pages answer with HTML, so an unknown one gets a sign-in page. */
    private User pageUser(Req r) {
        User u = s.users.get(r.str("uid"));
        if (u == null) throw new Refusal(page("请先登录", call("登录", "login()") + call("返回", "finish()"), null));
        return u;
    }

    /** Routes a page or page action; a refusal there is answered with a page, not JSON. */
    private void pageRoute(String path, StubServer.Handler h) {
        s.route(path, r -> {
            try {
                return h.handle(r);
            } catch (Refusal e) {
                if (e.page != null) throw e;
                return page(e.getMessage(), "<p><a href=\"javascript:history.back()\">返回</a></p>", null);
            }
        });
    }

    /** Script of a page: its JS functions, then the bridge call for the event in the URL, if any. */
    private static String script(String functions, String onLoad) {
        return functions + (onLoad == null ? "" : "\nwindow.onload=function(){if(window.android){" + onLoad + "}};");
    }

    private Object treePage(Req r) {
        User u = pageUser(r);
        int lv = level(u.growth);
        String next = lv < LEVELS.length ? String.valueOf(LEVELS[lv]) : "满级";
        String watering = "showWatering1(" + js(u.growth) + "," + js(next) + "," + js(Math.min(lv + 1, LEVELS.length)) + ")";
        StringBuilder b = new StringBuilder();
        b.append("<p>许愿树 Lv.").append(lv).append("　成长值 ").append(u.growth).append("/").append(next).append("</p>\n")
                .append("<p>水滴 ").append(u.water).append("g　心愿币 ").append(u.usecoin).append("</p>\n")
                .append(link("浇水（" + WATER + "g）", "water?uid=" + u.id))
                .append(call("许愿", "toActivity(" + js("许愿") + "," + js("#5763F1") + ","
                        + js(s.baseUrl() + "Tree/IndexV5/lots?uid=" + u.id) + ",0)"));
        b.append("<div id=\"menu\">\n")
                .append(call("我的心愿树", "toActivity(" + js("我的心愿树") + "," + js("#FF8FA3") + ","
                        + js(s.baseUrl() + "Tree/IndexV5/mydesire?uid=" + u.id) + ",1)"))
                .append(call("心愿商城", "toWishShop()")).append(call("动态", "showMsg()"))
                .append(call("我收到的花", "showMineFlower()")).append(call("送花记录", "showRecordFlower()"))
                .append(call("浇水进度", watering))
                .append(call("攻略", "showStrategy()")).append(call("分享", "share()"))
                .append(call("看视频领水滴", "watchVideo(" + js("1") + ")"));
        if (u.istourist == 1) b.append(call("登录", "login()"));
        b.append(call("返回", "finish()")).append("</div>\n<h2>树上的心愿</h2>\n");
        for (Wish w : onTree(null)) {
            boolean mine = w.uid.equals(u.id);
            b.append("<p>").append(esc(w.name)).append("：").append(esc(w.desc)).append("</p>\n")
                    .append(call("查看", wishDialog(w, mine)));
            if (!mine) {
                b.append(link("送花", "give?uid=" + u.id + "&id=" + w.id + "&kind=flower"))
                        .append(link("帮TA浇水（" + WATER + "g）", "give?uid=" + u.id + "&id=" + w.id + "&kind=water"));
            }
        }
        String onLoad = switch (r.str("ev")) {
            case "levelup" -> "android.showLevelUp(" + lv + "," + js(r.str("num")) + "," + js(r.str("coin")) + "," + js(u.usecoin) + ");";
            case "water" -> "android.showWatering2();";
            case "nowater" -> "android." + watering + ";";
            case "getwater" -> "android.getWater1(" + js(r.str("num")) + ");";
            case "gave" -> "android.updateCoin(" + js(u.usecoin) + ");";
            default -> null;
        };
        String base = "Tree/IndexV5/";
        return page("许愿树", b.toString(), script(
                "function relogin(uid){location.href='/" + base + "index?uid='+uid;}\n"
                        + "function navMenu(){location.hash='menu';}\n"
                        + "function doTimeWater(source){location.href='/" + base + "videowater?uid=" + u.id + "&source='+source;}", onLoad));
    }

    /** The page a wish is made on, over the tree: the tree page reloads once the wish is hung. */
    private Object lotsPage(Req r) {
        User u = pageUser(r);
        StringBuilder b = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("lots")) {
            JsonObject l = e.getAsJsonObject();
            b.append(call("挂" + l.get("title").getAsString(), "showWishLot(" + js(l.get("type").getAsString()) + ","
                    + js(s.baseUrl() + "static/lot" + l.get("type").getAsString() + ".png") + "," + js(l.get("title").getAsString())
                    + "," + js(l.get("money").getAsString()) + "," + js(l.get("oldMoney").getAsString()) + ")"));
        }
        b.append(call("返回", "finish()"));
        return page("许愿", b.toString(), script("function relogin(uid){location.href='/Tree/IndexV5/lots?uid='+uid;}", null));
    }

    private String wishDialog(Wish w, boolean mine) {
        return "wishDialog(" + (mine ? 1 : 0) + "," + js(s.baseUrl() + "static/lot" + w.type + ".png") + "," + js(w.name) + ","
                + js(w.desc) + "," + js(w.id) + "," + js(w.money) + "," + Integer.parseInt(w.type) + ")";
    }

    private Object myTreePage(Req r) {
        User u = pageUser(r);
        StringBuilder b = new StringBuilder("<p>水滴 " + u.water + "g　心愿币 " + u.usecoin + "</p>\n");
        for (Wish w : onTree(u.id)) {
            b.append("<p>").append(esc(w.name)).append("：").append(esc(w.desc)).append("</p>\n")
                    .append(call("查看", wishDialog(w, true)))
                    .append(link("心愿已实现", "complete?uid=" + u.id + "&id=" + w.id));
        }
        b.append(call("我收到的花", "showMineFlower()")).append(call("刷新", "reload()"))
                .append(call("回到许愿树", "finishToMainTree()")).append(call("返回", "finish()"));
        String onLoad = r.str("ev").equals("complete") ? "android.showCompleteWish(" + js(r.str("num")) + ");" : null;
        return page("我的心愿树", b.toString(), script("function relogin(uid){location.href='/Tree/IndexV5/mydesire?uid='+uid;}", onLoad));
    }

    /** Waters one's own tree: 10 g of water into growth; a new level pays coins and water. */
    private Object waterTree(Req r) {
        User u = pageUser(r);
        if (u.water < WATER) return Raw.redirect("index?uid=" + u.id + "&ev=nowater");
        int before = level(u.growth);
        u.water -= WATER;
        u.growth += WATER;
        addFeed(u.id, u.id, "own", "给许愿树浇水", WATER, 0, 1);
        int lv = level(u.growth);
        u.treelevel = String.valueOf(lv);
        if (lv == before) return Raw.redirect("index?uid=" + u.id + "&ev=water");
        int coins = 50 * lv;
        u.usecoin += coins;
        u.water += LEVEL_WATER;
        addFeed(u.id, u.id, "own", "许愿树升级至Lv." + lv + "，获得" + coins + "心愿币", LEVEL_WATER, 0, 0);
        return Raw.redirect("index?uid=" + u.id + "&ev=levelup&num=" + LEVEL_WATER + "&coin=" + coins);
    }

    /** A flower (free) or 10 g of one's own water for someone else's wish. */
    private Object give(Req r) {
        User u = pageUser(r);
        Wish w = null;
        for (Wish x : onTree(null)) if (x.id.equals(r.str("id"))) w = x;
        if (w == null || w.uid.equals(u.id)) return page("心愿不存在", call("返回", "finish()"), null);
        User owner = s.users.get(w.uid);
        if (r.str("kind").equals("water")) {
            if (u.water < WATER) return Raw.redirect("index?uid=" + u.id + "&ev=nowater");
            u.water -= WATER;
            owner.water += WATER;
            addFeed(u.id, u.id, "own", "给" + owner.nickname + "的心愿浇水", WATER, 0, 1);
            addFeed(owner.id, u.id, "water", u.nickname + "给你的心愿「" + w.name + "」浇了" + WATER + "g水", WATER, 0, 0);
        } else {
            addFeed(owner.id, u.id, "flower", u.nickname + "给你的心愿「" + w.name + "」送了一朵花", 0, 1, 0);
        }
        return Raw.redirect("index?uid=" + u.id + "&ev=gave");
    }

    private Object complete(Req r) {
        User u = pageUser(r);
        for (Wish w : onTree(u.id)) {
            if (!w.id.equals(r.str("id"))) continue;
            w.done = 1;
            u.water += COMPLETE_WATER;
            addFeed(u.id, u.id, "own", "心愿「" + w.name + "」实现了", COMPLETE_WATER, 0, 0);
            return Raw.redirect("mydesire?uid=" + u.id + "&ev=complete&num=" + COMPLETE_WATER);
        }
        return page("心愿不存在", call("返回", "finish()"), null);
    }

    // ---- lucky-wish page ----

    private List<Sign> signsOn(String uid, LocalDate day) {
        List<Sign> out = new ArrayList<>();
        for (Sign x : signs) if ((uid == null || x.uid.equals(uid)) && at(x.ctime / 1000).toLocalDate().equals(day)) out.add(x);
        return out;
    }

    private Sign ownSign(User u, String id) {
        for (Sign x : signs) if (x.id.equals(id) && x.uid.equals(u.id)) return x;
        throw new Refusal(page("许愿签不存在", call("返回", "finish()"), null));
    }

    private String showSign(Sign x) {
        return "android.showWishSign(" + js(x.id) + "," + x.type + "," + x.level + "," + js(signText(x)) + ","
                + js("写下你的" + signName(x.type) + "心愿") + ");";
    }

    private String wishDetail(Sign x) {
        return "showWishDetail(" + x.type + "," + x.level + "," + js(signText(x)) + "," + js(x.content) + ","
                + js(fmt(x.ctime / 1000, "yyyy-MM-dd HH:mm")) + ")";
    }

    private Object wishPage(Req r) {
        User u = pageUser(r);
        LocalDate today = LocalDate.now(ZONE);
        StringBuilder b = new StringBuilder();
        for (Sign x : signsOn(u.id, today)) {
            b.append("<p>今日").append(esc(signName(x.type))).append("：").append(esc(signText(x)))
                    .append(x.content.isEmpty() ? "" : "　心愿：" + esc(x.content)).append("</p>\n");
            if (x.level <= 3) b.append(call("查看许愿签", wishDetail(x)));
        }
        int left = drawsLeft(u);
        b.append("<p>今日还可抽签").append(left).append("次</p>\n").append(link("抽一支许愿签", "draw?uid=" + u.id))
                .append(link("看看谁祝福了我", "blessing?uid=" + u.id))
                .append(call("抽签规则", "showRule(" + js(left) + ")"))
                .append(call("许愿签说明", "toActivity(" + js("许愿签说明") + "," + js(s.baseUrl() + "Index/Wish/rule") + ")"))
                .append(call("我的许愿签", "toMyWish()")).append(call("看视频多抽一次", "toVideo()"));
        if (u.istourist == 1) b.append(call("登录", "login()"));
        b.append(call("返回", "finish()")).append("<h2 id=\"ranking\">今日许愿榜</h2>\n");
        for (Sign x : signsOn(null, today)) {
            if (x.level > 3 || x.content.isEmpty()) continue;
            User owner = s.users.get(x.uid);
            long count = blessings.stream().filter(bl -> bl[1].equals(x.id)).count();
            b.append("<p>").append(esc(owner == null ? "" : owner.nickname)).append("：").append(esc(x.content))
                    .append("（").append(count).append("人祝福）</p>\n");
            if (!x.uid.equals(u.id)) b.append(link("送上祝福", "bless?uid=" + u.id + "&id=" + x.id));
        }
        String ev = r.str("ev"), onLoad = null;
        if (ev.equals("sign")) onLoad = showSign(ownSign(u, r.str("id")));
        if (ev.equals("saved")) {
            Sign x = ownSign(u, r.str("id"));
            onLoad = "android." + wishDetail(x) + ";";
        }
        if (ev.equals("blessing")) {
            Sign x = ownSign(u, r.str("id"));
            User from = s.users.get(r.str("from"));
            onLoad = "android.showGetBlessing(" + x.level + "," + js(from == null ? "" : from.headimgurl) + ","
                    + js(from == null ? "" : from.nickname) + "," + js(x.content) + ");";
        }
        if (ev.equals("noblessing")) onLoad = "android.showNoBlessing();";
        if (ev.equals("nodraw")) onLoad = "android.showRule(" + js(left) + ");";
        String base = "/Index/Wish/";
        return page("幸运许愿签", b.toString(), script(
                "function relogin(uid){location.href='" + base + "index?uid='+uid;}\n"
                        + "function saveContent(id,text){location.href='" + base + "save?uid=" + u.id + "&id='+id+'&content='+encodeURIComponent(text);}\n"
                        + "function scrollToRanking(){location.hash='ranking';}\n"
                        + "function callbackVideo(){location.href='" + base + "video?uid=" + u.id + "';}", onLoad));
    }

    /** Draws left today: one good sign a day; a bad one (level 4, 5) may be redrawn, 3 draws a day plus videos. */
    private int drawsLeft(User u) {
        LocalDate today = LocalDate.now(ZONE);
        List<Sign> mine = signsOn(u.id, today);
        if (mine.stream().anyMatch(x -> x.level <= 3)) return 0;
        return Math.max(0, 3 + extraDraws.getOrDefault(u.id + "|" + today, 0) - mine.size());
    }

    private Object draw(Req r) {
        User u = pageUser(r);
        if (drawsLeft(u) == 0) return Raw.redirect("index?uid=" + u.id + "&ev=nodraw");
        Sign x = new Sign();
        x.id = s.nextId();
        x.uid = u.id;
        x.type = 1 + random.nextInt(data.getAsJsonArray("signTypes").size());
        x.level = 1 + random.nextInt(5);
        x.ctime = System.currentTimeMillis();
        signs.add(x);
        return Raw.redirect("index?uid=" + u.id + "&ev=sign&id=" + x.id);
    }

    /** saveContent(id, text): the wish written on a good sign. */
    private Object saveSign(Req r) {
        User u = pageUser(r);
        Sign x = ownSign(u, r.str("id"));
        String text = r.str("content");
        if (x.level > 3 || text.isEmpty() || text.length() > 50) {
            return page("无法保存", "<p>心愿内容须为1到50个字，且只能写在中签及以上的许愿签上。</p>" + link("返回", "index?uid=" + u.id), null);
        }
        x.content = text;
        return Raw.redirect("index?uid=" + u.id + "&ev=saved&id=" + x.id);
    }

    private Object bless(Req r) {
        User u = pageUser(r);
        String id = r.str("id");
        boolean known = signs.stream().anyMatch(x -> x.id.equals(id) && !x.uid.equals(u.id));
        if (known && blessings.stream().noneMatch(bl -> bl[0].equals(u.id) && bl[1].equals(id))) blessings.add(new String[]{u.id, id});
        return Raw.redirect("index?uid=" + u.id + "#ranking");
    }

    /** The latest blessing on one of the user's signs (shown through showGetBlessing), or none. */
    private Object myBlessing(Req r) {
        User u = pageUser(r);
        for (int i = blessings.size() - 1; i >= 0; i--) {
            String[] bl = blessings.get(i);
            for (Sign x : signs) {
                if (x.id.equals(bl[1]) && x.uid.equals(u.id)) return Raw.redirect("index?uid=" + u.id + "&ev=blessing&id=" + x.id + "&from=" + bl[0]);
            }
        }
        return Raw.redirect("index?uid=" + u.id + "&ev=noblessing");
    }

    // ---- decision pages ----

    /** The add form (id null) or the edit form of decision id; the app's "完成" calls submit(uid), which posts it. */
    private Object decisionForm(User u, String id) {
        Map<String, Object> d = id == null ? null : ownDecision(u, id);
        @SuppressWarnings("unchecked")
        List<String> options = d == null ? List.of() : (List<String>) d.get("options");
        String body = "<form method=\"post\" action=\"/Index/Decision/save\">\n"
                + "<input type=\"hidden\" id=\"uid\" name=\"uid\" value=\"" + u.id + "\">\n"
                + (d == null ? "" : "<input type=\"hidden\" name=\"id\" value=\"" + esc(id) + "\">\n")
                + "<p>问题：<input name=\"subject\" value=\"" + esc(d == null ? "" : (String) d.get("subject")) + "\"></p>\n"
                + "<p>选项（每行一个）：<br><textarea name=\"options\" rows=\"6\">" + esc(String.join("\n", options)) + "</textarea></p>\n"
                + "</form>\n" + call("我的问题", "toMyproblem()") + call("返回", "back()");
        return page(d == null ? "添加问题" : "编辑问题", body,
                "function submit(uid){document.getElementById('uid').value=uid;document.forms[0].submit();}");
    }

    private Object saveDecision(Req r) {
        User u = pageUser(r);
        List<String> options = new ArrayList<>();
        for (String o : r.str("options").split("\n")) if (!o.isBlank()) options.add(o.trim());
        if (!r.has("subject") || options.size() < 2) {
            return page("无法保存", "<p>请填写问题和至少两个选项。</p>" + call("返回", "back()"), null);
        }
        String id = r.has("id") ? r.str("id") : s.nextId();
        if (r.has("id")) ownDecision(u, id);
        decisions.put(id, obj("uid", u.id, "subject", r.str("subject"), "options", options));
        String draw = s.baseUrl() + "Index/Decision/draw?uid=" + u.id + "&id=" + id;
        return page("已保存", link("去做决定", draw), script("", "android.backtoDecision(" + js(draw) + ");"));
    }

    private Object drawDecision(Req r) {
        User u = pageUser(r);
        Map<String, Object> d = ownDecision(u, r.need("id"));
        @SuppressWarnings("unchecked")
        List<String> options = (List<String>) d.get("options");
        StringBuilder b = new StringBuilder("<p>" + esc((String) d.get("subject")) + "</p>\n<ul>\n");
        for (String o : options) b.append("<li>").append(esc(o)).append("</li>\n");
        b.append("</ul>\n");
        if (r.has("go")) b.append("<p>决定：<b>").append(esc(options.get(random.nextInt(options.size())))).append("</b></p>\n");
        b.append(link(r.has("go") ? "再来一次" : "帮我决定", "draw?uid=" + u.id + "&id=" + r.str("id") + "&go=1"))
                .append(call("添加问题", "toActivity(" + js(s.baseUrl() + "Index/Decision/add?uid=" + u.id) + "," + js("添加问题") + ")"))
                .append(call("我的问题", "toMyproblem()")).append(call("返回", "back()"));
        return page("决定一下", b.toString(), null);
    }
}
