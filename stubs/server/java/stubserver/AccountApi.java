/*
 * Stand-in backend (see StubServer): users and sign-in, privacy PIN and e-mail, push settings,
 * feedback, the update check, WeChat's OAuth stand-in, the content endpoints (articles, jokes,
 * horoscope) and the static pages.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer.Refusal;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

import static stubserver.StubServer.*;

/**
 * Registers the account, device, push, feedback, WeChat, update and content routes with the shared
 * StubServer in its constructor. Each handler reads a Req and returns a map or an HTML page, or
 * throws Refusal with a status and a message. Users live in StubServer's User objects. Only the
 * pending SMS codes are kept here: one per mobile, valid for ten minutes and removed once used.
 * WeChat or mobile sign-in reuses a non-tourist account with the same identity; failing that, it
 * turns the calling tourist into an account under the same id; failing that, it creates a new one.
 * The articles, jokes, horoscope texts and page paragraphs come from content.json, which is read
 * once at construction.
 */
class AccountApi implements StubServer.Api {

    static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final StubServer s;
    private final Map<String, String[]> smsCodes = new HashMap<>(); // mobile -> {code, expiry ms}
    private final JsonObject content = JsonParser.parseString(resource("content.json")).getAsJsonObject();
    private final Random random = new Random();

    AccountApi(StubServer s) {
        this.s = s;
        s.route("Api/IndexV11/init_user", this::initUser);
        s.route("Api/IndexV7/do_user", r -> ok(profile(s.user(r), r)));
        s.route("Api/IndexV8/do_userinfo", this::doUserinfo);
        s.route("Api/LoginV6/del_user", this::delUser);
        s.route("Api/LoginV11/do_login", this::doLogin);
        s.route("Api/Login/send_sms", this::sendSms);
        s.route("Api/LoginV3/mobile_login", this::mobileLogin);
        s.route("Api/Login/check_sign", r -> msg("ok"));
        s.route("Api/IndexV1/set_pwd", this::setPwd);
        s.route("Api/Music/toJqEmail", this::toEmail);
        s.route("Api/Index/do_opinion", this::opinion);
        s.route("Api/IndexV11/get_pushInfo", this::pushInfo);
        s.route("Api/IndexV11/savePushUser", this::savePush);
        s.route("sns/oauth2/access_token", this::wxToken);
        s.route("sns/userinfo", this::wxUserinfo);
        s.route("version", r -> obj("version_int", s.latestVersionCode, "version_name", s.latestVersionName,
                "url", s.baseUrl() + "Index/index/download"));
        s.route("Api/Index/get_article", this::articles);
        s.route("Api/Index/get_classify", r -> ok(content.getAsJsonArray("jokeClasses")));
        s.route("Api/Index/get_joke", this::joke);
        s.route("Api/Juhe/juhe", this::horoscope);
        s.route("Index/index/agreement", r -> textPage("用户协议", "agreement"));
        s.route("Index/index/privacy", r -> textPage("隐私政策", "privacy"));
        s.route("Index/Index/explain", r -> textPage("添加桌面小组件", "explain"));
        s.route("Index/index/download", r -> textPage("下载新版本", "download"));
        s.route("Index/Article/detail", this::articlePage);
    }

    @Override
    public void dropUser(String uid) {
    }

    // ---- users ----

    /** Without uid: a new tourist with the given cycle settings. With uid: the user, updated. */
    private Object initUser(Req r) {
        User u = r.has("uid") ? s.user(r) : s.newUser();
        device(u, r);
        return ok(profile(u, r));
    }

    /** The device's fields a request may carry: its push id and whether its notifications are on. */
    private static void device(User u, Req r) {
        if (r.has("pushid")) u.pushid = r.str("pushid");
        u.isnotice = r.num("isnotice", u.isnotice);
    }

    /** Applies the profile fields present in the request (cycle, last period, birthday, istip). */
    private User profile(User u, Req r) {
        if (r.has("period_num")) u.period_num = String.valueOf(range(r, "period_num", 1, 30, "经期天数不正确"));
        if (r.has("period_week")) u.period_week = String.valueOf(range(r, "period_week", 10, 100, "周期天数不正确"));
        if (r.has("last_time")) {
            if (r.str("last_time").equals("0")) u.last_time = 0;
            else {
                LocalDate d = date(r, "last_time", "yyyy年MM月dd日");
                if (d.isAfter(LocalDate.now(ZONE))) throw new Refusal(400, "不能选择未来时间！");
                u.last_time = startOfDay(d);
            }
        }
        if (r.has("birthday")) {
            // "0" and the 1970-01-01 that the app formats from a birthday of 0 both mean none;
            // a placeholder text that is not a date leaves the birthday as it was.
            try {
                LocalDate d = date(r, "birthday", "yyyy年MM月dd日");
                u.birthday = d.isAfter(LocalDate.of(1970, 1, 1)) ? String.valueOf(startOfDay(d)) : "0";
            } catch (Refusal e) {
                if (r.str("birthday").equals("0")) u.birthday = "0";
            }
        }
        if (r.has("istip")) u.istip = r.num("istip", 0);
        return u;
    }

