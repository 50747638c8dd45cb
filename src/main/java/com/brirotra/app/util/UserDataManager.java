/*
 * Keeps the logged-in member's server data in one process-wide instance and merges it into the
 * login user held by MyApplication. refreshAll fires three independent OkGo GET requests, for
 * member rights, member detail and home settings, whose answers may come in any order;
 * refreshMakeMoney chains a deposit request before a member rights request. Each successful answer
 * is copied into a field here and, for user data, into the login user, which is then saved.
 * Callers learn of completion only through RefreshListener, not through return values.
 */
package com.brirotra.app.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanHomeSetting;
import com.brirotra.app.entity.BeanMakeMoney;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.BeanUserDetail;
import com.brirotra.app.entity.BeanVipUpDetail;
import com.brirotra.app.entity.ResultHomeSetting;
import com.brirotra.app.entity.ResultMakeMoney;
import com.brirotra.app.entity.ResultUserDetail;
import com.brirotra.app.entity.ResultVipUpDetail;
import com.brirotra.app.ui.MyApplication;

public class UserDataManager {

    /**
     * Created lazily by getInstance; every later call returns the same object.
     */
    private static UserDataManager instance;
    /**
     * Last member rights data passed to saveVipUpDetail; null until the first one, and kept even
     * when no user is logged in.
     */
    public BeanVipUpDetail vipUpDetail;
    /**
     * Set from the home settings answer in refreshAll; null until that answer has data.
     */
    public BeanHomeSetting homeSetting;

    /**
     * Starts as an empty bean, so getInviteNewSetting returns non-null until a caller sets null.
     */
    BeanHomeSetting.InviteNewSettingBean inviteNewSetting = new BeanHomeSetting.InviteNewSettingBean();


    /**
     *  分享链接
     */
    public String appShareLink = "";

    public static UserDataManager getInstance() {
        if (instance == null) {
            synchronized (UserDataManager.class) {
                if (instance == null) {
                    instance = new UserDataManager();
                }
            }
        }
        return instance;
    }

    public void setInviteNewSetting(BeanHomeSetting.InviteNewSettingBean inviteNewSetting) {
        this.inviteNewSetting = inviteNewSetting;
    }

    public BeanHomeSetting.InviteNewSettingBean getInviteNewSetting() {
        return inviteNewSetting;
    }

    /**
     * 刷新所有的数据
     */
    public void refreshAll(final RefreshListener refreshListener){
           //更新 会员专区里面的信息
        OkGo.<ResultVipUpDetail>get(UrlConfig.getInstance().memberRightsUrl)
                .execute(new ResultCallback<ResultVipUpDetail>() {
                    @Override
                    public void onSuccess(Response<ResultVipUpDetail> response) {
                        ResultVipUpDetail resultVipUpDetail = response.body();

                        // Only a null body or null data is rejected here; unlike the detail
                        // request, isSuccess is not checked.
                        if (resultVipUpDetail == null || resultVipUpDetail.getData() == null) {
                            return ;
                        } else {
                            saveVipUpDetail(resultVipUpDetail.getData());
                        }
                    }
                });

        // The listener is tied to this request alone: it runs when the member detail answer
        // succeeds with data, possibly before or after the other two answers, and never when this
        // request fails.
        OkGo.<ResultUserDetail>get(UrlConfig.getInstance().memberDetailUrl)
                .execute(new ResultCallback<ResultUserDetail>() {
                    @Override
                    public void onSuccess(Response<ResultUserDetail> response) {
                        ResultUserDetail resultUserDetail = response.body();
                        if (resultUserDetail == null || !resultUserDetail.isSuccess() || resultUserDetail.getData() == null) {
                            return;
                        }
                        saveUserDetail(resultUserDetail);
                        if (refreshListener != null) {
                            refreshListener.onRefreshComplete();
                        }
                    }
                });

        OkGo.<ResultHomeSetting>get(UrlConfig.getInstance().homeSettingsUrl)
                .execute(new ResultCallback<ResultHomeSetting>() {
                    @Override
                    public void onError(Response<ResultHomeSetting> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<ResultHomeSetting> response) {
                        ResultHomeSetting resultHomeSetting = response.body();
                        // homeSetting is replaced whenever data is present; appShareLink changes
                        // only for a non-empty link, so a blank link keeps the previous one.
                        if (resultHomeSetting.getData() != null) {
                            UserDataManager.this.homeSetting = resultHomeSetting.getData();
                            //分享链接非空限制
                            if (!StringUtils.isEmpty(UserDataManager.this.homeSetting.getAppShareLink())){
                                UserDataManager.this.appShareLink = UserDataManager.this.homeSetting.getAppShareLink();
                            }
                        }
                    }
                });

    }


