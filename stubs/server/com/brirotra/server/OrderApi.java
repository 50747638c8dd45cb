// Part of the shop API stand-in (ShopServer), which replaces the shop's server for the tests.
package com.brirotra.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.brirotra.server.ShopServer.fail;
import static com.brirotra.server.ShopServer.obj;
import static com.brirotra.server.ShopServer.ok;
import static com.brirotra.server.ShopServer.page;

/** Buying: product detail, joined members, collections, addresses, orders and their payment. */
class OrderApi {

    static void register(ShopServer s) {
        s.prefix("/product/detail/", r -> {
            State st = s.state();
            State.Product p = st.product(parseInt(r.tail));
            if (p == null) {
                return fail("商品不存在");
            }
            return ok(HomeApi.product(st, p, r.member(), true));
        });

        // /{productId}/{groupType}/{groupSession}
        s.prefix("/product/joinedlist", r -> {
            State st = s.state();
            String[] parts = r.tail.split("/");
            if (parts.length != 3) {
                return fail("参数错误");
            }
            State.Product p = st.product(parseInt(parts[0]));
            if (p == null || p.groupType != parseInt(parts[1])) {
                return fail("商品不存在");
            }
            List<com.google.gson.JsonElement> all = new ArrayList<>();
            HomeApi.joined(st, p.session(parseInt(parts[2]))).forEach(all::add);
            return ok(page(all, r));
        });

        s.get("/member/addCollection", r -> {
            State st = s.state();
            State.Member me = r.me();
            State.Product p = st.product(parseInt(r.rawValue()));
            if (p == null) {
                return fail("商品不存在");
            }
            if (!me.collections.contains(p.id)) {
                me.collections.add(0, p.id);
            }
            return ok("收藏成功", null);
        });

        s.get("/member/removeCollection", r -> {
            State.Member me = r.me();
            if (!me.collections.remove(Integer.valueOf(parseInt(r.rawValue())))) {
                return fail("未收藏该商品");
            }
            return ok("取消收藏成功", null);
        });

        s.get("/member/myCollection", r -> {
            State st = s.state();
            List<JsonObject> list = new ArrayList<>();
            for (int id : r.me().collections) {
                State.Product p = st.product(id);
                list.add(obj("id", p.id, "name", p.name, "pic", p.pic, "groupPrice", p.groupPrice,
                        "originalPrice", p.originalPrice, "groupType", p.groupType,
                        "joinedMember", HomeApi.joined(st, p.current()), "isPublished", p.published));
            }
            return ok(page(list, r));
        });

        s.get("/common/regionTreeList", r -> ok(s.state().seedArray("regions")));

        s.get("/common/addresslist", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (State.Address a : r.me().addresses) {
                list.add(address(a));
            }
            return ok(page(list, r));
        });

        // {name, id (edit), province, city, county, addressDetail, postalCode, tel, isDefault}
        s.get("/common/address", r -> {
            State st = s.state();
            State.Member me = r.me();
            String[] need = {"name", "tel", "province", "city", "county", "addressDetail"};
            for (String n : need) {
                if (r.str(n).isEmpty()) {
                    return fail("请填写完整的收货地址");
                }
            }
            if (!AccountApi.isPhone(r.str("tel"))) {
                return fail("手机号格式错误");
            }
            State.Address a;
            if (r.str("id").isEmpty()) {
                a = new State.Address();
                a.id = st.nextId();
                me.addresses.add(a);
            } else {
                a = findAddress(me, r.str("id"));
                if (a == null) {
                    return fail("地址不存在");
                }
            }
            a.name = r.str("name");
            a.tel = r.str("tel");
            a.province = r.str("province");
            a.city = r.str("city");
            a.county = r.str("county");
            a.addressDetail = r.str("addressDetail");
            a.postalCode = r.str("postalCode");
            a.isDefault = "true".equals(r.str("isDefault")) || me.addresses.size() == 1;
            if (a.isDefault) {
                for (State.Address o : me.addresses) {
                    o.isDefault = o == a;
                }
                me.addresses.remove(a);
                me.addresses.add(0, a);
            }
            return ok("保存成功", null);
        });

        s.prefix("/common/deladdress/", r -> {
            State.Member me = r.me();
            State.Address a = findAddress(me, r.tail);
            if (a == null) {
                return fail("地址不存在");
            }
            me.addresses.remove(a);
            if (a.isDefault && !me.addresses.isEmpty()) {
                me.addresses.get(0).isDefault = true;
            }
            return ok("删除成功", null);
        });