    private static int range(Req r, String k, int min, int max, String msg) {
        int v = r.num(k, 0);
        if (v < min || v > max) throw new Refusal(400, msg);
        return v;
    }

    private Object doUserinfo(Req r) {
        User u = s.user(r);
        if (!r.has("name") && !r.files.containsKey("headimg")) throw new Refusal(400, "没有要修改的资料");
        if (r.has("name")) {
            if (r.str("name").length() > 20) throw new Refusal(400, "昵称不能超过20个字");
            u.nickname = r.str("name");
        }
        if (r.files.containsKey("headimg")) u.headimgurl = s.keep(r.files.get("headimg"));
        return ok(obj("nickname", u.nickname, "headimgurl", u.headimgurl));
    }

    private Object delUser(Req r) {
        User u = s.user(r);
        if (r.need("desc").length() < 10) throw new Refusal(400, "注销原因不能少于10个字");
        s.dropUser(u.id);
        return msg("账号已注销");
    }

    /**
     * WeChat sign-in: the account with this unionid/openid, else the current tourist becomes that
     * account (same id, so its data stays), else a new account.
     */
    private Object doLogin(Req r) {
        String openid = r.need("openid"), unionid = r.str("unionid");
        User found = null;
        for (User u : s.users.values()) {
            if (u.istourist == 0 && (openid.equals(u.openid) || (!unionid.isEmpty() && unionid.equals(u.unionid)))) found = u;
        }
        User u = found != null ? found : account(r);
        u.openid = openid;
        u.unionid = unionid;
        if (r.has("nickname")) u.nickname = r.str("nickname");
        if (r.has("headimgurl")) u.headimgurl = r.str("headimgurl");
        device(u, r);
        return ok(u);
    }

    /** The calling tourist turned into an account, or a new account. */
    private User account(Req r) {
        User u = r.has("uid") ? s.users.get(r.str("uid")) : null;
        if (u == null || u.istourist == 0) u = s.newUser();
        u.istourist = 0;
        return u;
    }

