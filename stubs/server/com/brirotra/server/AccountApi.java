// Part of the shop API stand-in (ShopServer), which replaces the shop's server for the tests.
package com.brirotra.server;

import com.google.gson.JsonObject;

import static com.brirotra.server.ShopServer.fail;
import static com.brirotra.server.ShopServer.obj;
import static com.brirotra.server.ShopServer.ok;

/** Log in, WeChat log in, SMS code, register, token refresh, member detail. */
class AccountApi {

    static void register(ShopServer s) {
        // {mobile, loginType:0, password} -> {member, token}
        s.get("/sso/login", r -> {
            State st = s.state();
            String mobile = r.str("mobile");
            String password = r.str("password");
            if (mobile.isEmpty() || password.isEmpty()) {
                return fail("请输入手机号和密码");
            }
            State.Member m = st.memberByMobile(mobile);
            if (m == null) {
                return fail("该手机号未注册");
            }
            if (m.password == null || m.password.isEmpty() || !m.password.equals(password)) {
                return fail("密码错误");
            }
            if (m.status != 1) {
                return fail("账号已停用");
            }
            return login(st, m, "登录成功");
        });

        // appCode -> the member bound to that WeChat user, or the WeChat profile to bind a phone to
        s.get("/sso/wxapplogin", r -> {
            State st = s.state();
            // WeChat's own login exchanges an app code for the user's openid through its OAuth
            // service. Here the code is only looked up in the prepared wxCodes table, and remove
            // lets each code succeed once, so an unknown or reused code fails.
            State.WxUser wx = st.wxCodes.remove(r.str("appCode"));
            if (wx == null) {
                return fail("微信授权失败,请重试");
            }
            State.Member m = st.memberByOpenid(wx.openid);
            if (m != null) {
                return login(st, m, "登录成功");
            }
            return ok("请绑定手机号", obj("openid", wx.openid, "nickname", wx.nickname,
                    "headimgurl", wx.headimgurl, "unionid", wx.unionid));
        });

        s.get("/sso/getRegisteCode", r -> sendCode(s.state(), r.str("mobile")));

        // {mobile, password, authCode, invitationCode, username, headimgurl, openid, unionid, clientType}
        s.get("/sso/register", r -> {
            State st = s.state();
            String mobile = r.str("mobile");
            if (!isPhone(mobile)) {
                return fail("手机号格式错误");
            }
            if (!st.checkSms(mobile, r.str("authCode"))) {
                return fail("验证码错误或已过期");
            }
            State.Member inviter = st.memberByCode(r.str("invitationCode"));
            if (inviter == null) {
                return fail("邀请码不存在");
            }
            String openid = r.str("openid");
            State.Member bound = openid.isEmpty() ? null : st.memberByOpenid(openid);
            State.Member m = st.memberByMobile(mobile);
            if (bound != null && bound != m) {
                return fail("该微信已绑定其他手机号");
            }
            if (m != null) {
                if (m.wxAppOpenid != null && !m.wxAppOpenid.equals(openid)) {
                    return fail("该手机号已绑定其他微信");
                }
            } else {
                m = st.addMember(mobile, r.str("username"), r.str("headimgurl"), inviter);
                if (!r.str("password").isEmpty()) {
                    m.password = r.str("password");
                }
            }
            if (!openid.isEmpty()) {
                m.wxAppOpenid = openid;
                m.unionid = r.str("unionid");
            }
            return login(st, m, "注册成功");
        });

        // -> {tokenHead, token}; the app then sends tokenHead + token
        s.get("/sso/refreshToken", r -> {
            State st = s.state();
            State.Member m = r.me();
            return ok(obj("tokenHead", st.setting("tokenHead"), "token", st.issueToken(m)));
        });

        s.get("/member/detail", r -> ok(s.state().userJson(r.me())));
    }

    static JsonObject login(State st, State.Member m, String message) {
        return ok(message, obj("member", st.userJson(m), "token", st.issueToken(m)));
    }

    static JsonObject sendCode(State st, String phone) {
        if (!isPhone(phone)) {
            return fail("手机号格式错误");
        }
        st.sendSms(phone);
        return ok("验证码已发送", null);
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }
}
