/*
 * Builds every server address the app uses as instance fields of a lazily created singleton, and
 * composes share links for invitations and goods. The fields are derived from siteUrl and apiUrl
 * by string concatenation while the single instance is constructed, so the whole set is fixed at
 * that moment. The two share methods read the logged-in user from MyApplication and an optional
 * override link from UserDataManager on each call, so their output follows later logins and link
 * changes.
 */
package com.brirotra.app.config;

import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.UserDataManager;

public class UrlConfig {

    private static UrlConfig instance;

    /**
     * Double-checked creation: the first check skips the lock once an instance exists, and the
     * second check inside the lock stops two threads that both saw null from each creating one.
     */
    public static UrlConfig getInstance() {
        if (instance == null) {
            synchronized (UrlConfig.class) {
                if (instance == null) {
                    instance = new UrlConfig();
                }
            }
        }
        return instance;
    }

    //客服
    public String siteUrl = "https://www.shopsite.example";
    /**
     * Field initialisers run in declaration order, so siteUrl must stay above every field built
     * from it; naming it before its declaration does not compile.
     */
    public String kefuUrl = new StringBuffer(siteUrl).append("/kefu.html").toString();
    public String kefuImageUrl = new StringBuffer(siteUrl).append("/kefu.png").toString();

    //版本更新地址
    public String newVersionUrl = new StringBuffer(siteUrl).append("/newVersion.json").toString();
    // 基础接口
    public String apiUrl = siteUrl + "/beam";

    /**
     * This address is not built from siteUrl, and it ends with an open query parameter, tu=, whose
     * value is left to be appended.
     */
    public String elemeTrackUrl = "https://s.click.ele.me/t_js?tu=";

    /**
     * The agreement routes sit after '#', so they live in the page fragment and are not sent to
     * the server as part of the request path; + and StringBuffer append give the same string here.
     */
    public String agreementUrl = siteUrl + "/#/agreement";

    public String agreementDetailUrl1 = siteUrl + "/#/agreementdetail/1";

    public String agreementDetailUrl2 = siteUrl + "/#/agreementdetail/2";

    public String agreementDetailUrl3 = siteUrl + "/#/agreementdetail/3";

    /**
     * Each endpoint below is apiUrl plus a fixed path, built once at construction; for example
     * wxLoginUrl is apiUrl followed by /sso/wxapplogin.
     */
    public String wxLoginUrl = new StringBuffer(apiUrl).append("/sso/wxapplogin").toString();
    /**
     * These are public non-final instance fields, so any holder of the singleton can overwrite one
     * and every later reader of that instance sees the change.
     */
    public String homeContentUrl = new StringBuffer(apiUrl).append("/home/content").toString();
    public String loginUrl = new StringBuffer(apiUrl).append("/sso/login").toString();
    public String registerCodeUrl = new StringBuffer(apiUrl).append("/sso/getRegisteCode").toString();
    public String registerUrl = new StringBuffer(apiUrl).append("/sso/register").toString();
    public String setTradePasswordUrl = new StringBuffer(apiUrl).append("/common/setTradePassword").toString();
    public String updateMobileUrl = new StringBuffer(apiUrl).append("/common/updatemobile").toString();
    public String updateMemberInfoUrl = new StringBuffer(apiUrl).append("/common/updateMemberInfo").toString();
    public String reportUrl = new StringBuffer(apiUrl).append("/common/report").toString();
    public String uploadIconUrl = new StringBuffer(apiUrl).append("/common/upload/icon").toString();
    public String verifyTradePasswordUrl = new StringBuffer(apiUrl).append("/common/verifyCodeTradePas").toString();
    public String verifyMobileUpdateUrl = new StringBuffer(apiUrl).append("/common/verifyCodeMobileUpdate").toString();
    public String refreshTokenUrl = new StringBuffer(apiUrl).append("/sso/refreshToken").toString();
    public String memberDetailUrl = new StringBuffer(apiUrl).append("/member/detail").toString();
    public String memberDepositUrl = new StringBuffer(apiUrl).append("/member/deposit").toString();
    public String homeSettingsUrl = new StringBuffer(apiUrl).append("/home/settings").toString();
    public String inviteStatisticUrl = new StringBuffer(apiUrl).append("/member/invitestatistic").toString();
    public String robotsUrl = new StringBuffer(apiUrl).append("/sso/getrobots").toString();
    public String messageCountUrl = new StringBuffer(apiUrl).append("/member/messageCount").toString();
    public String memberTeamUrl = new StringBuffer(apiUrl).append("/member/team").toString();
    public String categoryTreeUrl = new StringBuffer(apiUrl).append("/product/categoryTreeList").toString();
    public String productUrl = new StringBuffer(apiUrl).append("/product").toString();
    public String newMemberGiftUrl = new StringBuffer(apiUrl).append("/product/newmembergift").toString();
    /**
     * This and the other addresses ending in '/' (productDetailUrl, deleteAddressUrl,
     * getMessageUrl) stop at a separator, so an appended value becomes the last path segment; e.g.
     * productDetailUrl + 42 ends in /product/detail/42.
     */
    public String groupTypeUrl = new StringBuffer(apiUrl).append("/product/grouptyp/").toString();
    public String productDetailUrl = new StringBuffer(apiUrl).append("/product/detail/").toString();
    public String joinedListUrl = new StringBuffer(apiUrl).append("/product/joinedlist").toString();
    public String addCollectionUrl = new StringBuffer(apiUrl).append("/member/addCollection").toString();
    public String removeCollectionUrl = new StringBuffer(apiUrl).append("/member/removeCollection").toString();
    public String myCollectionUrl = new StringBuffer(apiUrl).append("/member/myCollection").toString();
    public String hotSearchUrl = new StringBuffer(apiUrl).append("/product/hotsearch").toString();
    public String searchUrl = new StringBuffer(apiUrl).append("/product/search").toString();
    public String addressListUrl = new StringBuffer(apiUrl).append("/common/addresslist").toString();