    /**
     * Requires non-null data in the result, which is not checked here. An answer that comes after
     * the user logged out updates nothing.
     */
    public    void saveUserDetail(ResultUserDetail resultUserDetail){
        BeanUserDetail beanUserDetail = resultUserDetail.getData();
        //更新登陆的人的信息
        BeanUser beanUser = MyApplication.getInstance().getLoginUser();
        if (beanUser == null) {
            return;
        }

        //更新新人专区领取时间
        beanUser.setNewGiftTime(beanUserDetail.getNewGiftTime());
        beanUser.setMobile(beanUserDetail.getMobile());
        beanUser.setIcon(beanUserDetail.getIcon());
        beanUser.setUsername(beanUserDetail.getUsername());
        beanUser.setPid(beanUserDetail.getPid());
        beanUser.setBalance(beanUserDetail.getBalance());
        beanUser.setLocation(beanUserDetail.getLocation());//归属地
        beanUser.setLocationStr(beanUserDetail.getLocationStr());
        beanUser.setRedBalance(beanUserDetail.getRedBalance());
        beanUser.setGroupBalance(beanUserDetail.getGroupBalance());
        beanUser.setPlatformBalance(beanUserDetail.getPlatformBalance());//平台收益：
        beanUser.setInvitationCode(beanUserDetail.getInvitationCode());
        //其他
        beanUser.setLevel(beanUserDetail.getLevel());
        // Level, set just above, and the totals below are also written by saveVipUpDetail, so when
        // refreshAll's answers race, the value saved last wins.
        beanUser.setIsPartner(beanUserDetail.getIsPartner());
        beanUser.setIsPayPassword(beanUserDetail.isIsPayPassword());
        // Totals overwrite the stored value only when positive: a stored 12.5 with an answer of 0
        // stays 12.5, while an answer of 3 replaces it.
        if (beanUserDetail.getTotalGroupProfit() > 0) {
            beanUser.setTotalGroupProfit(beanUserDetail.getTotalGroupProfit()); //团队收益
        }
        if (beanUserDetail.getTotalRedPackage() > 0) {
            beanUser.setTotalRedPackage(beanUserDetail.getTotalRedPackage());
        }
        if (beanUserDetail.getTotalInterestProfit() >0) {
            beanUser.setTotalInterestProfit(beanUserDetail.getTotalInterestProfit());//个人收益
        }
            // The login user object was changed in place above; this hands it to
            // MyApplication.saveUser.
            MyApplication.getInstance().saveUser(beanUser);
    }


