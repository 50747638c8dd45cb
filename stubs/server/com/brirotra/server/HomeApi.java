// Part of the shop API stand-in (ShopServer), which replaces the shop's server for the tests.
package com.brirotra.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.brirotra.server.ShopServer.SITE;
import static com.brirotra.server.ShopServer.fail;
import static com.brirotra.server.ShopServer.obj;
import static com.brirotra.server.ShopServer.ok;
import static com.brirotra.server.ShopServer.page;

/** Home tab: categories, home content and settings, product lists, search, ranking, guide videos. */
class HomeApi {

    static void register(ShopServer s) {
        s.get("/product/categoryTreeList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.state().seedArray("categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                for (JsonElement child : c.getAsJsonArray("children")) {
                    JsonObject ch = child.getAsJsonObject();
                    ch.addProperty("parentId", c.get("id").getAsInt());
                    if (!ch.has("icon")) {
                        ch.addProperty("icon", SITE + "/img/category_" + ch.get("id").getAsString() + ".png");
                    }
                }
                list.add(c);
            }
            return ok(list);
        });

        s.get("/home/content", r -> ok(s.state().seed.getAsJsonObject("home")));

        // the invite-new figures go out only while the invite-new activity runs
        s.get("/home/settings", r -> {
            State st = s.state();
            boolean invite = st.settings.get("activityInviteNewMember").getAsBoolean();
            return ok(obj("appShareLink", st.setting("appShareLink"),
                    "activityInviteNewMember", invite,
                    "inviteNewSetting", !invite ? null : obj("inviteProfit", st.settingNum("inviteProfit"),
                            "inviteChildProfit", st.settingNum("inviteChildProfit"),
                            "reOrderProfit", st.settingNum("reOrderProfit"),
                            "reOrderMaxTime", (int) st.settingNum("reOrderMaxTime")),
                    "defaultGuirdWechat", st.setting("defaultGuirdWechat"),
                    "defaultGuirdIcon", st.setting("defaultGuirdIcon")));
        });

        // category: 0 all, 1 newest, 2 hot, 3 recommended, 4 best selling, 5 9.9 包邮, else a category id
        s.get("/product", r -> {
            State st = s.state();
            String category = r.str("category");
            String sid = r.str("sid");
            List<State.Product> list = new ArrayList<>();
            for (State.Product p : st.products) {
                boolean in;
                switch (category) {
                    case "":
                    case "0":
                    case "1":
                    case "4":
                        in = true;
                        break;
                    case "2":
                        in = p.hot;
                        break;
                    case "3":
                        in = p.recommend;
                        break;
                    case "5":
                        in = p.groupPrice <= 9.9;
                        break;
                    default:
                        in = category.equals(p.categoryId);
                }
                if (in && p.published && (sid.isEmpty() || sid.equals(p.sid))) {
                    list.add(p);
                }
            }
            if ("1".equals(category)) {
                list.sort(Comparator.comparing((State.Product p) -> p.createTime).reversed());
            } else if ("4".equals(category)) {
                list.sort(Comparator.comparingInt((State.Product p) -> p.sales).reversed());
            }
            return ok(products(st, sort(list, r.intParam("sort", 0)), r));
        });

        s.prefix("/product/grouptyp/", r -> {
            State st = s.state();
            int type;
            try {
                type = Integer.parseInt(r.tail);
            } catch (NumberFormatException e) {
                return fail("参数错误");
            }
            List<State.Product> list = new ArrayList<>();
            for (State.Product p : st.products) {
                if (p.published && p.groupType == type) {
                    list.add(p);
                }
            }
            return ok(products(st, sort(list, r.intParam("sort", 0)), r));
        });

        s.get("/product/newmembergift", r -> {
            State st = s.state();
            List<State.Product> list = new ArrayList<>();
            for (State.Product p : st.products) {
                if (p.published && p.newMember) {
                    list.add(p);
                }
            }
            return ok(products(st, list, r));
        });

        s.get("/product/hotsearch", r -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(s.state().searchCounts.entrySet());
            words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(10, words.size()); i++) {
                list.add(obj("searchText", words.get(i).getKey()));
            }
            return ok(list);
        });

        // keyword, sort, pageNum, pageSize; each first-page search counts for the hot words
        s.get("/product/search", r -> {
            State st = s.state();
            String key = r.str("keyword").toLowerCase();
            List<State.Product> list = new ArrayList<>();
            if (key.isEmpty()) {
                return ok(list);
            }
            if (r.intParam("pageNum", r.intParam("currentPage", 0)) == 0) {
                st.searchCounts.merge(r.str("keyword"), 1, Integer::sum);
            }
            for (State.Product p : st.products) {
                if (p.published && (p.name.toLowerCase().contains(key)
                        || (p.detailTitle != null && p.detailTitle.toLowerCase().contains(key)))) {
                    list.add(p);
                }
            }
            return ok(products(st, sort(list, r.intParam("sort", 0)), r));
        });

        s.get("/member/rankinglist", r -> ok(page(ranking(s.state()), r)));

        s.get("/member/myranking", r -> {
            State st = s.state();
            State.Member me = r.me();
            List<JsonObject> rank = ranking(st);
            int pos = 0;
            for (int i = 0; i < rank.size(); i++) {
                if (rank.get(i).get("memberId").getAsInt() == me.id) {
                    pos = i + 1;
                }
            }
            return ok(obj("todayRedProfit", todayRed(st, me), "ranckingPos", pos));
        });

        s.get("/home/newguird", r -> ok(page(videos(s.state(), "guideVideos"), r)));

        s.get("/home/userguird", r -> ok(videos(s.state(), "userGuide")));

        // memberId: a watched guide video (count 1); with profit: the red packet for it (count 2)
        s.get("/common/watchguird", r -> {
            State st = s.state();
            State.Member me = r.me();
            if (r.intParam("memberId", me.id) != me.id) {
                return fail("会员信息不符");
            }
            if (r.str("profit").isEmpty()) {
                if (me.readNewVideoCount == 0) {
                    me.readNewVideoCount = 1;
                }
                return ok("观看完成", me.readNewVideoCount);
            }
            if (me.readNewVideoCount == 0) {
                return fail("请先观看新手视频");
            }
            if (me.readNewVideoCount >= 2) {
                return fail("已领取过新手红包");
            }
            double profit = State.round2(r.num("profit", 0));
            if (profit <= 0 || profit > st.settingNum("guideRedMax")) {
                return fail("红包金额有误");
            }
            me.readNewVideoCount = 2;
            me.redBalance = State.round2(me.redBalance + profit);
            me.totalRedPackage = State.round2(me.totalRedPackage + profit);
            st.credit(me, "red", profit, 1, "新手视频红包", 0, 0, State.now());
            return ok("领取成功", profit);
        });
    }

    /** sort: 1/2 joined members up/down, 3/4 price up/down, 5/6 sales up/down, else as listed. */
    static List<State.Product> sort(List<State.Product> list, int sort) {
        Comparator<State.Product> c = null;
        if (sort == 1 || sort == 2) {
            c = Comparator.comparingInt(p -> p.current().joins.size());
        } else if (sort == 3 || sort == 4) {
            c = Comparator.comparingDouble(p -> p.groupPrice);
        } else if (sort == 5 || sort == 6) {
            c = Comparator.comparingInt(p -> p.sales);
        }
        if (c != null) {
            list.sort(sort % 2 == 0 ? c.reversed() : c);
        }
        return list;
    }

    static List<JsonObject> products(State st, List<State.Product> list, ShopServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (State.Product p : page(list, r)) {
            out.add(product(st, p, r.member(), false));
        }
        return out;
    }

    /** A product as the app's BeanProduct (with sell attributes and detail html when detail). */
    static JsonObject product(State st, State.Product p, State.Member viewer, boolean detail) {
        JsonObject o = obj("id", p.id, "name", p.name, "pic", p.pic, "albumPics", p.albumPics,
                "groupPrice", p.groupPrice, "originalPrice", p.originalPrice, "moneyBack", p.moneyBack,
                "groupType", p.groupType, "groupSession", p.groupSession, "detailTitle", p.detailTitle,
                "sales", p.sales, "joinedMember", joined(st, p.current()),
                "collected", viewer != null && viewer.collections.contains(p.id));
        if (detail) {
            o.addProperty("detailMobileHtml", p.detailMobileHtml);
            JsonArray attrs = new JsonArray();
            for (State.Attr a : p.sellAttribute) {
                JsonArray kv = new JsonArray();
                if (a.attrs != null) {
                    for (Map.Entry<String, String> e : a.attrs.entrySet()) {
                        kv.add(obj("key", e.getKey(), "value", e.getValue()));
                    }
                }
                // a spec without options carries no key/value list
                attrs.add(obj("id", a.id, "pic", a.pic == null ? p.pic : a.pic, "price", a.price, "exitKeyValue", a.attrs == null ? null : kv));
            }
            o.add("sellAttribute", attrs);
        }
        return o;
    }

    /** A session's members as the app's JoinedMemberBean list. */
    static JsonArray joined(State st, State.Session s) {
        JsonArray list = new JsonArray();
        if (s == null) {
            return list;
        }
        for (State.Join j : s.joins) {
            State.Member m = st.member(j.memberId);
            list.add(obj("id", j.memberId, "icon", m == null ? null : m.icon,
                    "mobile", m == null ? null : State.mask(m.mobile), "joinNo", j.joinNo,
                    "joinTime", j.joinTime, "lucky", j.lucky));
        }
        return list;
    }

    static double todayRed(State st, State.Member m) {
        if (m.robot) {
            return m.rankProfit;
        }
        double sum = 0;
        String today = LocalDate.now().toString();
        for (State.Record rec : st.records(m, "red")) {
            if (rec.optType == 1 && rec.createTime.startsWith(today)) {
                sum += rec.amount;
            }
        }
        return State.round2(sum);
    }

    /** Members by today's red packet income, highest first. */
    static List<JsonObject> ranking(State st) {
        List<JsonObject> list = new ArrayList<>();
        for (State.Member m : st.members) {
            double profit = todayRed(st, m);
            if (profit > 0) {
                list.add(obj("memberId", m.id, "icon", m.icon, "mobile", State.mask(m.mobile), "profit", profit));
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject o) -> o.get("profit").getAsDouble()).reversed());
        return list;
    }

    static List<JsonObject> videos(State st, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.seedArray(name)) {
            JsonObject v = e.getAsJsonObject();
            list.add(obj("name", v.get("name").getAsString(), "note", v.get("note").getAsString(),
                    "pic", SITE + "/img/" + v.get("file").getAsString().replace(".mp4", ".png"),
                    "url", SITE + "/video/" + v.get("file").getAsString()));
        }
        return list;
    }
}
