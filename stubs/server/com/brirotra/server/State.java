// Part of the shop API stand-in (ShopServer), which replaces the shop's server for the tests.
package com.brirotra.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static com.brirotra.server.ShopServer.SITE;

/**
 * The shop stand-in's data, in memory, seeded from seed.json, and the rules that change it
 * (tokens, SMS codes, group-buy sessions and the draw, balances and their detail records,
 * messages, invitation rewards, deposit interest).
 */
public class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String SEED_RESOURCE = "/com/brirotra/server/seed.json";
    private static final String SEED_PATH = "stubs/server/com/brirotra/server/seed.json";

    // ---- the data ------------------------------------------------------------------------

    public static class Member {
        public int id;
        public String username, mobile, password, payPassword, icon, invitationCode, wechat;
        public String createTime, updateTime, wxAppOpenid, unionid, locationStr, lastSignInTime, parterExpiredTime;
        public int status = 1, pid, level, partner, location, newGiftTime, readNewVideoCount;
        public double balance, redBalance, groupBalance, platformBalance, interestProfit, deposit, depositProfitTotal;
        public double totalRedPackage, totalInterestProfit, totalGroupProfit, profitForParent, rankProfit;
        public boolean robot;
        public String lastAccrualDate;
        public List<String> signIns = new ArrayList<>();
        public List<Integer> collections = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<Account> accounts = new ArrayList<>();
        public Map<String, List<Record>> records = new HashMap<>();
        public List<Msg> messages = new ArrayList<>();
        public Set<String> readNotices = new LinkedHashSet<>();
    }

    /** One line of a balance detail list (kind: balance, red, group, deposit, depositProfit). */
    public static class Record {
        public String id, note, createTime;
        public double amount, depositRate;
        public int optType, sourceType;
    }

    public static class Address {
        public String id, name, tel, province, city, county, addressDetail, postalCode;
        public boolean isDefault;
    }

    public static class Account {
        public String id, account, realName;
        public int accountType;
    }

    public static class Withdrawal {
        public String id, accountId, createTime;
        public int memberId, type, status;
        public double amount;
    }

    public static class Attr {
        public String id, pic;
        public double price;
        public LinkedHashMap<String, String> attrs = new LinkedHashMap<>();
    }

    public static class Join {
        public int memberId;
        public String joinNo, joinTime, orderId;
        public boolean lucky;
    }

    public static class Session {
        public int no;
        public String doneTime;
        public List<Join> joins = new ArrayList<>();
    }

    public static class Product {
        public int id, groupType, groupSession = 1, sales, joined;
        public String name, pic, detailTitle, detailMobileHtml, categoryId, sid, createTime;
        public List<String> albumPics = new ArrayList<>();
        public double groupPrice, originalPrice, moneyBack;
        public boolean hot, recommend, newMember, published = true;
        public List<Attr> sellAttribute = new ArrayList<>();
        public List<Session> sessions = new ArrayList<>();

        public Session current() {
            return sessions.get(sessions.size() - 1);
        }

        public Session session(int no) {
            return no >= 1 && no <= sessions.size() ? sessions.get(no - 1) : null;
        }
    }

    public static class Order {
        public String id, productName, productPic, productAttr, sellAttributeId, note;
        public int memberId, productId, quantity = 1, status, sourceType, groupType, groupNo, wantGroupNo, payType, autoConfirmDay;
        public double productPrice, totalAmount, payAmount, joinProfit, depositRate;
        public String joinNo, joinTime, groupDoneTime, deliveryTime, receiveTime, createTime, payTime;
        public String receiverName, receiverPhone, receiverAddress, mailNo, expTextName;
        public List<String[]> track = new ArrayList<>();
    }

    public static class Msg {
        public String id, title, content, createTime;
        public int type, isRead;
    }

    static class Token {
        int memberId;
        long expiresAt;
    }

    static class WxUser {
        String openid, unionid, nickname, headimgurl;
    }

    public final List<Member> members = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Msg> notices = new ArrayList<>();
    public final List<String> reports = new ArrayList<>();
    public final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    /** Phone -> last SMS code sent to it. */
    public final Map<String, String> sms = new HashMap<>();
    final Map<String, Long> smsTime = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, WxUser> wxCodes = new HashMap<>();
    /** Partner activation codes: code -> permanent; used codes are removed. */
    public final Map<String, Boolean> activeCodes = new LinkedHashMap<>();
    public JsonObject seed;
    public JsonObject settings;
    public JsonObject newVersion;
    private int seq = 1000;
    private final Random random = new SecureRandom();

    // ---- seed --------------------------------------------------------------------------

    static State load() {
        State s = new State();
        s.seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        s.fill();
        return s;
    }

    private static String readSeed() {
        try (InputStream in = State.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path p = Paths.get(SEED_PATH);
            if (!Files.exists(p)) {
                p = Paths.get(System.getProperty("user.dir"), SEED_PATH);
            }
            return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found (classpath or " + SEED_PATH + ")", e);
        }
    }

    private void fill() {
        settings = seed.getAsJsonObject("settings");
        newVersion = seed.getAsJsonObject("newVersion");
        String created = now(-30);
        for (JsonElement e : seed.getAsJsonArray("members")) {
            Member m = ShopServer.GSON.fromJson(e, Member.class);
            if (m.createTime == null) {
                m.createTime = created;
            }
            m.updateTime = m.createTime;
            if (m.partner == 2 && m.parterExpiredTime == null) {
                m.parterExpiredTime = now(200);
            }
            if (m.icon == null) {
                m.icon = SITE + "/img/head_" + m.id + ".png";
            }
            for (Address a : m.addresses) {
                a.id = nextId();
            }
            for (Account a : m.accounts) {
                a.id = nextId();
            }
            members.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("activeCodes")) {
            JsonObject o = e.getAsJsonObject();
            activeCodes.put(o.get("code").getAsString(), o.get("permanent").getAsBoolean());
        }
        for (JsonElement e : seed.getAsJsonArray("hotWords")) {
            searchCounts.put(e.getAsString(), 0);
        }
        for (JsonElement e : seed.getAsJsonArray("systemNotices")) {
            Msg n = ShopServer.GSON.fromJson(e, Msg.class);
            n.id = nextId();
            n.createTime = now(-3);
            notices.add(n);
        }
        List<Member> robots = new ArrayList<>();
        for (Member m : members) {
            if (m.robot) {
                robots.add(m);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = ShopServer.GSON.fromJson(o, Product.class);
            p.sellAttribute = new ArrayList<>();
            p.sessions = new ArrayList<>();
            if (o.has("sellAttribute")) {
                p.sellAttribute = ShopServer.GSON.fromJson(o.get("sellAttribute"), new TypeToken<List<Attr>>() {
                }.getType());
            }
            if (p.pic == null) {
                p.pic = SITE + "/img/product_" + p.id + ".png";
            }
            if (p.albumPics.isEmpty()) {
                for (int i = 1; i <= 3; i++) {
                    p.albumPics.add(SITE + "/img/product_" + p.id + "_" + i + ".png");
                }
            }
            if (p.detailMobileHtml == null) {
                p.detailMobileHtml = "<p>" + p.detailTitle + "</p><img src=\"" + p.albumPics.get(0) + "\"/>";
            }
            if (p.createTime == null) {
                p.createTime = now(-p.id % 20);
            }
            // earlier sessions are full and drawn; the current one holds "joined" robots
            int robot = 0;
            for (int no = 1; no <= p.groupSession; no++) {
                Session s = new Session();
                s.no = no;
                p.sessions.add(s);
                int count = no < p.groupSession ? p.groupType : Math.min(p.joined, p.groupType - 1);
                for (int i = 0; i < count && !robots.isEmpty(); i++) {
                    Member r = robots.get(robot++ % robots.size());
                    Join j = new Join();
                    j.memberId = r.id;
                    j.joinNo = joinNo(s, i);
                    j.joinTime = now(-(p.groupSession - no) - 1);
                    s.joins.add(j);
                }
                if (no < p.groupSession) {
                    s.doneTime = now(-(p.groupSession - no));
                    draw(p, s);
                }
            }
            products.add(p);
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Order order = ShopServer.GSON.fromJson(o, Order.class);
            order.track = new ArrayList<>();
            order.id = nextOrderNo();
            order.createTime = now(-o.get("daysAgo").getAsInt());
            order.payTime = order.createTime;
            order.totalAmount = order.payAmount;
            order.productPrice = order.payAmount;
            if (order.productPic == null) {
                Product p = product(order.productId);
                order.productPic = p != null ? p.pic : SITE + "/img/order_" + order.sourceType + ".png";
            }
            Member m = member(order.memberId);
            orders.add(0, order);
            if (order.status >= 4) {
                order.deliveryTime = order.createTime;
            }
            if (order.status == 5) {
                order.receiveTime = order.createTime;
                credit(m, "deposit", order.payAmount, 1, order.productName, order.sourceType, order.depositRate, order.createTime);
                m.deposit = round2(m.deposit + order.payAmount * order.depositRate / 100);
            }
        }
    }

    // ---- time and ids ---------------------------------------------------------------------

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String now(int daysFromNow) {
        return LocalDateTime.now().plusDays(daysFromNow).format(TIME);
    }

    static LocalDateTime time(String s) {
        return s == null || s.isEmpty() ? null : LocalDateTime.parse(s, TIME);
    }

    static LocalDate weekStart() {
        return LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String nextOrderNo() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
    }

    static String joinNo(Session s, int index) {
        return String.format("%d%04d", s.no, index + 1);
    }

    String setting(String name) {
        return settings.get(name).getAsString();
    }

    double settingNum(String name) {
        return settings.get(name).getAsDouble();
    }

    // ---- members, tokens, codes ------------------------------------------------------------

    public Member member(int id) {
        for (Member m : members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    public Member memberByMobile(String mobile) {
        for (Member m : members) {
            if (mobile != null && mobile.equals(m.mobile) && !m.robot) {
                return m;
            }
        }
        return null;
    }

    Member memberByCode(String invitationCode) {
        for (Member m : members) {
            if (invitationCode != null && invitationCode.equals(m.invitationCode)) {
                return m;
            }
        }
        return null;
    }

    Member memberByOpenid(String openid) {
        for (Member m : members) {
            if (openid != null && openid.equals(m.wxAppOpenid)) {
                return m;
            }
        }
        return null;
    }

    Member addMember(String mobile, String username, String icon, Member inviter) {
        Member m = new Member();
        int max = 0;
        for (Member o : members) {
            max = Math.max(max, o.id);
        }
        m.id = max + 1;
        m.mobile = mobile;
        m.username = username == null || username.isEmpty() ? "用户" + mobile.substring(mobile.length() - 4) : username;
        m.icon = icon == null || icon.isEmpty() ? SITE + "/img/head_" + m.id + ".png" : icon;
        m.pid = inviter == null ? 0 : inviter.id;
        m.createTime = now();
        m.updateTime = m.createTime;
        m.lastAccrualDate = LocalDate.now().toString();
        do {
            m.invitationCode = String.valueOf(100000 + random.nextInt(900000));
        } while (memberByCode(m.invitationCode) != null);
        members.add(m);
        message(m, 1, "注册成功", "欢迎加入,邀请好友参与拼团可获得奖励", null);
        return m;
    }

    /** A new token for this member (valid for settings.tokenHours). */
    String issueToken(Member m) {
        Token t = new Token();
        t.memberId = m.id;
        t.expiresAt = System.currentTimeMillis() + (long) (settingNum("tokenHours") * 3600_000L);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, t);
        return token;
    }

    /** The member of an Authorization header (tokenHead + token, or the bare token), or null. */
    Member memberOfToken(String header) {
        if (header == null || header.trim().isEmpty()) {
            return null;
        }
        String token = header.trim();
        String head = setting("tokenHead").trim();
        if (token.startsWith(head)) {
            token = token.substring(head.length()).trim();
        }
        Token t = tokens.get(token);
        if (t == null) {
            return null;
        }
        if (t.expiresAt < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return member(t.memberId);
    }

    /** Ends a token now (a test's way to make the session expire); the head may be included. */
    public synchronized void expireToken(String token) {
        String head = setting("tokenHead").trim();
        String t = token == null ? "" : token.trim();
        if (t.startsWith(head)) {
            t = t.substring(head.length()).trim();
        }
        tokens.remove(t);
    }

    /** Ends every token of the member with this phone. */
    public synchronized void expireTokensOf(String mobile) {
        Member m = memberByMobile(mobile);
        if (m != null) {
            tokens.values().removeIf(t -> t.memberId == m.id);
        }
    }

    /** Generates and keeps a 6-digit SMS code for the phone (read it with ShopServer.lastSmsCode). */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, code);
        smsTime.put(phone, System.currentTimeMillis());
        return code;
    }

    /** True when the code is the last one sent to the phone within 10 minutes; it is then used up. */
    boolean checkSms(String phone, String code) {
        String sent = sms.get(phone);
        Long at = smsTime.get(phone);
        if (sent == null || at == null || !sent.equals(code) || System.currentTimeMillis() - at > 600_000L) {
            return false;
        }
        smsTime.remove(phone);
        return true;
    }

    /**
     * What WeChat's OAuth gives the app after the user agrees: a one-time code for this WeChat
     * user. The WeChat entry activity hands it to LoginActivity, which sends it to /sso/wxapplogin.
     */
    public synchronized String weChatCode(String openid, String nickname) {
        // The code is stored in wxCodes with no time limit, unlike WeChat, whose OAuth codes run
        // out after a few minutes.
        WxUser u = new WxUser();
        u.openid = openid;
        u.unionid = "union-" + openid;
        u.nickname = nickname;
        u.headimgurl = SITE + "/img/wx_" + Math.abs(openid.hashCode()) + ".png";
        String code = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        wxCodes.put(code, u);
        return code;
    }

    // ---- member figures ------------------------------------------------------------------

    List<Member> children(Member m) {
        List<Member> list = new ArrayList<>();
        for (Member o : members) {
            if (o.pid == m.id && o.id != m.id && !o.robot) {
                list.add(o);
            }
        }
        return list;
    }

    List<Member> grandChildren(Member m) {
        List<Member> list = new ArrayList<>();
        for (Member c : children(m)) {
            list.addAll(children(c));
        }
        return list;
    }

    /** The member's own group-buy orders that were paid. */
    List<Order> paidOrders(Member m) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.memberId == m.id && o.sourceType == 0 && o.payTime != null) {
                list.add(o);
            }
        }
        return list;
    }

    List<Order> platformOrders(Member m) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.memberId == m.id && o.sourceType >= 4) {
                list.add(o);
            }
        }
        return list;
    }

    int validCount(List<Member> list) {
        int n = 0;
        for (Member m : list) {
            if (!paidOrders(m).isEmpty()) {
                n++;
            }
        }
        return n;
    }

    double trading(Member m, LocalDateTime from, LocalDateTime to) {
        double sum = 0;
        for (Order o : paidOrders(m)) {
            LocalDateTime t = time(o.payTime);
            if ((from == null || !t.isBefore(from)) && (to == null || t.isBefore(to))) {
                sum += o.payAmount;
            }
        }
        return round2(sum);
    }

    double teamTrading(Member m, LocalDateTime from, LocalDateTime to) {
        double sum = 0;
        List<Member> team = children(m);
        team.addAll(grandChildren(m));
        for (Member t : team) {
            sum += trading(t, from, to);
        }
        return round2(sum);
    }

    int signInsThisWeek(Member m) {
        int n = 0;
        for (String d : m.signIns) {
            if (!LocalDate.parse(d).isBefore(weekStart())) {
                n++;
            }
        }
        return n;
    }

    /** 0 registered, 1 super member, 2 partner (the app's levelType). */
    int levelType(Member m) {
        return m.partner >= 2 ? 2 : m.level >= 1 ? 1 : 0;
    }

    /** A partner period that has run out ends here. */
    void checkPartner(Member m) {
        if (m.partner == 2 && m.parterExpiredTime != null && time(m.parterExpiredTime).isBefore(LocalDateTime.now())) {
            m.partner = 0;
        }
    }

    int spendingPower(Member m) {
        return (int) Math.min(200, trading(m, null, null) / 10);
    }

    int teamFraction(Member m) {
        return Math.min(200, children(m).size() * 10 + grandChildren(m).size() * 5);
    }

    int activeFraction(Member m) {
        return Math.min(200, m.signIns.size() * 10);
    }

    /** The yearly rate of the consumption fund, from the five figures of the money-rate radar. */
    double annualizedRate(Member m) {
        double a = (paidOrders(m).size() + platformOrders(m).size()) / 2.0 * 10;
        double b = (validCount(children(m)) + validCount(grandChildren(m))) / 2.0 * 10;
        double sum = spendingPower(m) + teamFraction(m) + activeFraction(m) + Math.min(200, a) + Math.min(200, b);
        return round2(2 + sum / 1000 * 18);
    }

    /** Adds the fund's interest for the whole days since the last time. */
    void accrue(Member m) {
        LocalDate today = LocalDate.now();
        LocalDate last = m.lastAccrualDate == null ? today : LocalDate.parse(m.lastAccrualDate);
        long days = ChronoUnit.DAYS.between(last, today);
        if (days > 0 && m.deposit > 0) {
            double profit = round2(m.deposit * annualizedRate(m) / 100 / 365 * days);
            if (profit > 0) {
                m.interestProfit = round2(m.interestProfit + profit);
                m.depositProfitTotal = round2(m.depositProfitTotal + profit);
                m.totalInterestProfit = round2(m.totalInterestProfit + profit);
                credit(m, "depositProfit", profit, 1, "消费金利息", 0, 0, now());
            }
        }
        m.lastAccrualDate = today.toString();
    }

    double todayProfit(Member m) {
        return Math.round(m.deposit * annualizedRate(m) / 100 / 365 * 1000) / 1000.0;
    }

    // ---- records and messages ----------------------------------------------------------------

    /** Writes a detail line (optType 1 in, 0 out); the amounts themselves are changed by the caller. */
    Record credit(Member m, String kind, double amount, int optType, String note, int sourceType, double depositRate, String time) {
        Record r = new Record();
        r.id = nextId();
        r.amount = round2(amount);
        r.optType = optType;
        r.note = note;
        r.sourceType = sourceType;
        r.depositRate = depositRate;
        r.createTime = time;
        m.records.computeIfAbsent(kind, k -> new ArrayList<>()).add(0, r);
        return r;
    }

    List<Record> records(Member m, String kind) {
        return m.records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    void message(Member m, int type, String title, String content, Order order) {
        Msg msg = new Msg();
        msg.id = nextId();
        msg.type = type;
        msg.title = title;
        msg.createTime = now();
        if (order != null) {
            JsonObject card = ShopServer.obj("id", order.id, "name", order.productName, "pic", order.productPic,
                    "redProfit", order.joinProfit);
            msg.content = card.toString();
        } else {
            msg.content = content;
        }
        m.messages.add(0, msg);
    }

    // ---- group buying -------------------------------------------------------------------------

    /** Puts the paid order into the product's current session; a full session is drawn at once. */
    void join(Member m, Product p, Order o) {
        Session s = p.current();
        Join j = new Join();
        j.memberId = m.id;
        j.orderId = o.id;
        j.joinNo = joinNo(s, s.joins.size());
        j.joinTime = now();
        s.joins.add(j);
        o.groupNo = s.no;
        o.joinNo = j.joinNo;
        o.joinTime = j.joinTime;
        o.status = 8;
        p.sales++;
        message(m, 2, "参团成功", null, o);
        inviteRewards(m);
        if (s.joins.size() >= p.groupType) {
            s.doneTime = now();
            draw(p, s);
            Session next = new Session();
            next.no = s.no + 1;
            p.sessions.add(next);
            p.groupSession = next.no;
        }
    }

    /** Picks the lucky members of a full session; the others get their money back and a red packet. */
    void draw(Product p, Session s) {
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < s.joins.size(); i++) {
            idx.add(i);
        }
        Collections.shuffle(idx, new Random(p.id * 1000L + s.no));
        int lucky = (int) Math.min(settingNum("luckyCount"), idx.size());
        for (int i = 0; i < lucky; i++) {
            s.joins.get(idx.get(i)).lucky = true;
        }
        for (Join j : s.joins) {
            Order o = order(j.orderId);
            if (o == null) {
                continue;
            }
            Member m = member(o.memberId);
            o.groupDoneTime = s.doneTime;
            if (j.lucky) {
                o.status = 3;
                message(m, 3, "恭喜您拼中", null, o);
            } else {
                o.status = 7;
                o.joinProfit = p.moneyBack;
                m.balance = round2(m.balance + o.payAmount);
                credit(m, "balance", o.payAmount, 1, "未拼中退款", 0, 0, now());
                m.redBalance = round2(m.redBalance + p.moneyBack);
                m.totalRedPackage = round2(m.totalRedPackage + p.moneyBack);
                credit(m, "red", p.moneyBack, 1, "拼团补贴", 0, 0, now());
                message(m, 5, "未拼中,预付款已退回", null, o);
            }
        }
    }

    /** The inviter earns on the invitee's first orders; the inviter's inviter on the first one. */
    void inviteRewards(Member m) {
        Member parent = member(m.pid);
        if (parent == null || parent.id == m.id) {
            return;
        }
        int count = paidOrders(m).size();
        double reward = 0;
        String note = null;
        if (count == 1) {
            reward = settingNum("inviteProfit");
            note = "邀请好友首单奖励";
            Member grand = member(parent.pid);
            if (grand != null && grand.id != parent.id) {
                groupIncome(grand, settingNum("inviteChildProfit"), "好友邀请新人奖励");
            }
            if (validCount(children(parent)) >= settingNum("superMemberInvites")) {
                parent.level = Math.max(parent.level, 1);
            }
        } else if (count <= settingNum("reOrderMaxTime")) {
            reward = settingNum("reOrderProfit");
            note = "好友复购奖励";
        }
        if (reward > 0) {
            groupIncome(parent, reward, note);
            m.profitForParent = round2(m.profitForParent + reward);
        }
    }

    void groupIncome(Member m, double amount, String note) {
        m.groupBalance = round2(m.groupBalance + amount);
        m.totalGroupProfit = round2(m.totalGroupProfit + amount);
        credit(m, "group", amount, 1, note, 0, 0, now());
        message(m, 1, "推广收益到账", note + " ¥" + amount, null);
    }

    public Order order(String id) {
        for (Order o : orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    public Product product(int id) {
        for (Product p : products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** The shop ships a won order (status 3 -> 4): a parcel number and its first tracking lines. */
    public synchronized void ship(String orderId) {
        Order o = order(orderId);
        if (o == null || o.status != 3) {
            throw new IllegalStateException("order " + orderId + " is not waiting for delivery");
        }
        o.status = 4;
        o.deliveryTime = now();
        o.expTextName = setting("express");
        o.mailNo = "SF" + o.id.substring(o.id.length() - 10);
        o.track.add(0, new String[]{now(), "【深圳市】快件已揽收,揽投员电话 13700001111"});
        o.track.add(0, new String[]{now(), "【深圳市】快件已发往 " + o.receiverAddress});
        message(member(o.memberId), 4, "您的商品已发货", null, o);
    }

    /** Receipt of an order: done, and its deposit share goes into the consumption fund. */
    void receive(Order o) {
        o.status = 5;
        o.receiveTime = now();
        o.track.add(0, new String[]{o.receiveTime, "快件已签收,签收人: " + o.receiverName});
        Member m = member(o.memberId);
        accrue(m);
        m.deposit = round2(m.deposit + o.payAmount * o.depositRate / 100);
        credit(m, "deposit", o.payAmount, 1, o.productName, 0, o.depositRate, now());
    }

    /** Orders sent but not received are received by themselves after autoConfirmDay days. */
    void autoConfirm(Order o) {
        if (o.sourceType == 0 && o.status == 4 && o.deliveryTime != null && time(o.deliveryTime).plusDays(o.autoConfirmDay).isBefore(LocalDateTime.now())) {
            receive(o);
        }
    }

    /** A member as the app's BeanUser / BeanUserDetail JSON. */
    JsonObject userJson(Member m) {
        checkPartner(m);
        accrue(m);
        Member parent = member(m.pid);
        return ShopServer.obj("id", m.id, "username", m.username, "mobile", m.mobile, "status", m.status,
                "icon", m.icon, "createTime", m.createTime, "updateTime", m.updateTime,
                "isPayPassword", m.payPassword != null, "pid", m.pid, "balance", m.balance,
                "redBalance", m.redBalance, "groupBalance", m.groupBalance, "platformBalance", m.platformBalance,
                "invitationCode", m.invitationCode, "level", m.level, "isPartner", m.partner >= 2 ? 1 : 0,
                "parentName", parent == null ? null : parent.username,
                "firstChileCount", children(m).size(), "grandSonCount", grandChildren(m).size(),
                "location", m.location, "locationStr", m.locationStr, "wxAppOpenid", m.wxAppOpenid,
                "newGiftTime", m.newGiftTime, "interestProfit", m.interestProfit, "deposit", m.deposit,
                "depositProfitTotal", m.depositProfitTotal, "annualizedRate", annualizedRate(m),
                "todayProfit", todayProfit(m), "consumptionTimes", paidOrders(m).size(),
                "shoppingJoin", platformOrders(m).size(), "spendingPower", spendingPower(m),
                "firstChild", validCount(children(m)), "secondChild", validCount(grandChildren(m)),
                "teamFraction", teamFraction(m), "activeFraction", activeFraction(m), "partner", m.partner,
                "totalRedPackage", m.totalRedPackage, "totalInterestProfit", m.totalInterestProfit,
                "totalGroupProfit", m.totalGroupProfit);
    }

    static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    JsonArray seedArray(String name) {
        return seed.getAsJsonArray(name);
    }
}