    /**
     * Nothing calls listener when the deposit request fails or returns no data; it runs only
     * through the nested request's onFinish.
     */
    public void refreshMakeMoney(RefreshListener listener) {
        OkGo.<ResultMakeMoney>get(UrlConfig.getInstance().memberDepositUrl)
                .execute(new ResultCallback<ResultMakeMoney>() {
                    @Override
                    public void onSuccess(Response<ResultMakeMoney> response) {
                        ResultMakeMoney resultMakeMoney = response.body();
                        // isSuccess and non-null data are both required before anything is saved
                        // or the second request is made.
                        if (resultMakeMoney == null || !resultMakeMoney.isSuccess() || resultMakeMoney.getData() == null) {
                            return;
                        }
                        saveMakeMoney(resultMakeMoney);

                        // The deposit answer carries no interest; the member rights answer stores
                        // it, and the listener runs once that answer has come or failed.
                        OkGo.<ResultVipUpDetail>get(UrlConfig.getInstance().memberRightsUrl)
                                .execute(new ResultCallback<ResultVipUpDetail>() {
                                    @Override
                                    public void onSuccess(Response<ResultVipUpDetail> response) {
                                        if (response.body() != null && response.body().getData() != null) {
                                            saveVipUpDetail(response.body().getData());
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (listener != null) {
                                            listener.onRefreshComplete();
                                        }
                                    }
                                });
                    }
                });
    }


    /**
     * An answer that comes after the user logged out updates nothing.
     */
    private void saveMakeMoney(ResultMakeMoney resultMakeMoney) {
        //更新登陆的人的信息
        final BeanUser beanUser = MyApplication.getInstance().getLoginUser();
        if (beanUser == null) {
            return;
        }
        // The caller has already rejected null data, so this check passes there; with null data
        // the user would be saved unchanged.
        BeanMakeMoney beanMakeMoney = resultMakeMoney.getData();
        if (beanMakeMoney != null) {
            beanUser.setDeposit(beanMakeMoney.getDeposit());
            beanUser.setDepositProfitTotal(beanMakeMoney.getDepositProfitTotal());
            beanUser.setAnnualizedRate(beanMakeMoney.getAnnualizedRate());
            beanUser.setTodayProfit(beanMakeMoney.getTodayProfit());
            beanUser.setSpendingPower(beanMakeMoney.getSpendingPower());
            beanUser.setTeamFraction(beanMakeMoney.getTeamFraction());
            beanUser.setActiveFraction(beanMakeMoney.getActiveFraction());
            beanUser.setFirstChild(beanMakeMoney.getFirstChild());
            beanUser.setSecondChild(beanMakeMoney.getSecondChild());
            beanUser.setConsumptionTimes(beanMakeMoney.getConsumptionTimes());
            beanUser.setShoppingJoin(beanMakeMoney.getShoppingJoin());
        }
        //存入本地存储
        MyApplication.getInstance().saveUser(beanUser);
    }


    /**
     * 保存会员专区（更新的信息）
     */
    public void saveVipUpDetail(BeanVipUpDetail beanVipUpDetail){
        // Cached before the login check, so the field is set even with no user logged in; callers
        // pass only non-null data, which the getters below need.
        this.vipUpDetail = beanVipUpDetail;
        //更新登陆的人的信息
        BeanUser beanUser = MyApplication.getInstance().getLoginUser();
        if (beanUser != null) {
            beanUser.setInterestProfit(beanVipUpDetail.getInterestProfit());
            beanUser.setLevel(beanVipUpDetail.getLevel());
            beanUser.setPartner(beanVipUpDetail.getPartner());
            // As in saveUserDetail, a zero or negative total keeps the stored one.
            if (beanVipUpDetail.getTotalGroupProfit() > 0) {
                beanUser.setTotalGroupProfit(beanVipUpDetail.getTotalGroupProfit());//团队总收益
            }
            if (beanVipUpDetail.getTotalRedPackage() > 0) {
                beanUser.setTotalRedPackage(beanVipUpDetail.getTotalRedPackage());
            }
            if (beanVipUpDetail.getTotalInterestProfit() > 0) {
                beanUser.setTotalInterestProfit(beanVipUpDetail.getTotalInterestProfit());
            }
            MyApplication.getInstance().saveUser(beanUser);
        }
    }





    /**
     * 数据就绪，刷新界面的 回调
     */
    public interface RefreshListener {
        /**
         * Called at most once per refresh, and only on the paths described in refreshAll and
         * refreshMakeMoney.
         */
        void onRefreshComplete();
    }

}