    private Object sendSms(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refusal(400, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000)});
        System.out.println("[stub server] SMS to " + mobile + ": 验证码 " + code);
        return msg("验证码已发送");
    }

    private Object mobileLogin(Req r) {
        String mobile = r.need("mobile"), code = r.need("code");
        String[] sent = smsCodes.get(mobile);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new Refusal(400, "验证码错误或已过期");
        }
        smsCodes.remove(mobile);
        User u = null;
        for (User x : s.users.values()) if (x.istourist == 0 && mobile.equals(x.mobile)) u = x;
        if (u == null) u = account(r);
        u.mobile = mobile;
        device(u, r);
        return ok(u);
    }

    /** type "0": set or change the PIN (and e-mail if sent); "2": change the e-mail; "1": legacy check. */
    private Object setPwd(Req r) {
        User u = s.user(r);
        String type = r.need("type");
        if (r.has("email") && !r.str("email").matches(EMAIL)) throw new Refusal(400, "邮箱格式不正确");
        switch (type) {
            case "0":
                if (!r.need("pwd").matches("\\d{4}")) throw new Refusal(400, "密码须为4位数字");
                u.password = r.str("pwd");
                if (r.has("email")) u.email = r.str("email");
                return msg("设置成功");
            case "2":
                u.email = r.need("email");
                return msg("邮箱修改成功");
            case "1":
                if (r.has("email")) u.email = r.str("email");
                return msg("ok");
            default:
                throw new Refusal(400, "参数type不正确");
        }
    }

    /** The forgotten PIN "mailed": printed on the server's console. */
    private Object toEmail(Req r) {
        String email = r.str("email");
        if (!email.matches(EMAIL)) throw new Refusal(400, "请先绑定正确的邮箱");
        if (!r.has("content")) throw new Refusal(400, "还没有设置密码");
        System.out.println("[stub server] e-mail to " + email + ": 您的隐私密码是 " + r.str("content"));
        return msg("发送成功");
    }

    private Object opinion(Req r) {
        s.user(r);
        String text = r.str("content");
        if (text.isEmpty()) throw new Refusal(400, "请输入反馈内容");
        if (text.length() > 500) throw new Refusal(400, "反馈内容不能超过500字");
        return msg("反馈成功，感谢您的建议");
    }

    private Object pushInfo(Req r) {
        User u = s.user(r);
        device(u, r);
        return ok(u.push);
    }

    private Object savePush(Req r) {
        User u = s.user(r);
        boolean any = false;
        for (String k : u.push.keySet()) {
            if (!r.has(k)) continue;
            int v = r.num(k, 0);
            if (v != 0 && v != 1) throw new Refusal(400, "参数" + k + "不正确");
            u.push.put(k, v);
            any = true;
        }
        if (!any) throw new Refusal(400, "没有要保存的提醒");
        if (r.has("pushid")) u.pushid = r.str("pushid");
        return msg("保存成功");
    }

    // ---- WeChat OAuth stand-in: the identity derives from the code ----

    private Object wxToken(Req r) {
        if (!r.has("code")) return obj("errcode", 40029, "errmsg", "invalid code");
        // Real WeChat gives a user the same openid for one app on every sign-in, and its token
        // call also requires appid, secret and grant_type. This stub reads only the code and
        // derives the openid from a hash of it, so two different codes yield two different
        // identities. The unionid is in turn hashed from that openid.
        String openid = "o" + md5(r.str("code")).substring(0, 27);
        return obj("access_token", "token_" + openid, "expires_in", 7200, "refresh_token", "refresh_" + openid,
                "openid", openid, "scope", "snsapi_userinfo", "unionid", "u" + md5(openid).substring(0, 27));
    }

    private Object wxUserinfo(Req r) {
        String openid = r.str("openid");
        if (openid.isEmpty() || !r.str("access_token").equals("token_" + openid)) {
            return obj("errcode", 40001, "errmsg", "invalid credential");
        }
        return obj("openid", openid, "nickname", "微信用户" + openid.substring(1, 7), "sex", 0,
                "headimgurl", s.baseUrl() + "static/wx_" + openid.substring(1, 7) + ".png",
                "unionid", "u" + md5(openid).substring(0, 27));
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- content ----

    private Object articles(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            list.add(obj("id", a.get("id").getAsString(), "title", a.get("title").getAsString(),
                    "cover", s.baseUrl() + "static/article" + a.get("id").getAsString() + ".png",
                    "readnum", a.get("readnum").getAsString(),
                    "url", s.baseUrl() + "Index/Article/detail?id=" + a.get("id").getAsString()));
        }
        return ok(list);
    }

    private Object articlePage(Req r) {
        for (JsonElement e : content.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsString().equals(r.str("id"))) {
                return page(a.get("title").getAsString(), "<p>" + esc(a.get("content").getAsString()) + "</p>\n"
                        + call("返回", "back()"), null);
            }
        }
        return page("文章不存在", call("返回", "back()"), null);
    }

    /** The joke after id in the category (the first one when id is absent; wraps around). */
    private Object joke(Req r) {
        String classid = r.need("classid");
        List<JsonObject> jokes = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("jokes")) {
            if (e.getAsJsonObject().get("classid").getAsString().equals(classid)) jokes.add(e.getAsJsonObject());
        }
        if (jokes.isEmpty()) throw new Refusal(404, "该分类还没有笑话");
        int next = 0;
        for (int i = 0; i < jokes.size(); i++) {
            if (jokes.get(i).get("id").getAsString().equals(r.str("id"))) next = (i + 1) % jokes.size();
        }
        JsonObject j = jokes.get(next);
        Map<String, Object> out = ok(List.of(obj("id", j.get("id").getAsString(), "content", j.get("content").getAsString(),
                "type", 1, "collect_num", String.valueOf(j.get("id").getAsInt() * 7 % 100), "iscollect", 0)));
        out.put("istask", 0);
        return out;
    }

    /**
     * The horoscope proxy answers flat JSON (no envelope), like the third-party API behind it. The
     * texts are picked from the data file by sign, period and date, so they stay the same all day.
     */
    private Object horoscope(Req r) {
        String sign = r.str("consName"), type = r.str("type");
        JsonObject h = content.getAsJsonObject("horoscope");
        List<String> signs = new ArrayList<>();
        h.getAsJsonArray("signs").forEach(e -> signs.add(e.getAsString()));
        if (!signs.contains(sign)) return obj("error_code", 1, "reason", "星座名称不正确");
        LocalDate today = LocalDate.now(ZONE);
        String period = switch (type) {
            case "today" -> today.toString();
            case "week" -> today.getYear() + "w" + today.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            case "month" -> today.getYear() + "m" + today.getMonthValue();
            case "year" -> String.valueOf(today.getYear());
            default -> null;
        };
        if (period == null) return obj("error_code", 2, "reason", "type不正确");
        Random pick = new Random((sign + type + period).hashCode());
        JsonArray lines = h.getAsJsonArray("lines");
        java.util.function.Supplier<String> line = () -> lines.get(pick.nextInt(lines.size())).getAsString();
        Map<String, Object> out = obj("error_code", 0, "name", sign);
        switch (type) {
            case "today" -> {
                for (String k : new String[]{"all", "health", "love", "money", "work"}) out.put(k, (60 + pick.nextInt(40)) + "%");
                JsonArray colors = h.getAsJsonArray("colors");
                out.put("color", colors.get(pick.nextInt(colors.size())).getAsString());
                out.put("qFriend", signs.get(pick.nextInt(signs.size())));
                out.put("summary", line.get());
            }
            case "week" -> {
                for (String k : new String[]{"love", "job", "work", "money"}) out.put(k, line.get());
            }
            case "month" -> {
                for (String k : new String[]{"love", "health", "work", "money"}) out.put(k, line.get());
            }
            default -> {
                for (String k : new String[]{"love", "health", "career", "finance"}) out.put(k, List.of(line.get()));
            }
        }
        return out;
    }

    private Object textPage(String title, String key) {
        return page(title, para(content.getAsJsonObject("pages").getAsJsonArray(key)) + call("返回", "back()"), null);
    }
}
