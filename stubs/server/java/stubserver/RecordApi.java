/*
 * Stand-in backend (see StubServer): periods, day records and custom symptoms (kept as the app
 * sends them), hygiene logs and reminder, diaries with their images, and anniversaries.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.StubServer.Refusal;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

import static stubserver.StubServer.*;

class RecordApi implements StubServer.Api {

    static final int PAGE = 10;

    static class Diary {
        String id, uid, title, content, bgsrc, type, imglist, fontcolor, fontsize, daystatus;
        long ctime;
    }

    static class Makeday {
        String id, content;
        int repeat, istip, sort;
        String retime; // epoch s (repeat 0), weekday index 0 = Sunday (1), day of month (2), "MM-dd" (3)
    }

    private final StubServer s;
    private final Map<String, List<JsonObject>> periods = new HashMap<>();
    private final Map<String, Map<Long, JsonObject>> days = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> symptoms = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> hygiene = new HashMap<>();
    private final List<Diary> diaries = new ArrayList<>();
    private final Map<String, List<Makeday>> makedays = new HashMap<>();
    private int pins;

    RecordApi(StubServer s) {
        this.s = s;
        s.route("Api/IndexV11/sync_menstruation", this::syncPeriods);
        s.route("Api/IndexV11/del_menstruation", this::delPeriod);
        s.route("Api/IndexV11/sycn_yearmenstruation", this::syncYear);
        s.route("Api/IndexV6/sysn_menstruationday", this::syncDays);
        s.route("Api/IndexV6/sysn_symptombean", this::syncSymptoms);
        s.route("Api/IndexV7/del_symptombean", this::delSymptom);
        s.route("Api/IndexV6/get_menstruation", r -> ok(all(s.user(r).id)));
        s.route("Api/IndexV11/sync_allmenstruation", this::syncAll);
        s.route("Api/IndexV11/get_hygieneNum", this::hygieneNum);
        s.route("Api/IndexV11/get_hygieneLogs", this::hygieneLogs);
        s.route("Api/IndexV11/save_hygieneLogs", this::saveHygiene);
        s.route("Api/IndexV11/del_hygieneLogs", this::delHygiene);
        s.route("Api/IndexV11/get_hygieneTips", r -> {
            User u = s.user(r);
            return ok(obj("ishygiene", u.hygieneOn, "content", u.hygieneText, "times", u.hygieneTimes));
        });
        s.route("Api/IndexV11/save_hygieneTips", this::saveHygieneTips);
        s.route("Api/Service/upload", this::upload);
        s.route("Api/IndexV8/do_diary_log", this::saveDiary);
        s.route("Api/indexV4/del_diarylog", this::delDiary);
        s.route("Api/IndexV10/get_recentlydiary", r -> ok(dayList(mine(s.user(r).id), r.num("page", 0))));
        s.route("Api/IndexV7/get_diarylist", this::diaryList);
        s.route("Api/indexV7/get_diarybysize", this::diaryBySize);
        s.route("Api/IndexV7/get_monthdiary", this::monthDiary);
        s.route("Api/IndexV8/get_monthDiarylist", this::monthDiaryList);
        s.route("Api/IndexV8/get_diaryByDate", this::diaryByDate);
        s.route("Api/IndexV8/get_yearDiarylist", this::yearDiaryList);
        s.route("Api/IndexV7/get_makedays", this::getMakedays);
        s.route("Api/Index/do_makedays", this::doMakedays);
        s.route("Api/Index/do_sortdays", r -> {
            own(s.user(r), r.need("id")).sort = ++pins;
            return msg("置顶成功");
        });
        s.route("Api/Index/del_makedays", r -> {
            User u = s.user(r);
            list(makedays, u.id).remove(own(u, r.need("id")));
            return msg("删除成功");
        });
    }

    @Override
    public void dropUser(String uid) {
        periods.remove(uid);
        days.remove(uid);
        symptoms.remove(uid);
        hygiene.remove(uid);
        makedays.remove(uid);
        diaries.removeIf(d -> d.uid.equals(uid));
    }

    static <T> List<T> list(Map<String, List<T>> m, String uid) {
        return m.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    // ---- periods, day records, symptoms ----

    /** The JSON array in "menstruas", each row as the app sent it less LitePal's local row id. */
    private static List<JsonObject> rows(Req r, String key, String... needed) {
        JsonArray arr;
        try {
            arr = JsonParser.parseString(r.need(key)).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refusal(400, "参数" + key + "格式不正确");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) {
            if (!e.isJsonObject()) throw new Refusal(400, "参数" + key + "格式不正确");
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("baseObjId");
            for (String k : needed) if (!o.has(k)) throw new Refusal(400, "参数" + key + "缺少" + k);
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> periodRows(Req r, String key) {
        List<JsonObject> in = rows(r, key, "begin", "end");
        for (JsonObject p : in) {
            if (p.get("begin").getAsLong() > p.get("end").getAsLong()) throw new Refusal(400, "经期结束时间早于开始时间");
        }
        return in;
    }

    /** Stores each period, replacing the stored ones it overlaps (a moved start keeps one row). */
    private void putPeriods(String uid, List<JsonObject> in) {
        List<JsonObject> mine = list(periods, uid);
        for (JsonObject p : in) {
            long b = p.get("begin").getAsLong(), e = p.get("end").getAsLong();
            mine.removeIf(q -> q.get("begin").getAsLong() <= e && q.get("end").getAsLong() >= b);
            mine.add(p);
        }
        mine.sort(Comparator.comparingLong(p -> p.get("begin").getAsLong()));
    }

    private Object syncPeriods(Req r) {
        putPeriods(s.user(r).id, periodRows(r, "menstruas"));
        return msg("同步成功");
    }

    private Object delPeriod(Req r) {
        User u = s.user(r);
        long begin = r.lng("begin");
        if (!list(periods, u.id).removeIf(p -> p.get("begin").getAsLong() == begin)) throw new Refusal(404, "经期记录不存在");
        return msg("删除成功");
    }

    /** Replaces the periods overlapping [begin, end] with the list; last_time follows the latest. */
    private Object syncYear(Req r) {
        User u = s.user(r);
        long begin = r.lng("begin"), end = r.lng("end");
        if (begin > end) throw new Refusal(400, "时间范围不正确");
        List<JsonObject> in = periodRows(r, "menstruas");
        List<JsonObject> mine = list(periods, u.id);
        mine.removeIf(q -> q.get("begin").getAsLong() <= end && q.get("end").getAsLong() >= begin);
        putPeriods(u.id, in);
        long latest = mine.isEmpty() ? 0 : mine.get(mine.size() - 1).get("begin").getAsLong();
        u.last_time = latest / 1000;
        Map<String, Object> out = msg("同步成功");
        out.put("begin", latest);
        return out;
    }

    /** type 0 stores (or replaces) the day records by day; type 1 deletes them. */
    private Object syncDays(Req r) {
        User u = s.user(r);
        int type = r.num("type", 0);
        if (type != 0 && type != 1) throw new Refusal(400, "参数type不正确");
        List<JsonObject> in = rows(r, "menstruas", "ctime");
        if (type == 0) putDays(u.id, in);
        else for (JsonObject d : in) dayMap(u.id).remove(d.get("ctime").getAsLong());
        return msg("同步成功");
    }

    private Map<Long, JsonObject> dayMap(String uid) {
        return days.computeIfAbsent(uid, k -> new TreeMap<>());
    }

    private Map<String, JsonObject> symptomMap(String uid) {
        return symptoms.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    /** Stores (or replaces) the day records by day. */
    private void putDays(String uid, List<JsonObject> in) {
        Map<Long, JsonObject> mine = dayMap(uid);
        for (JsonObject d : in) mine.put(d.get("ctime").getAsLong(), d);
    }

    private Object syncSymptoms(Req r) {
        User u = s.user(r);
        Map<String, JsonObject> mine = symptomMap(u.id);
        for (JsonObject o : rows(r, "menstruas", "name")) {
            if (o.get("name").getAsString().isBlank()) throw new Refusal(400, "症状名称不能为空");
            mine.put(o.get("name").getAsString(), o);
        }
        return msg("同步成功");
    }

    private Object delSymptom(Req r) {
        User u = s.user(r);
        if (symptomMap(u.id).remove(r.need("name")) == null) {
            throw new Refusal(404, "该症状不存在");
        }
        return msg("删除成功");
    }

    private Map<String, Object> all(String uid) {
        return obj("menstruation", list(periods, uid),
                "symptom", new ArrayList<>(symptoms.getOrDefault(uid, Map.of()).values()),
                "menstruationday", new ArrayList<>(days.getOrDefault(uid, Map.of()).values()));
    }

    /** Merges what the device holds (periods, day records, symptoms) and returns the merged set. */
    private Object syncAll(Req r) {
        User u = s.user(r);
        if (r.has("menstruas")) putPeriods(u.id, periodRows(r, "menstruas"));
        if (r.has("menstruasday")) putDays(u.id, rows(r, "menstruasday", "ctime"));
        if (r.has("symptom")) {
            Map<String, JsonObject> mine = symptomMap(u.id);
            for (JsonObject o : rows(r, "symptom", "name")) mine.put(o.get("name").getAsString(), o);
        }
        return ok(all(u.id));
    }

    // ---- hygiene ----

    private List<Map<String, Object>> hygieneOn(String uid, LocalDate day) {
        long from = startOfDay(day) * 1000, to = startOfDay(day.plusDays(1)) * 1000;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : list(hygiene, uid)) {
            long t = Long.parseLong((String) h.get("change_time"));
            if (t >= from && t < to) out.add(h);
        }
        out.sort(Comparator.comparing((Map<String, Object> h) -> Long.parseLong((String) h.get("change_time"))).reversed());
        return out;
    }

    private Object hygieneNum(Req r) {
        List<Map<String, Object>> today = hygieneOn(s.user(r).id, date(r, "date", "yyyy-MM-dd"));
        return ok(obj("num", today.size(), "lasttime", today.isEmpty() ? 0L : Long.parseLong((String) today.get(0).get("change_time"))));
    }

    private Object hygieneLogs(Req r) {
        return ok(hygieneOn(s.user(r).id, date(r, "date", "yyyy-MM-dd")));
    }

    private Object saveHygiene(Req r) {
        User u = s.user(r);
        String type = r.need("type");
        long time = r.lng("time");
        if (time > System.currentTimeMillis() + 60_000) throw new Refusal(400, "不能选择未来时间！");
        Map<String, Object> h = r.has("id") ? hygieneLog(u, r.str("id")) : null;
        if (h == null) {
            h = obj("id", s.nextId());
            list(hygiene, u.id).add(h);
        }
        h.put("type", type);
        h.put("change_time", String.valueOf(time));
        return msg("保存成功");
    }

    private Map<String, Object> hygieneLog(User u, String id) {
        for (Map<String, Object> h : list(hygiene, u.id)) if (h.get("id").equals(id)) return h;
        throw new Refusal(404, "记录不存在");
    }

    private Object delHygiene(Req r) {
        User u = s.user(r);
        list(hygiene, u.id).remove(hygieneLog(u, r.need("id")));
        return msg("删除成功");
    }

    private Object saveHygieneTips(Req r) {
        User u = s.user(r);
        String on = r.need("ishygiene");
        if (!on.equals("0") && !on.equals("1")) throw new Refusal(400, "参数ishygiene不正确");
        String times = r.str("times");
        if (!times.isEmpty() && !times.matches("([01]\\d|2[0-3]):[0-5]\\d(,([01]\\d|2[0-3]):[0-5]\\d)*")) {
            throw new Refusal(400, "提醒时间格式不正确");
        }
        u.hygieneOn = on;
        if (r.has("content")) u.hygieneText = r.str("content");
        u.hygieneTimes = times;
        return msg("保存成功");
    }

    // ---- diaries ----

    private Object upload(Req r) {
        String url = s.keep(r.files.get("file"));
        Map<String, Object> out = msg("上传成功");
        out.put("url", url);
        out.put("index", r.num("index", 0));
        return out;
    }

    private Object saveDiary(Req r) {
        User u = s.user(r);
        String text = r.str("content"), imgs = r.has("imglist") ? r.str("imglist") : "[]";
        if (text.isEmpty() && noImages(imgs)) throw new Refusal(400, "日记内容不能为空");
        LocalDateTime t = r.has("ctime") ? dateTime(r, "ctime", "yyyy-MM-dd HH:mm:ss") : LocalDateTime.now(ZONE);
        Diary d = r.has("id") ? ownDiary(u, r.str("id")) : new Diary();
        if (d.id == null) {
            d.id = s.nextId();
            d.uid = u.id;
            diaries.add(d);
        }
        d.content = text;
        d.title = r.has("title") ? r.str("title") : text.length() > 40 ? text.substring(0, 40) + "..." : text;
        d.imglist = imgs;
        d.type = r.has("type") ? r.str("type") : "0";
        d.bgsrc = r.has("bgsrc") ? r.str("bgsrc") : "0";
        d.daystatus = r.has("daystatus") ? r.str("daystatus") : "0";
        d.fontcolor = r.has("fontcolor") ? r.str("fontcolor") : u.fontcolor;
        d.fontsize = r.has("fontsize") ? r.str("fontsize") : u.fontsize;
        d.ctime = t.atZone(ZONE).toEpochSecond();
        return ok(obj("isalert", 0, "coin", 0, "usecoin", String.valueOf(u.usecoin), "id", d.id));
    }

    /** An image list ("[...]") with no images in it. */
    static boolean noImages(String imglist) {
        return imglist.replaceAll("[\\[\\]\\s]", "").isEmpty();
    }

    private Diary ownDiary(User u, String id) {
        for (Diary d : diaries) if (d.id.equals(id) && d.uid.equals(u.id)) return d;
        throw new Refusal(404, "日记不存在");
    }

    private Object delDiary(Req r) {
        diaries.remove(ownDiary(s.user(r), r.need("id")));
        return msg("删除成功");
    }

    /** The user's diaries, newest first. */
    private List<Diary> mine(String uid) {
        List<Diary> out = new ArrayList<>();
        for (Diary d : diaries) if (d.uid.equals(uid)) out.add(d);
        out.sort(Comparator.comparingLong((Diary d) -> d.ctime).thenComparing(d -> Integer.parseInt(d.id)).reversed());
        return out;
    }

    private List<Diary> onDay(String uid, LocalDate day) {
        List<Diary> out = new ArrayList<>();
        for (Diary d : mine(uid)) if (at(d.ctime).toLocalDate().equals(day)) out.add(d);
        return out;
    }

    private Map<String, Object> row(Diary d) {
        LocalDate day = at(d.ctime).toLocalDate();
        Map<String, Object> m = obj("id", d.id, "title", d.title, "content", d.content, "ctime", String.valueOf(d.ctime),
                "bgsrc", d.bgsrc, "type", d.type, "imglist", d.imglist, "userid", d.uid, "moodurl", 0, "weatherurl", 0,
                "day", String.format("%02d", day.getDayOfMonth()), "fontcolor", d.fontcolor, "fontsize", d.fontsize,
                "week", week(day), "daystatus", d.daystatus);
        JsonObject rec = days.getOrDefault(d.uid, Map.of()).get(startOfDay(day) * 1000);
        if (rec != null) m.put("mendata", rec);
        return m;
    }

    private List<Map<String, Object>> rows(List<Diary> list, int page) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = page * PAGE; i < Math.min(list.size(), (page + 1) * PAGE); i++) out.add(row(list.get(i)));
        return out;
    }

    private Map<String, Object> dayList(List<Diary> list, int page) {
        return obj("count", list.size(), "list", rows(list, page));
    }

    /** The DiaryListBean shape: count, islast and the rows at top level. */
    private Map<String, Object> listBean(List<Diary> list, List<Map<String, Object>> rows, boolean last) {
        Map<String, Object> out = ok(rows);
        out.put("count", list.size());
        out.put("islast", last ? 1 : 0);
        return out;
    }

    private Object diaryList(Req r) {
        List<Diary> list = mine(s.user(r).id);
        int page = r.num("page", 0);
        return listBean(list, rows(list, page), (page + 1) * PAGE >= list.size());
    }

    /** Up to size diaries of the day in "time" (of all days when time is absent). */
    private Object diaryBySize(Req r) {
        User u = s.user(r);
        int size = r.num("size", 1);
        if (size < 1) throw new Refusal(400, "参数size不正确");
        List<Diary> list = r.has("time") ? onDay(u.id, date(r, "time", "yyyy-MM-dd")) : mine(u.id);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < Math.min(size, list.size()); i++) out.add(row(list.get(i)));
        return listBean(list, out, size >= list.size());
    }

    private Object monthDiary(Req r) {
        User u = s.user(r);
        YearMonth ym = yearMonth(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate day : diaryDays(u.id, ym.atDay(1), ym.atEndOfMonth()).keySet()) out.add(obj("ctime", day.toString()));
        return ok(out);
    }

    static YearMonth yearMonth(Req r) {
        int y = r.num("year", 0), m = r.num("month", 0);
        if (y < 1970 || m < 1 || m > 12) throw new Refusal(400, "年份或月份不正确");
        return YearMonth.of(y, m);
    }

    /** Days in [from, to] that have diaries, each with the image list of its newest diary with images. */
    private TreeMap<LocalDate, String> diaryDays(String uid, LocalDate from, LocalDate to) {
        TreeMap<LocalDate, String> out = new TreeMap<>();
        for (Diary d : mine(uid)) {
            LocalDate day = at(d.ctime).toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            String has = out.get(day);
            if (has == null || (noImages(has) && !noImages(d.imglist))) {
                out.put(day, d.imglist);
            }
        }
        return out;
    }

    private Object monthDiaryList(Req r) {
        User u = s.user(r);
        LocalDate from = date(r, "start", "yyyy-MM-dd"), to = date(r, "end", "yyyy-MM-dd");
        if (from.isAfter(to)) throw new Refusal(400, "时间范围不正确");
        List<Map<String, Object>> out = new ArrayList<>();
        diaryDays(u.id, from, to).forEach((day, imgs) -> out.add(obj("dtime", day.toString(), "imglist", imgs)));
        return ok(out);
    }

    /** count = the day's diaries; when there are none, list holds the recent ones instead. */
    private Object diaryByDate(Req r) {
        User u = s.user(r);
        List<Diary> day = onDay(u.id, date(r, "date", "yyyy-MM-dd"));
        int page = r.num("page", 0);
        return ok(obj("count", day.size(), "list", rows(day.isEmpty() ? mine(u.id) : day, page)));
    }

    private Object yearDiaryList(Req r) {
        User u = s.user(r);
        int year = LocalDate.now(ZONE).getYear();
        TreeMap<LocalDate, String> all = diaryDays(u.id, LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31));
        List<Diary> ofYear = new ArrayList<>();
        for (Diary d : mine(u.id)) if (at(d.ctime).getYear() == year) ofYear.add(d);
        List<Map<String, Object>> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<LocalDate, String> e : all.entrySet()) {
                if (e.getKey().getMonthValue() == m) list.add(obj("dtime", e.getKey().toString(), "imglist", e.getValue()));
            }
            int diaries = 0; // the month's diaries ("共有日记 N 篇"); list holds its days
            for (Diary d : ofYear) if (at(d.ctime).getMonthValue() == m) diaries++;
            months.add(obj("mcount", String.valueOf(diaries), "list", list));
        }
        return ok(obj("count", String.valueOf(ofYear.size()), "days", all.size(), "data", months));
    }

    // ---- anniversaries ----

    private Makeday own(User u, String id) {
        for (Makeday m : list(makedays, u.id)) if (m.id.equals(id)) return m;
        throw new Refusal(404, "事件不存在");
    }

    private Object doMakedays(Req r) {
        User u = s.user(r);
        String content = r.need("content");
        if (content.length() > 30) throw new Refusal(400, "事件名称不能超过30个字");
        int repeat = r.num("repeat", -1);
        String raw = r.need("retime"), retime;
        try {
            switch (repeat) {
                case 0 -> retime = String.valueOf(startOfDay(LocalDate.parse(raw, DateTimeFormatter.ofPattern("yyyy年MM月dd日"))));
                case 1 -> retime = String.valueOf(check(Integer.parseInt(raw), 0, 6));
                case 2 -> retime = String.valueOf(check(Integer.parseInt(raw), 1, 31));
                case 3 -> retime = MonthDay.parse(raw, DateTimeFormatter.ofPattern("MM月dd日")).toString().substring(2);
                default -> throw new Refusal(400, "重复方式不正确");
            }
        } catch (NumberFormatException | java.time.format.DateTimeParseException e) {
            throw new Refusal(400, "请选择正确的时间");
        }
        int istip = r.num("istip", 0);
        if (istip != 0 && istip != 1) throw new Refusal(400, "参数istip不正确");
        Makeday m = r.has("id") ? own(u, r.str("id")) : new Makeday();
        if (m.id == null) {
            m.id = s.nextId();
            list(makedays, u.id).add(m);
        }
        m.content = content;
        m.repeat = repeat;
        m.retime = retime;
        m.istip = istip;
        return msg(r.has("id") ? "修改成功" : "添加成功");
    }

    private static int check(int v, int min, int max) {
        if (v < min || v > max) throw new NumberFormatException();
        return v;
    }

    /** The date the event falls on next (for a one-off event: its date). */
    static LocalDate next(Makeday m, LocalDate today) {
        switch (m.repeat) {
            case 0:
                return at(Long.parseLong(m.retime)).toLocalDate();
            case 1: {
                int i = Integer.parseInt(m.retime);
                return today.with(TemporalAdjusters.nextOrSame(i == 0 ? DayOfWeek.SUNDAY : DayOfWeek.of(i)));
            }
            case 2: {
                int dom = Integer.parseInt(m.retime);
                YearMonth ym = YearMonth.from(today);
                LocalDate d = ym.atDay(Math.min(dom, ym.lengthOfMonth()));
                if (d.isBefore(today)) d = ym.plusMonths(1).atDay(Math.min(dom, ym.plusMonths(1).lengthOfMonth()));
                return d;
            }
            default: {
                MonthDay md = MonthDay.parse("--" + m.retime);
                LocalDate d = md.atYear(today.getYear());
                return d.isBefore(today) ? md.atYear(today.getYear() + 1) : d;
            }
        }
    }

    private Object getMakedays(Req r) {
        User u = s.user(r);
        LocalDate today = LocalDate.now(ZONE);
        List<Makeday> sorted = new ArrayList<>(list(makedays, u.id));
        sorted.sort(Comparator.comparingInt((Makeday m) -> -m.sort)
                .thenComparing(m -> next(m, today).isBefore(today))
                .thenComparingLong(m -> Math.abs(ChronoUnit.DAYS.between(today, next(m, today)))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Makeday m : sorted) {
            LocalDate d = next(m, today);
            long left = ChronoUnit.DAYS.between(today, d);
            String retime = m.repeat == 3 ? String.valueOf(startOfDay(d)) : m.retime;
            out.add(obj("id", m.id, "content", m.content,
                    "contentstr", left >= 0 ? "距离" + m.content + "还有" : m.content + "已经",
                    "repeat", String.valueOf(m.repeat), "retime", retime, "istip", String.valueOf(m.istip),
                    "week", week(d), "date", d.toString(), "day", String.valueOf(Math.abs(left)),
                    "sort", String.valueOf(m.sort)));
        }
        return ok(out);
    }
}
