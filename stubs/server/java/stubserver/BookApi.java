/*
 * Stand-in backend (see StubServer): the account book. Bills, categories (system rows have userid
 * "0"), payment accounts, monthly budgets, and the lists, totals, charts, search and export built
 * from them. Amounts are strings with two decimals; bill times are epoch seconds.
 */
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Refusal;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

import static stubserver.StubServer.*;

/**
 * Holds bills, categories, user-added payment accounts and monthly budgets in memory, and
 * registers the account-book routes with StubServer in its constructor after seeding the system
 * categories. Single bills are looked up through own, which matches both the bill id and the
 * calling user's id. Every bill list comes from mine, which keeps only the user's bills and sorts
 * them by time, newest first, then by numeric id, highest first. Totals, budget left and chart
 * series are recomputed from the bill list on each request rather than stored. dropUser removes
 * everything keyed to a user, including budgets stored under the "uid|" key prefix.
 */
class BookApi implements StubServer.Api {

    static class Bill {
        String id, uid, classid, cname, account, acname, remark;
        int type; // 0 income, 1 expense
        double money;
        long ctime;
    }

    static class Cat {
        String id, name, userid;
        int type;
    }

    private final StubServer s;
    private final List<Bill> bills = new ArrayList<>();
    private final List<Cat> cats = new ArrayList<>();
    private final Map<String, List<String[]>> accounts = new HashMap<>(); // uid -> {id, name} added by the user
    private final Map<String, Double> budgets = new HashMap<>(); // uid|yyyy-MM -> budget
    private static final String[][] SYSTEM_ACCOUNTS = {{"1", "支付宝"}, {"2", "微信"}, {"3", "现金"}, {"4", "信用卡"}, {"5", "银行卡"}};

    BookApi(StubServer s) {
        this.s = s;
        // system categories: the ids the app has icons for (assets/class_info.json)
        String[][] system = {{"23", "餐饮", "1"}, {"24", "购物", "1"}, {"25", "交通", "1"}, {"26", "日用", "1"},
                {"2164", "娱乐", "1"}, {"2165", "医疗", "1"}, {"2166", "住房", "1"}, {"2167", "通讯", "1"},
                {"2168", "工资", "0"}, {"2169", "奖金", "0"}, {"2170", "理财", "0"}, {"2171", "其他", "0"}};
        for (String[] c : system) cats.add(cat(c[0], c[1], "0", Integer.parseInt(c[2])));
        s.route("Api/IndexV3/do_tallylog", this::saveBill);
        s.route("Api/IndexV3/get_tallydetail", r -> ok(row(own(s.user(r), r.need("id")))));
        s.route("Api/IndexV3/del_tallylog", r -> {
            bills.remove(own(s.user(r), r.need("id")));
            return msg("删除成功");
        });
        s.route("Api/IndexV3/init_statistics", this::overview);
        s.route("Api/IndexV3/get_tally", this::tally);
        s.route("Api/IndexV3/search_tally", this::search);
        s.route("Api/IndexV3/export_tally", this::export);
        s.route("Api/IndexV3/init_budget", this::budget);
        s.route("Api/IndexV3/do_budget", this::setBudget);
        s.route("Api/IndexV3/get_account", r -> ok(accounts(s.user(r))));
        s.route("Api/IndexV3/do_account", this::addAccount);
        s.route("Api/IndexV3/classify", r -> ok(categories(s.user(r), type(r))));
        s.route("Api/IndexV3/user_classify", r -> ok(categories(s.user(r), type(r))));
        s.route("Api/IndexV3/do_classify", this::addCategory);
        s.route("Api/IndexV3/del_classify", this::delCategory);
        s.route("Api/IndexV3/get_chart", this::chart);
        s.route("Api/IndexV3/statis_detail", this::statisDetail);
    }

    @Override
    public void dropUser(String uid) {
        bills.removeIf(b -> b.uid.equals(uid));
        cats.removeIf(c -> c.userid.equals(uid));
        accounts.remove(uid);
        budgets.keySet().removeIf(k -> k.startsWith(uid + "|"));
    }