    public String regionTreeUrl = new StringBuffer(apiUrl).append("/common/regionTreeList").toString();
    public String addressUrl = new StringBuffer(apiUrl).append("/common/address").toString();
    public String deleteAddressUrl = new StringBuffer(apiUrl).append("/common/deladdress/").toString();
    public String confirmOrderUrl = new StringBuffer(apiUrl).append("/order/comfirmOrder").toString();
    public String payOrderUrl = new StringBuffer(apiUrl).append("/order/payOrder").toString();
    public String myOrderUrl = new StringBuffer(apiUrl).append("/order/myorder").toString();
    public String orderDetailUrl = new StringBuffer(apiUrl).append("/order/detail").toString();
    public String deliveryDetailUrl = new StringBuffer(apiUrl).append("/order/deliveryDetail").toString();
    public String rankingListUrl = new StringBuffer(apiUrl).append("/member/rankinglist").toString();
    public String myRankingUrl = new StringBuffer(apiUrl).append("/member/myranking").toString();
    public String balanceDetailUrl = new StringBuffer(apiUrl).append("/member/balanceDetail").toString();
    public String redBalanceDetailUrl = new StringBuffer(apiUrl).append("/member/redBalanceDetail").toString();
    /**
     * These two already carry a query string, type=1 and type=0, so any parameters added to them
     * must start with '&' rather than '?'.
     */
    public String depositIncomeDetailUrl = new StringBuffer(apiUrl).append("/member/depositDetail?type=1").toString();
    public String depositExpenseDetailUrl = new StringBuffer(apiUrl).append("/member/depositDetail?type=0").toString();
    public String withdrawalAccountListUrl = new StringBuffer(apiUrl).append("/common/withdrawalAccountList").toString();
    public String groupBalanceDetailUrl = new StringBuffer(apiUrl).append("/member/groupBalanceDetail").toString();
    public String balanceOnProgressUrl = new StringBuffer(apiUrl).append("/member/balanceOnProgress").toString();
    public String redTotalProfitUrl = new StringBuffer(apiUrl).append("/member/redTotalProfit").toString();
    public String teamTotalProfitUrl = new StringBuffer(apiUrl).append("/member/teamTotalProfit").toString();
    public String validCountUrl = new StringBuffer(apiUrl).append("/member/validCount").toString();
    public String teamListUrl = new StringBuffer(apiUrl).append("/member/teamList").toString();
    public String convertRedToBalanceUrl = new StringBuffer(apiUrl).append("/member/covertRedTobalance").toString();
    public String withdrawalUrl = new StringBuffer(apiUrl).append("/member/withdrawal").toString();
    public String qaUrl = new StringBuffer(apiUrl).append("/common/QA").toString();
    public String generateShareUrl = new StringBuffer(apiUrl).append("/member/ganerateShareUrl").toString();
    public String orderStatusCountUrl = new StringBuffer(apiUrl).append("/order/statuscount").toString();
    public String receivedUrl = new StringBuffer(apiUrl).append("/order/received").toString();
    /**
     * The query and the fragment come before the open end here: the address stops at
     * '#/goodsDetail/', so an appended id falls inside the fragment.
     */
    public String goodsDetailShareUrl = new StringBuffer(apiUrl).append("/?from=singlemessage#/goodsDetail/").toString();
    public String messagesUrl = new StringBuffer(apiUrl).append("/member/messages").toString();

