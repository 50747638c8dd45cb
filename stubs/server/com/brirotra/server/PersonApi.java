// Part of the shop API stand-in (ShopServer), which replaces the shop's server for the tests.
package com.brirotra.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.brirotra.server.ShopServer.fail;
import static com.brirotra.server.ShopServer.obj;
import static com.brirotra.server.ShopServer.ok;
import static com.brirotra.server.ShopServer.page;

/** Me tab: account settings, wallet and withdrawals, messages, Q&A, team, invitations, VIP. */
class PersonApi {

    static void register(ShopServer s) {
        s.get("/common/verifyCodeTradePas", r -> {
            State.Member me = r.me();
            if (!r.str("mobile").isEmpty() && !r.str("mobile").equals(me.mobile)) {
                return fail("手机号与当前账号不符");
            }
            return AccountApi.sendCode(s.state(), me.mobile);
        });

        // {password, comfirmPassword, verifyCode}
        s.get("/common/setTradePassword", r -> {
            State.Member me = r.me();
            String pwd = r.str("password");
            if (!pwd.matches("\\d{6}")) {
                return fail("交易密码须为6位数字");
            }
            if (!pwd.equals(r.str("comfirmPassword"))) {
                return fail("两次密码不一致");
            }
            if (!s.state().checkSms(me.mobile, r.str("verifyCode"))) {
                return fail("验证码错误或已过期");
            }
            me.payPassword = pwd;
            return ok("设置成功", null);
        });

        s.get("/common/verifyCodeMobileUpdate", r -> {
            State st = s.state();
            r.me();
            String phone = r.str("newMobile");
            if (st.memberByMobile(phone) != null) {
                return fail("该手机号已被使用");
            }
            return AccountApi.sendCode(st, phone);
        });

        // {verifyCode, newMobile}
        s.get("/common/updatemobile", r -> {
            State st = s.state();
            State.Member me = r.me();
            String phone = r.str("newMobile");
            if (st.memberByMobile(phone) != null) {
                return fail("该手机号已被使用");
            }
            if (!st.checkSms(phone, r.str("verifyCode"))) {
                return fail("验证码错误或已过期");
            }
            me.mobile = phone;
            me.updateTime = State.now();
            return ok("修改成功", null);
        });

        // form field "data": a report (举报), from a member or a visitor
        s.get("/common/report", r -> {
            if (r.str("data").isEmpty()) {
                return fail("请输入举报内容");
            }
            State.Member m = r.member();
            s.state().reports.add((m == null ? "" : m.mobile + ": ") + r.str("data"));
            return ok("举报成功", null);
        });

        // JSON {username, location, icon, locationStr}
        s.get("/common/updateMemberInfo", r -> {
            State.Member me = r.me();
            if (r.str("username").isEmpty()) {
                return fail("请输入昵称");
            }
            me.username = r.str("username");
            if (!r.str("icon").isEmpty()) {
                me.icon = r.str("icon");
            }
            me.location = r.intParam("location", me.location);
            me.locationStr = r.str("locationStr").isEmpty() ? me.locationStr : r.str("locationStr");
            me.updateTime = State.now();
            return ok("修改成功", null);
        });

        s.get("/member/balanceDetail", r -> ok(details(s.state(), r, "balance")));
        s.get("/member/redBalanceDetail", r -> ok(details(s.state(), r, "red")));
        s.get("/member/groupBalanceDetail", r -> ok(details(s.state(), r, "group")));
        // type 1: what went into the consumption fund; type 0: its interest and withdrawals
        s.get("/member/depositDetail", r -> ok(details(s.state(), r, r.intParam("type", 1) == 1 ? "deposit" : "depositProfit")));

        s.get("/member/balanceOnProgress", r -> {
            State.Member me = r.me();
            double sum = 0;
            for (State.Withdrawal w : s.state().withdrawals) {
                if (w.memberId == me.id && w.type == 0 && w.status == 0) {
                    sum += w.amount;
                }
            }
            return ok(State.round2(sum));
        });
        s.get("/member/redTotalProfit", r -> ok(r.me().totalRedPackage));
        s.get("/member/teamTotalProfit", r -> ok(r.me().totalGroupProfit));

        s.get("/common/withdrawalAccountList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (State.Account a : r.me().accounts) {
                list.add(obj("id", a.id, "account", a.account, "realName", a.realName, "accountType", a.accountType));
            }
            return ok(list);
        });

        s.get("/common/verifyAccount", r -> AccountApi.sendCode(s.state(), r.me().mobile));

        // {type:"0", realName, account, verifyCode}: binds or changes the Alipay account
        s.get("/common/withdrawalAccount", r -> {
            State st = s.state();
            State.Member me = r.me();
            if (r.str("realName").isEmpty() || r.str("account").isEmpty()) {
                return fail("请输入姓名和支付宝账号");
            }
            if (!st.checkSms(me.mobile, r.str("verifyCode"))) {
                return fail("验证码错误或已过期");
            }
            int type = r.intParam("type", 0);
            State.Account a = null;
            for (State.Account o : me.accounts) {
                if (o.accountType == type) {
                    a = o;
                }
            }
            if (a == null) {
                a = new State.Account();
                a.id = st.nextId();
                a.accountType = type;
                me.accounts.add(a);
            }
            a.realName = r.str("realName");
            a.account = r.str("account");
            return ok("绑定成功", null);
        });

        // {amount, clientType, type (0 balance, 2 promotion income, 4 fund interest), withdrawalAccountId}
        s.get("/member/withdrawal", r -> {
            State st = s.state();
            State.Member me = r.me();
            State.Account account = null;
            for (State.Account a : me.accounts) {
                if (a.id.equals(r.str("withdrawalAccountId"))) {
                    account = a;
                }
            }
            if (account == null) {
                return fail("请先绑定支付宝账户");
            }
            int type = r.intParam("type", 0);
            double amount = State.round2(r.num("amount", 0));
            if (amount < st.settingNum("withdrawMin")) {
                return fail("最低提现" + st.settingNum("withdrawMin") + "元");
            }
            double available = type == 0 ? me.balance : type == 2 ? me.groupBalance : type == 4 ? me.interestProfit : -1;
            if (available < 0) {
                return fail("不支持的提现类型");
            }
            if (amount > available) {
                return fail("可提现金额不足");
            }
            String kind;
            if (type == 0) {
                me.balance = State.round2(me.balance - amount);
                kind = "balance";
            } else if (type == 2) {
                me.groupBalance = State.round2(me.groupBalance - amount);
                kind = "group";
            } else {
                me.interestProfit = State.round2(me.interestProfit - amount);
                kind = "depositProfit";
            }
            st.credit(me, kind, amount, 0, "提现到支付宝 " + account.account, 0, 0, State.now());
            State.Withdrawal w = new State.Withdrawal();
            w.id = st.nextId();
            w.memberId = me.id;
            w.type = type;
            w.amount = amount;
            w.accountId = account.id;
            w.createTime = State.now();
            st.withdrawals.add(w);
            return ok("提现申请已提交", null);
        });

        // {amount}
        s.get("/member/covertRedTobalance", r -> {
            State st = s.state();
            State.Member me = r.me();
            double amount = State.round2(r.num("amount", 0));
            if (amount <= 0) {
                return fail("请输入需要转换的金额");
            }
            if (amount > me.redBalance) {
                return fail("红包余额不足");
            }
            me.redBalance = State.round2(me.redBalance - amount);
            me.balance = State.round2(me.balance + amount);
            st.credit(me, "red", amount, 0, "转入余额", 0, 0, State.now());
            st.credit(me, "balance", amount, 1, "红包转入", 0, 0, State.now());
            return ok("转换成功", null);
        });

        // type "0" system notices, "1" the member's own messages
        s.get("/member/messages", r -> {
            State st = s.state();
            State.Member me = r.me();
            List<JsonObject> list = new ArrayList<>();
            if ("0".equals(r.str("type"))) {
                for (State.Msg n : st.notices) {
                    list.add(msg(n, me.readNotices.contains(n.id) ? 1 : 0));
                }
            } else {
                for (State.Msg n : me.messages) {
                    list.add(msg(n, n.isRead));
                }
            }
            return ok(page(list, r));
        });

        s.prefix("/member/getMessage/", r -> {
            State st = s.state();
            State.Member me = r.me();
            for (State.Msg n : me.messages) {
                if (n.id.equals(r.tail)) {
                    n.isRead = 1;
                    return ok(msg(n, 1));
                }
            }
            for (State.Msg n : st.notices) {
                if (n.id.equals(r.tail)) {
                    me.readNotices.add(n.id);
                    return ok(msg(n, 1));
                }
            }
            return fail("消息不存在");
        });

        s.get("/member/messageCount", r -> {
            State st = s.state();
            State.Member me = r.me();
            int system = 0, member = 0;
            for (State.Msg n : st.notices) {
                system += me.readNotices.contains(n.id) ? 0 : 1;
            }
            for (State.Msg n : me.messages) {
                member += n.isRead == 0 ? 1 : 0;
            }
            return ok(obj("systemNotice", system, "memberMessageCount", member));
        });

        s.get("/common/QA", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.state().seedArray("questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.addProperty("open", false);
                list.add(q);
            }
            return ok(list);
        });

        s.get("/member/team", r -> {
            State st = s.state();
            State.Member me = r.me();
            State.Member parent = st.member(me.pid);
            LocalDateTime today = LocalDate.now().atStartOfDay();
            LocalDateTime week = State.weekStart().atStartOfDay();
            return ok(obj("todayTeamTrading", st.teamTrading(me, today, null),
                    "thisWeekTrading", st.teamTrading(me, week, null),
                    "lastWeekTrading", st.teamTrading(me, week.minusDays(7), week),
                    "totalTeamTrading", st.teamTrading(me, null, null),
                    "member", obj("id", String.valueOf(me.id), "pid", me.pid, "username", me.username,
                            "mobile", me.mobile, "icon", me.icon, "invitationCode", me.invitationCode,
                            "level", me.level, "createTime", me.createTime, "newGiftTime", me.newGiftTime,
                            "wxAppOpenid", me.wxAppOpenid, "groupBalance", me.groupBalance,
                            "platformBalance", me.platformBalance),
                    "parentName", parent == null ? null : parent.username,
                    "firstChileCount", st.children(me).size(), "grandSonCount", st.grandChildren(me).size()));
        });

        // type 1 direct, 2 indirect: how many of them have bought
        s.get("/member/validCount", r -> {
            State st = s.state();
            State.Member me = r.me();
            return ok((double) st.validCount(r.intParam("type", 1) == 1 ? st.children(me) : st.grandChildren(me)));
        });

        // type 1 direct, 2 indirect; sortType 1 newest, 2 trading; or search by name / phone
        s.get("/member/teamList", r -> {
            State st = s.state();
            State.Member me = r.me();
            List<State.Member> team = r.intParam("type", 1) == 1 ? st.children(me) : st.grandChildren(me);
            String key = r.str("search");
            List<JsonObject> list = new ArrayList<>();
            for (State.Member m : team) {
                if (key.isEmpty() || m.username.contains(key) || m.mobile.contains(key)) {
                    list.add(obj("id", m.id, "icon", m.icon, "username", m.username, "mobile", State.mask(m.mobile),
                            "createTime", m.createTime, "joinTimes", st.paidOrders(m).size(),
                            "totalTrading", st.trading(m, null, null), "totalRedPackage", m.totalRedPackage));
                }
            }
            if (r.intParam("sortType", 1) == 2) {
                list.sort(Comparator.comparingDouble((JsonObject o) -> o.get("totalTrading").getAsDouble()).reversed());
            } else {
                list.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
            }
            return ok(page(list, r));
        });

        s.get("/member/invitestatistic", r -> {
            State st = s.state();
            State.Member me = r.me();
            int[] counts = new int[3];
            double profit = 0;
            for (State.Member c : st.children(me)) {
                counts[inviteStatus(st, c)]++;
                profit += c.profitForParent;
            }
            return ok(obj("totalInviteProfit", State.round2(profit), "inviteCount", st.children(me).size(),
                    "statusNewCount", counts[0], "statusInProgressCount", counts[1], "statusDoneCount", counts[2]));
        });

        // type 0 not bought yet, 1 bought (rewards still to come), 2 done
        s.get("/member/invitelist", r -> {
            State st = s.state();
            State.Member me = r.me();
            int type = r.intParam("type", 0);
            List<JsonObject> list = new ArrayList<>();
            for (State.Member c : st.children(me)) {
                if (inviteStatus(st, c) == type) {
                    List<State.Order> paid = st.paidOrders(c);
                    list.add(obj("id", c.id, "icon", c.icon, "username", c.username,
                            "lastValidOrderDate", paid.isEmpty() ? null : paid.get(0).payTime,
                            "profitForParent", c.profitForParent, "inviteActiveChild", st.validCount(st.children(c))));
                }
            }
            return ok(page(list, r));
        });

        s.get("/sso/getrobots", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (State.Member m : s.state().members) {
                if (m.robot) {
                    list.add(obj("id", String.valueOf(m.id), "username", m.username, "mobile", State.mask(m.mobile),
                            "icon", m.icon, "platformBalance", m.platformBalance, "isrobot", 1,
                            "createTime", m.createTime));
                }
            }
            return ok(list);
        });

        s.get("/common/memberrights", r -> {
            State st = s.state();
            State.Member me = r.me();
            st.checkPartner(me);
            st.accrue(me);
            LocalDateTime week = State.weekStart().atStartOfDay();
            int weekJoin = 0;
            for (State.Order o : st.paidOrders(me)) {
                weekJoin += State.time(o.payTime).isBefore(week) ? 0 : 1;
            }
            int weekShopping = 0;
            for (State.Order o : st.platformOrders(me)) {
                weekShopping += State.time(o.createTime).isBefore(week) ? 0 : 1;
            }
            return ok(obj("id", me.id, "pid", me.pid, "status", me.status, "location", me.location,
                    "newGiftTime", me.newGiftTime, "partner", me.partner, "level", me.level,
                    "readNewVideoCount", me.readNewVideoCount, "joinCount", st.paidOrders(me).size(),
                    "shoppingCount", st.platformOrders(me).size(), "signInCount", st.signInsThisWeek(me),
                    "weekJoinCount", weekJoin, "weekShoppingCount", weekShopping,
                    "targetTeamTrading", (int) st.settingNum("targetTeamTrading"),
                    "weekTeamTrading", st.teamTrading(me, week, null), "username", me.username,
                    "mobile", me.mobile, "icon", me.icon, "invitationCode", me.invitationCode,
                    "createTime", me.createTime, "updateTime", me.updateTime, "lastSignInTime", me.lastSignInTime,
                    "parterExpiredTime", me.parterExpiredTime, "redBalance", me.redBalance,
                    "groupBalance", me.groupBalance, "totalGroupProfit", me.totalGroupProfit,
                    "totalInterestProfit", me.totalInterestProfit, "platformBalance", me.platformBalance,
                    "totalRedPackage", me.totalRedPackage, "interestProfit", me.interestProfit,
                    "isPayPassword", me.payPassword != null));
        });

        s.get("/common/joinpartner", r -> {
            r.me();
            return ok(s.state().settings.get("partnerAdviser"));
        });

        // {activeCode}: partner for a year, or for good with a permanent code
        s.get("/common/activepartner", r -> {
            State st = s.state();
            State.Member me = r.me();
            Boolean permanent = st.activeCodes.remove(r.str("activeCode"));
            if (permanent == null) {
                return fail("激活码无效");
            }
            st.checkPartner(me);
            if (permanent) {
                me.partner = 3;
                me.parterExpiredTime = null;
            } else {
                LocalDateTime from = me.partner == 2 && me.parterExpiredTime != null
                        ? State.time(me.parterExpiredTime) : LocalDateTime.now();
                me.partner = Math.max(me.partner, 2);
                me.parterExpiredTime = me.partner == 2 ? from.plusDays(365).format(State.TIME) : null;
            }
            return ok("激活成功", null);
        });

        // the member's tutor: the nearest inviter up the line who is a partner
        s.get("/common/guirdteacher", r -> {
            State st = s.state();
            State.Member me = r.me();
            State.Member up = st.member(me.pid);
            for (int i = 0; up != null && i < 20; i++) {
                if (up.partner >= 2 && up.wechat != null) {
                    return ok(obj("icon", up.icon, "userName", up.username, "wechat", up.wechat));
                }
                up = up.pid == up.id ? null : st.member(up.pid);
            }
            return ok(st.settings.get("partnerAdviser"));
        });

        s.get("/common/signin", r -> {
            State st = s.state();
            State.Member me = r.me();
            if (r.intParam("memberId", me.id) != me.id) {
                return fail("会员信息不符");
            }
            String today = LocalDate.now().toString();
            if (me.signIns.contains(today)) {
                return fail("今日已签到");
            }
            me.signIns.add(today);
            me.lastSignInTime = State.now();
            return ok("签到成功", st.signInsThisWeek(me));
        });

        s.get("/member/deposit", r -> {
            State st = s.state();
            State.Member me = r.me();
            st.accrue(me);
            return ok(obj("id", String.valueOf(me.id), "memberId", me.id, "deposit", me.deposit,
                    "depositProfitTotal", me.depositProfitTotal, "annualizedRate", st.annualizedRate(me),
                    "todayProfit", st.todayProfit(me), "consumptionTimes", st.paidOrders(me).size(),
                    "shoppingJoin", st.platformOrders(me).size(), "spendingPower", st.spendingPower(me),
                    "firstChild", st.validCount(st.children(me)), "secondChild", st.validCount(st.grandChildren(me)),
                    "teamFraction", st.teamFraction(me), "activeFraction", st.activeFraction(me),
                    "createTime", me.createTime));
        });
    }

    /** A month's lines (filterDate "yyyy-M" or "yyyy-MM"; all when empty). */
    static List<JsonObject> details(State st, ShopServer.Req r, String kind) {
        State.Member me = r.me();
        st.accrue(me);
        String month = "";
        String f = r.str("filterDate");
        if (!f.isEmpty()) {
            String[] ym = f.split("-");
            month = String.format("%s-%02d", ym[0], Integer.parseInt(ym[1]));
        }
        List<JsonObject> list = new ArrayList<>();
        for (State.Record rec : st.records(me, kind)) {
            if (rec.createTime.startsWith(month)) {
                list.add(obj("id", rec.id, "amount", rec.amount, "optType", rec.optType, "note", rec.note,
                        "createTime", rec.createTime, "sourceType", rec.sourceType, "depositRate", rec.depositRate));
            }
        }
        return page(list, r);
    }

    static int inviteStatus(State st, State.Member c) {
        int n = st.paidOrders(c).size();
        return n == 0 ? 0 : n < st.settingNum("reOrderMaxTime") ? 1 : 2;
    }

    static JsonObject msg(State.Msg n, int isRead) {
        return obj("id", n.id, "title", n.title, "content", n.content, "createTime", n.createTime,
                "isRead", isRead, "type", n.type);
    }
}