    private static Cat cat(String id, String name, String userid, int type) {
        Cat c = new Cat();
        c.id = id;
        c.name = name;
        c.userid = userid;
        c.type = type;
        return c;
    }

    private static int type(Req r) {
        int t = r.num("type", -1);
        if (t != 0 && t != 1) throw new Refusal(400, "参数type不正确");
        return t;
    }

    // ---- bills ----

    private Bill own(User u, String id) {
        for (Bill b : bills) if (b.id.equals(id) && b.uid.equals(u.id)) return b;
        throw new Refusal(404, "账单不存在");
    }

    private Object saveBill(Req r) {
        User u = s.user(r);
        int type = type(r);
        double money;
        try {
            money = Double.parseDouble(r.need("money"));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "金额格式不正确");
        }
        if (money <= 0 || money >= 1e8) throw new Refusal(400, "请输入正确的金额");
        Cat c = null;
        for (Cat x : categories(u, type)) if (x.id.equals(r.need("f_classid"))) c = x;
        if (c == null) throw new Refusal(400, "请选择分类");
        String acname = null;
        for (Map<String, Object> a : accounts(u)) if (a.get("id").equals(r.need("account"))) acname = (String) a.get("name");
        if (acname == null) throw new Refusal(400, "请选择账户");
        LocalDateTime t = dateTime(r, "ctime", "yyyy-MM-dd HH:mm");
        Bill b = r.has("id") ? own(u, r.str("id")) : new Bill();
        if (b.id == null) {
            b.id = s.nextId();
            b.uid = u.id;
            bills.add(b);
        }
        b.type = type;
        b.money = money;
        b.classid = c.id;
        b.cname = c.name;
        b.account = r.str("account");
        b.acname = acname;
        b.remark = r.str("remark");
        b.ctime = t.atZone(ZONE).toEpochSecond();
        YearMonth now = YearMonth.now(ZONE);
        double[] month = totals(mine(u, inMonth(now)));
        Map<String, Object> data = obj("coin", 0, "usecoin", u.usecoin, "budget", money(budgetLeft(u, now)),
                "total", money(month[0] - month[1]), "pay_money", money(month[1]), "income_money", money(month[0]),
                "daycount", String.valueOf(dayCount(u)), "isalert", 0);
        Map<String, Object> out = msg(r.has("id") ? "修改成功" : "记账成功");
        out.put("data", data);
        return out;
    }

    /** The user's bills that pass the filter, newest first. */
    private List<Bill> mine(User u, Predicate<Bill> filter) {
        List<Bill> out = new ArrayList<>();
        for (Bill b : bills) if (b.uid.equals(u.id) && filter.test(b)) out.add(b);
        out.sort(Comparator.comparingLong((Bill b) -> b.ctime).thenComparing(b -> Integer.parseInt(b.id)).reversed());
        return out;
    }

    private static LocalDate day(Bill b) {
        return at(b.ctime).toLocalDate();
    }

    private static Predicate<Bill> inMonth(YearMonth ym) {
        return b -> YearMonth.from(day(b)).equals(ym);
    }

    /** {income, expense} of the bills. */
    private static double[] totals(List<Bill> list) {
        double[] t = new double[2];
        for (Bill b : list) t[b.type == 0 ? 0 : 1] += b.money;
        return t;
    }

    private int dayCount(User u) {
        return (int) mine(u, b -> true).stream().map(BookApi::day).distinct().count();
    }

    /** One bill row; in_money/pay_money/sup_money are the totals of its day. */
    private Map<String, Object> row(Bill b) {
        LocalDate d = day(b);
        double[] t = totals(mine(s.users.get(b.uid), x -> day(x).equals(d)));
        return obj("id", b.id, "f_classid", b.classid, "f_name", b.cname, "s_classid", "0", "s_name", "",
                "money", money(b.money), "type", String.valueOf(b.type), "account", b.account, "ac_name", b.acname,
                "remark", b.remark, "ctime", String.valueOf(b.ctime), "date", String.valueOf(startOfDay(d)),
                "month_day", fmt(b.ctime, "MM月dd日") + " " + week(d), "day", fmt(b.ctime, "dd"), "week", week(d),
                "year_month", fmt(b.ctime, "yyyy年MM月"), "hours_mi", fmt(b.ctime, "HH:mm"),
                "in_money", money(t[0]), "pay_money", money(t[1]), "sup_money", money(t[0] - t[1]),
                "isdel", "0", "userid", b.uid);
    }

    private List<Map<String, Object>> page(List<Bill> list, int page) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = page * RecordApi.PAGE; i < Math.min(list.size(), (page + 1) * RecordApi.PAGE); i++) out.add(row(list.get(i)));
        return out;
    }

    /** The book's home: this month's totals, days recorded, budget left, and all bills paged. */
    private Object overview(Req r) {
        User u = s.user(r);
        YearMonth ym = YearMonth.of(LocalDate.now(ZONE).getYear(), check(r.num("month", 0)));
        double[] t = totals(mine(u, inMonth(ym)));
        List<Bill> all = mine(u, b -> true);
        double[] a = totals(all);
        return ok(obj("budget", money(budgetLeft(u, ym)), "count", String.valueOf(all.size()),
                "daycount", String.valueOf(dayCount(u)), "daysdata", page(all, r.num("page", 0)),
                "income_money", money(t[0]), "pay_money", money(t[1]), "in_total", money(a[0]),
                "pay_total", money(a[1]), "sup_money", money(t[0] - t[1]), "sup_total", money(a[0] - a[1]),
                "total", money(t[0] - t[1])));
    }

    /** A month's bills (income=1: income only), or with no month one summary row per month of the year. */
    private Object tally(Req r) {
        User u = s.user(r);
        int year = r.num("year", 0);
        if (year < 1970) throw new Refusal(400, "年份不正确");
        boolean incomeOnly = r.num("income", 0) == 1;
        if (r.has("month")) {
            YearMonth ym = YearMonth.of(year, check(r.num("month", 0)));
            List<Bill> list = mine(u, inMonth(ym).and(b -> !incomeOnly || b.type == 0));
            double[] t = totals(list);
            return ok(obj("in_total", money(t[0]), "pay_total", money(t[1]), "sup_total", money(t[0] - t[1]),
                    "count", String.valueOf(list.size()), "daysdata", page(list, r.num("page", 0))));
        }
        List<Bill> list = mine(u, b -> day(b).getYear() == year && (!incomeOnly || b.type == 0));
        Map<YearMonth, List<Bill>> byMonth = new LinkedHashMap<>();
        for (Bill b : list) byMonth.computeIfAbsent(YearMonth.from(day(b)), k -> new ArrayList<>()).add(b);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (r.num("page", 0) == 0) {
            byMonth.forEach((ym, l) -> {
                double[] t = totals(l);
                rows.add(obj("ctime", ym.toString(), "in_money", money(t[0]), "pay_money", money(t[1]),
                        "sup_money", money(t[0] - t[1]), "month_day", ym.toString(), "date", String.valueOf(startOfDay(ym.atDay(1)))));
            });
        }
        double[] t = totals(list);
        return ok(obj("in_total", money(t[0]), "pay_total", money(t[1]), "sup_total", money(t[0] - t[1]),
                "count", String.valueOf(rows.size()), "daysdata", rows));
    }

    private static int check(int month) {
        if (month < 1 || month > 12) throw new Refusal(400, "月份不正确");
        return month;
    }

    private Object search(Req r) {
        User u = s.user(r);
        if (!r.has("search")) throw new Refusal(400, "请输入搜索内容");
        String q = r.str("search");
        List<Bill> list = mine(u, b -> b.remark.contains(q) || b.cname.contains(q) || b.acname.contains(q) || money(b.money).contains(q));
        double[] t = totals(list);
        return ok(obj("count", String.valueOf(list.size()), "sup_money", money(t[0] - t[1]),
                "daysdata", page(list, r.num("page", 0))));
    }

    /** All bills of the listed months ("03,05"); an empty list means the whole year. */
    private Object export(Req r) {
        User u = s.user(r);
        int year = r.num("year", 0);
        if (year < 1970) throw new Refusal(400, "年份不正确");
        List<Integer> months = new ArrayList<>();
        for (String m : r.str("month").split(",")) if (!m.isBlank()) months.add(check(Integer.parseInt(m.trim())));
        List<Bill> list = mine(u, b -> day(b).getYear() == year && (months.isEmpty() || months.contains(day(b).getMonthValue())));
        if (list.isEmpty()) throw new Refusal(404, "所选月份没有账单");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Bill b : list) rows.add(row(b));
        return ok(obj("count", String.valueOf(rows.size()), "daysdata", rows));
    }

    // ---- budget ----

    private double budgetLeft(User u, YearMonth ym) {
        Double b = budgets.get(u.id + "|" + ym);
        return b == null ? 0 : b - totals(mine(u, inMonth(ym)))[1];
    }

    private Object budget(Req r) {
        User u = s.user(r);
        YearMonth ym = RecordApi.yearMonth(r);
        double budget = budgets.getOrDefault(u.id + "|" + ym, 0.0);
        double spent = totals(mine(u, inMonth(ym)))[1];
        int pct = budget <= 0 ? 0 : (int) Math.max(0, Math.round((budget - spent) * 100 / budget));
        List<Map<String, Object>> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(obj("money", (float) totals(mine(u, inMonth(YearMonth.of(ym.getYear(), m))))[1], "month", m));
        }
        Map<String, Object> out = ok(months);
        out.put("percentage", pct);
        out.put("money", money(budget));
        out.put("pay_money", money(spent));
        out.put("surplus", money(budget - spent));
        return out;
    }

    /** Sets this month's budget. */
    private Object setBudget(Req r) {
        User u = s.user(r);
        double money;
        try {
            money = Double.parseDouble(r.need("money"));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "请输入正确的金额");
        }
        if (money < 0 || money >= 1e8) throw new Refusal(400, "请输入正确的金额");
        budgets.put(u.id + "|" + YearMonth.now(ZONE), money);
        return msg("预算设置成功");
    }

    // ---- accounts and categories ----

    private List<Map<String, Object>> accounts(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] a : SYSTEM_ACCOUNTS) out.add(obj("id", a[0], "name", a[1]));
        for (String[] a : accounts.getOrDefault(u.id, List.of())) out.add(obj("id", a[0], "name", a[1]));
        return out;
    }

    private Object addAccount(Req r) {
        User u = s.user(r);
        String name = r.need("name");
        for (Map<String, Object> a : accounts(u)) if (a.get("name").equals(name)) throw new Refusal(400, "账户已存在");
        String id = s.nextId();
        accounts.computeIfAbsent(u.id, k -> new ArrayList<>()).add(new String[]{id, name});
        Map<String, Object> out = msg("添加成功");
        out.put("data", id);
        return out;
    }

    private List<Cat> categories(User u, int type) {
        List<Cat> out = new ArrayList<>();
        for (Cat c : cats) if (c.type == type && (c.userid.equals("0") || c.userid.equals(u.id))) out.add(c);
        return out;
    }

    private Object addCategory(Req r) {
        User u = s.user(r);
        int type = type(r);
        String name = r.need("name");
        if (name.length() > 8) throw new Refusal(400, "分类名称不能超过8个字");
        for (Cat c : categories(u, type)) if (c.name.equals(name)) throw new Refusal(400, "分类已存在");
        Cat c = cat(s.nextId(), name, u.id, type);
        cats.add(c);
        return ok(obj("id", c.id, "name", c.name, "userid", c.userid));
    }

    /** Deletes a user category; isdel=1 deletes its bills too. */
    private Object delCategory(Req r) {
        User u = s.user(r);
        String id = r.need("classid");
        Cat c = null;
        for (Cat x : cats) if (x.id.equals(id)) c = x;
        if (c == null) throw new Refusal(404, "分类不存在");
        if (!c.userid.equals(u.id)) throw new Refusal(403, "系统分类不能删除");
        cats.remove(c);
        if (r.num("isdel", 0) == 1) bills.removeIf(b -> b.uid.equals(u.id) && b.classid.equals(id));
        return msg("删除成功");
    }

    // ---- charts ----

    /** The days of slot 1 (the last 7 days), 2 (this month) or 3 (this year, as months). */
    private static List<LocalDate[]> points(int slot) {
        LocalDate today = LocalDate.now(ZONE);
        List<LocalDate[]> out = new ArrayList<>();
        if (slot == 1) {
            for (int i = 6; i >= 0; i--) out.add(new LocalDate[]{today.minusDays(i), today.minusDays(i)});
        } else if (slot == 2) {
            YearMonth ym = YearMonth.from(today);
            for (int d = 1; d <= ym.lengthOfMonth(); d++) out.add(new LocalDate[]{ym.atDay(d), ym.atDay(d)});
        } else if (slot == 3) {
            for (int m = 1; m <= 12; m++) {
                YearMonth ym = YearMonth.of(today.getYear(), m);
                out.add(new LocalDate[]{ym.atDay(1), ym.atEndOfMonth()});
            }
        } else {
            throw new Refusal(400, "参数slot不正确");
        }
        return out;
    }

    private static Predicate<Bill> within(LocalDate from, LocalDate to) {
        return b -> !day(b).isBefore(from) && !day(b).isAfter(to);
    }

    private Object chart(Req r) {
        User u = s.user(r);
        int type = type(r);
        List<LocalDate[]> pts = points(r.num("slot", 0));
        Predicate<Bill> kind = b -> b.type == type;
        List<Map<String, Object>> series = new ArrayList<>();
        for (LocalDate[] p : pts) {
            List<Bill> l = mine(u, kind.and(within(p[0], p[1])));
            series.add(obj("total_money", money(totals(l)[type == 0 ? 0 : 1]), "num", String.valueOf(l.size()),
                    "day", p[0].getDayOfMonth(), "date", p[0].format(java.time.format.DateTimeFormatter.ofPattern("MM-dd"))));
        }
        List<Bill> all = mine(u, kind.and(within(pts.get(0)[0], pts.get(pts.size() - 1)[1])));
        double total = totals(all)[type == 0 ? 0 : 1];
        Map<String, Double> byCat = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (Bill b : all) {
            byCat.merge(b.classid, b.money, Double::sum);
            names.put(b.classid, b.cname);
        }
        List<Map<String, Object>> ranking = new ArrayList<>();
        byCat.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).forEach(e ->
                ranking.add(obj("f_classid", e.getKey(), "f_name", names.get(e.getKey()), "money", money(e.getValue()),
                        "percentage", (int) Math.round(e.getValue() * 100 / total))));
        Map<String, Object> out = ok(series);
        out.put("total", money(total));
        out.put("avg", money(total / pts.size()));
        out.put("r_data", ranking);
        return out;
    }

    /** One category's bills in a chart slot, or in a month of this year when slot is absent. */
    private Object statisDetail(Req r) {
        User u = s.user(r);
        String id = r.need("id");
        Predicate<Bill> when;
        if (r.has("slot")) {
            List<LocalDate[]> pts = points(r.num("slot", 0));
            when = within(pts.get(0)[0], pts.get(pts.size() - 1)[1]);
        } else {
            when = inMonth(YearMonth.of(LocalDate.now(ZONE).getYear(), check(r.num("month", 0))));
        }
        return ok(page(mine(u, when.and(b -> b.classid.equals(id))), r.num("page", 0)));
    }
}
