// Part of the shop API stand-in (ShopServer), which replaces the shop's server for the tests.
package com.brirotra.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.brirotra.server.ShopServer.SITE;
import static com.brirotra.server.ShopServer.fail;
import static com.brirotra.server.ShopServer.obj;
import static com.brirotra.server.ShopServer.ok;
import static com.brirotra.server.ShopServer.page;

/**
 * Make-money tab: JD / PDD cashback products (categories, picks, search, share links) and the
 * Meituan / Ele.me red-packet links. The platforms' goods come from the seed ("jd", "pdd").
 */
class MoneyApi {

    private static int listSeq;

    static void register(ShopServer s) {
        s.get("/cps/jdcategory", r -> ok(platform(s, "jd").get("categories")));
        s.get("/cps/jdjingxuan", r -> ok(jd(s, r, g -> g.get("jingxuan").getAsBoolean())));
        s.get("/cps/jdcategoryproduct", r -> ok(jd(s, r, g -> g.get("categoryId").getAsInt() == r.intParam("categoryId", -1))));
        s.get("/cps/jdsearch", r -> {
            String key = r.str("keyword");
            return ok(key.isEmpty() ? new ArrayList<>() : jd(s, r, g -> g.get("skuName").getAsString().contains(key)));
        });
        s.get("/cps/jdsharelink", r -> {
            State.Member me = r.me();
            String link = r.str("productLink");
            if (link.isEmpty()) {
                return fail("商品链接为空");
            }
            // The JD union API issues its own promotion links. Here the share link is built on
            // SITE from the encoded product link and the member id, with no call to JD.
            return ok(obj("appId", s.state().setting("jdAppId"),
                    "shareLink", SITE + "/cps/go/jd?u=" + enc(link) + "&m=" + me.id));
        });

        s.get("/cps/pddcategory", r -> {
            JsonArray cats = new JsonArray();
            for (JsonElement e : platform(s, "pdd").getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                cats.add(obj("catId", c.get("id").getAsInt(), "catName", c.get("name").getAsString()));
            }
            return ok(obj("goodsCatsList", cats));
        });
        s.get("/cps/pddjingxuan", r -> ok(pdd(s, r, "list", g -> g.get("jingxuan").getAsBoolean())));
        s.get("/cps/pddcategoryproduct", r -> ok(pdd(s, r, "goodsList", g -> g.get("categoryId").getAsInt() == r.intParam("categoryId", -1))));
        s.get("/cps/pddsearch", r -> {
            String key = r.str("keyword");
            return ok(pdd(s, r, "goodsList", g -> !key.isEmpty() && g.get("name").getAsString().contains(key)));
        });
        s.get("/cps/pddsharelink", r -> {
            State.Member me = r.me();
            String sign = r.str("goodsSign");
            if (sign.isEmpty()) {
                return fail("商品不存在");
            }
            return ok(obj("appId", s.state().setting("pddAppId"),
                    "shareLink", SITE + "/cps/go/pdd?goodsSign=" + enc(sign) + "&searchId=" + enc(r.str("searchId")) + "&m=" + me.id));
        });

        // type 2 takeaway, 4 supermarket, 8 hotel
        s.get("/locallife/meituanredpacket", r -> {
            State.Member me = r.me();
            return ok(obj("appId", s.state().setting("meituanAppId"),
                    "shareLink", SITE + "/locallife/go/meituan?type=" + r.intParam("type", 2) + "&m=" + me.id));
        });
        s.get("/locallife/elmredpacket", r -> {
            State.Member me = r.me();
            return ok(obj("appId", s.state().setting("elemeAppId"),
                    "shareLink", SITE + "/locallife/go/eleme?m=" + me.id));
        });
    }

    static JsonObject platform(ShopServer s, String name) {
        return s.state().seed.getAsJsonObject(name);
    }

    /** sort: 1/2 sales up/down, 3/4 price up/down. */
    static List<JsonObject> goods(ShopServer s, ShopServer.Req r, String name, Predicate<JsonObject> in) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : platform(s, name).getAsJsonArray("goods")) {
            if (in.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        int sort = r.intParam("sort", 0);
        Comparator<JsonObject> c = sort == 1 || sort == 2 ? Comparator.comparingInt(g -> g.get("sales").getAsInt())
                : sort == 3 || sort == 4 ? Comparator.comparingDouble(g -> g.get("price").getAsDouble() - g.get("discount").getAsDouble())
                : null;
        if (c != null) {
            list.sort(sort % 2 == 0 ? c.reversed() : c);
        }
        return page(list, r);
    }

    /** JD union goods (skuName, imageInfo, priceInfo, couponInfo, materialUrl, shopInfo if a shop, ...). */
    static List<JsonObject> jd(ShopServer s, ShopServer.Req r, Predicate<JsonObject> in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods(s, r, "jd", in)) {
            String sku = g.get("skuId").getAsString();
            double price = g.get("price").getAsDouble();
            double discount = g.get("discount").getAsDouble();
            JsonArray images = new JsonArray();
            images.add(obj("url", SITE + "/img/jd_" + sku + ".png"));
            JsonArray coupons = new JsonArray();
            if (discount > 0) {
                coupons.add(obj("discount", discount, "link", SITE + "/cps/go/coupon?sku=" + sku));
            }
            out.add(obj("skuId", sku, "skuName", g.get("skuName").getAsString(),
                    "materialUrl", "item.jd.com/" + sku + ".html", "inOrderCount30Days", g.get("sales").getAsInt(),
                    "imageInfo", obj("imageList", images),
                    "priceInfo", obj("price", price, "lowestCouponPrice", State.round2(price - discount)),
                    "couponInfo", obj("couponList", coupons),
                    "shopInfo", g.has("shopName") ? obj("shopName", g.get("shopName").getAsString()) : null));
        }
        return out;
    }

    /** PDD goods; prices in fen; listId marks the list a next page continues; an empty page has no list. */
    static JsonObject pdd(ShopServer s, ShopServer.Req r, String listName, Predicate<JsonObject> in) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : goods(s, r, "pdd", in)) {
            goods.add(obj("goodsSign", g.get("goodsSign").getAsString(), "goodsName", g.get("name").getAsString(),
                    "goodsImageUrl", SITE + "/img/pdd_" + g.get("goodsSign").getAsString() + ".png",
                    "minGroupPrice", Math.round(g.get("price").getAsDouble() * 100),
                    "couponDiscount", Math.round(g.get("discount").getAsDouble() * 100),
                    "mallName", g.get("shopName").getAsString(), "salesTip", String.valueOf(g.get("sales").getAsInt())));
        }
        String listId = r.str("listId").isEmpty() ? "L" + (++listSeq) : r.str("listId");
        // PDD's goods search returns its own search_id. Here the id is the hex hashCode of keyword
        // plus categoryId, so equal queries always get the same id.
        String searchId = "S" + Integer.toHexString((r.str("keyword") + r.str("categoryId")).hashCode());
        return obj("listId", listId, "searchId", searchId, listName, goods.isEmpty() ? null : goods);
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