    public String inviteListUrl = new StringBuffer(apiUrl).append("/member/invitelist").toString();
    public String getMessageUrl = new StringBuffer(apiUrl).append("/member/getMessage/").toString();
    public String newGuideUrl = new StringBuffer(apiUrl).append("/home/newguird").toString();
    public String userGuideUrl = new StringBuffer(apiUrl).append("/home/userguird").toString();
    public String guideTeacherUrl = new StringBuffer(apiUrl).append("/common/guirdteacher").toString();
    public String joinPartnerUrl = new StringBuffer(apiUrl).append("/common/joinpartner").toString();
    /**
     * From here the paths group under /locallife and /cps, each still a plain apiUrl-based
     * constant with no parameters built in.
     */
    public String meituanRedPacketUrl = new StringBuffer(apiUrl).append("/locallife/meituanredpacket").toString();
    public String elmRedPacketUrl = new StringBuffer(apiUrl).append("/locallife/elmredpacket").toString();
    public String jdSearchUrl = new StringBuffer(apiUrl).append("/cps/jdsearch").toString();
    public String jdCategoryUrl = new StringBuffer(apiUrl).append("/cps/jdcategory").toString();
    public String jdJingxuanUrl = new StringBuffer(apiUrl).append("/cps/jdjingxuan").toString();
    public String jdCategoryProductUrl = new StringBuffer(apiUrl).append("/cps/jdcategoryproduct").toString();
    public String jdShareLinkUrl = new StringBuffer(apiUrl).append("/cps/jdsharelink").toString();

    public String pddSearchUrl = new StringBuffer(apiUrl).append("/cps/pddsearch").toString();
    public String pddCategoryUrl = new StringBuffer(apiUrl).append("/cps/pddcategory").toString();
    public String pddJingxuanUrl = new StringBuffer(apiUrl).append("/cps/pddjingxuan").toString();
    public String pddCategoryProductUrl = new StringBuffer(apiUrl).append("/cps/pddcategoryproduct").toString();
    public String pddShareLinkUrl = new StringBuffer(apiUrl).append("/cps/pddsharelink").toString();
    public String memberRightsUrl = new StringBuffer(apiUrl).append("/common/memberrights").toString();
    public String signInUrl = new StringBuffer(apiUrl).append("/common/signin").toString();

    public String activePartnerUrl = new StringBuffer(apiUrl).append("/common/activepartner").toString();

    public String verifyAccountUrl = new StringBuffer(apiUrl).append("/common/verifyAccount").toString();

    public String withdrawalAccountUrl = new StringBuffer(apiUrl).append("/common/withdrawalAccount").toString();

    public String watchGuideUrl = new StringBuffer(apiUrl).append("/common/watchguird").toString();


    /**
     * Placed between the share base and the invitation code, with nothing added after the code.
     */
    private String shareRegisterPath = "/#/register?shareCode=";
    public String getInviteUrl() {
        // With no logged-in user the code is empty, so the link ends at 'shareCode=' with no
        // value.
        BeanUser user = MyApplication.getInstance().getLoginUser();
        String userCode = user == null ? "" : user.getInvitationCode();

        String shareUrl = apiUrl;

        // A non-empty appShareLink replaces apiUrl as the base; e.g. an empty link and code AB12
        // give apiUrl + '/#/register?shareCode=AB12'.
        if (!StringUtils.isEmpty(UserDataManager.getInstance().appShareLink)) {
            shareUrl = UserDataManager.getInstance().appShareLink;
        }

        return shareUrl + shareRegisterPath + userCode;
    }

    private String goodsDetailPath = "/#/goodsDetail";
    /**
     * Builds a goods link the same way as getInviteUrl, with the id as a path segment: id 42, code
     * AB12 and no override link give apiUrl + '/#/goodsDetail/42?shareCode=AB12'.
     */
    public String getGoodsShareUrl(int id) {
        BeanUser user = MyApplication.getInstance().getLoginUser();
        String userCode = user == null ? "" : user.getInvitationCode();

        String shareUrl = apiUrl;
        if (!StringUtils.isEmpty(UserDataManager.getInstance().appShareLink)) {
            shareUrl = UserDataManager.getInstance().appShareLink;

        }
        // The id is written as decimal text, and shareCode follows the fragment path, so it is
        // part of the fragment rather than a server query.
        return shareUrl + goodsDetailPath + "/" + id + "?shareCode=" + userCode;
    }
}