        // Alipay (payType 1) / WeChat Pay (2): the order and what the SDK needs; it stays unpaid
        s.get("/order/comfirmOrder", r -> {
            State st = s.state();
            State.Member me = r.me();
            Object made = newOrder(st, me, r);
            if (made instanceof JsonObject) {
                return (JsonObject) made;
            }
            State.Order o = (State.Order) made;
            int payType = r.intParam("payType", 1);
            if (payType != 1 && payType != 2) {
                return fail("不支持的支付方式");
            }
            o.payType = payType;
            o.status = 0;
            st.orders.add(0, o);
            String payJson;
            // Alipay and WeChat Pay expect a signature made with the merchant's key. In both
            // branches the sign here is only a hex hashCode of the order id plus the amount.
            if (payType == 2) {
                payJson = obj("partnerid", st.setting("wechatPartnerId"), "prepayid", "wx" + o.id,
                        "noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "sign", Integer.toHexString((o.id + o.payAmount).hashCode()).toUpperCase()).toString();
            } else {
                payJson = "app_id=" + st.setting("alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8"
                        + "&biz_content=" + obj("out_trade_no", o.id, "total_amount", String.format("%.2f", o.payAmount),
                        "subject", o.productName).toString()
                        + "&sign=" + Integer.toHexString((o.id + o.payAmount).hashCode());
            }
            return ok("下单成功", obj("payJson", payJson, "order", order(st, o)));
        });

        // balance (payType 3): checked against the pay password and the balance, then joins the group
        s.get("/order/payOrder", r -> {
            State st = s.state();
            State.Member me = r.me();
            Object made = newOrder(st, me, r);
            if (made instanceof JsonObject) {
                return (JsonObject) made;
            }
            State.Order o = (State.Order) made;
            if (me.payPassword == null) {
                return fail("请先设置交易密码");
            }
            if (!me.payPassword.equals(r.str("payPassword"))) {
                return fail("交易密码错误");
            }
            if (Math.abs(r.num("payAmount", -1) - o.payAmount) > 0.001) {
                return fail("支付金额有误");
            }
            if (me.balance < o.payAmount) {
                return fail("余额不足");
            }
            me.balance = State.round2(me.balance - o.payAmount);
            st.credit(me, "balance", o.payAmount, 0, "拼团支付-" + o.productName, 0, 0, State.now());
            o.payType = 3;
            o.payTime = State.now();
            st.orders.add(0, o);
            st.join(me, st.product(o.productId), o);
            return ok("支付成功", order(st, o));
        });

        // type: 0 all, -1 closed, else a status; sourceType: 0 own group-buy orders, 4..9 platforms
        s.get("/order/myorder", r -> {
            State st = s.state();
            State.Member me = r.me();
            int type = r.intParam("type", 0);
            int source = r.intParam("sourceType", 0);
            List<JsonObject> list = new ArrayList<>();
            for (State.Order o : st.orders) {
                st.autoConfirm(o);
                boolean status = type == 0 || (type == -1 ? o.status <= 0 : o.status == type);
                if (o.memberId == me.id && o.sourceType == source && status) {
                    list.add(order(st, o));
                }
            }
            return ok(page(list, r));
        });

        s.get("/order/detail", r -> {
            State st = s.state();
            State.Order o = mine(st, r);
            if (o == null) {
                return fail("订单不存在");
            }
            st.autoConfirm(o);
            return ok(order(st, o));
        });

        s.get("/order/statuscount", r -> {
            State st = s.state();
            State.Member me = r.me();
            int group = 0, send = 0, receive = 0;
            double red = 0;
            for (State.Order o : st.orders) {
                if (o.memberId != me.id || o.sourceType != 0) {
                    continue;
                }
                st.autoConfirm(o);
                group += o.status == 8 || o.status == 1 ? 1 : 0;
                send += o.status == 3 ? 1 : 0;
                receive += o.status == 4 ? 1 : 0;
                red += o.joinProfit;
            }
            return ok(obj("waitGroupDone", group, "waitDelivery", send, "waitReceive", receive, "redProfit", (int) red));
        });

        s.get("/order/deliveryDetail", r -> {
            State st = s.state();
            State.Order o = mine(st, r);
            if (o == null) {
                return fail("订单不存在");
            }
            if (o.mailNo == null) {
                return fail("订单尚未发货");
            }
            JsonArray data = new JsonArray();
            for (String[] t : o.track) {
                data.add(obj("time", t[0], "context", t[1]));
            }
            return ok(obj("showapi_res_code", 0, "showapi_res_body", obj("mailNo", o.mailNo,
                    "expTextName", o.expTextName, "status", o.status == 5 ? 4 : 2, "data", data)));
        });

        // body: the order number
        s.get("/order/received", r -> {
            State st = s.state();
            State.Member me = r.me();
            State.Order o = st.order(r.rawValue());
            if (o == null || o.memberId != me.id) {
                return fail("订单不存在");
            }
            if (o.status != 4) {
                return fail("该订单不能确认收货");
            }
            st.receive(o);
            return ok("确认收货成功", null);
        });
    }

    /** Checks the request and builds the order (not stored); or the failure answer. */
    static Object newOrder(State st, State.Member me, ShopServer.Req r) {
        State.Product p = st.product(r.intParam("productId", -1));
        if (p == null || !p.published) {
            return fail("商品已下架");
        }
        State.Attr attr = null;
        if (!p.sellAttribute.isEmpty()) {
            for (State.Attr a : p.sellAttribute) {
                if (a.id.equals(r.str("sellAttributeId"))) {
                    attr = a;
                }
            }
            if (attr == null) {
                return fail("请选择商品规格");
            }
        }
        if (r.str("receiverName").isEmpty() || r.str("phone").isEmpty() || r.str("detailAddress").isEmpty()) {
            return fail("请选择收货地址");
        }
        State.Order o = new State.Order();
        o.id = st.nextOrderNo();
        o.memberId = me.id;
        o.productId = p.id;
        o.productName = p.name;
        o.productPic = attr != null && attr.pic != null ? attr.pic : p.pic;
        o.sellAttributeId = attr == null ? null : attr.id;
        o.productAttr = attr == null ? "" : String.join(";", attr.attrs.values());
        o.productPrice = attr != null && attr.price > 0 ? attr.price : p.groupPrice;
        o.quantity = 1;
        o.totalAmount = State.round2(o.productPrice * o.quantity);
        o.payAmount = o.totalAmount;
        o.depositRate = st.settingNum("depositRate");
        o.autoConfirmDay = (int) st.settingNum("autoConfirmDay");
        o.groupType = p.groupType;
        o.wantGroupNo = r.intParam("groupSession", p.groupSession);
        o.groupNo = p.groupSession;
        o.receiverName = r.str("receiverName");
        o.receiverPhone = r.str("phone");
        o.receiverAddress = r.str("receiverAddress").isEmpty()
                ? r.str("proviceName") + " " + r.str("cityName") + " " + r.str("countyName") + r.str("detailAddress")
                : r.str("receiverAddress");
        o.note = r.str("note");
        o.createTime = State.now();
        return o;
    }

    static State.Order mine(State st, ShopServer.Req r) {
        State.Member me = r.me();
        State.Order o = st.order(r.str("orderNo"));
        return o == null || o.memberId != me.id ? null : o;
    }

    /** An order as the app's BeanOrder. */
    static JsonObject order(State st, State.Order o) {
        State.Product p = st.product(o.productId);
        State.Session s = p == null ? null : p.session(o.groupNo);
        return obj("id", o.id, "productId", o.productId, "productName", o.productName, "productPic", o.productPic,
                "productPrice", o.productPrice, "productAttr", o.productAttr, "quantity", o.quantity,
                "totalAmount", o.totalAmount, "payAmount", o.payAmount, "depositRate", o.depositRate,
                "status", o.status, "sourceType", o.sourceType, "groupType", o.groupType, "groupNo", o.groupNo,
                "wantGroupNo", o.wantGroupNo, "joinNo", o.joinNo, "joinProfit", o.joinProfit, "joinTime", o.joinTime,
                "groupDoneTime", o.groupDoneTime, "deliveryTime", o.deliveryTime, "receiveTime", o.receiveTime,
                "createTime", o.createTime, "payTime", o.payTime, "autoConfirmDay", o.autoConfirmDay,
                "receiverName", o.receiverName, "receiverPhone", o.receiverPhone,
                "receiverAddress", o.receiverAddress, "payType", o.payType,
                "joinedMember", o.sourceType == 0 ? HomeApi.joined(st, s) : new JsonArray());
    }

    static JsonObject address(State.Address a) {
        return obj("id", a.id, "name", a.name, "tel", a.tel, "province", a.province, "city", a.city,
                "county", a.county, "addressDetail", a.addressDetail, "postalCode", a.postalCode,
                "isDefault", a.isDefault);
    }

    static State.Address findAddress(State.Member me, String id) {
        for (State.Address a : me.addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
