/*
 * Lists the shopping platforms shown on the money-making screen, each constant bundling the
 * resource ids and endpoint URLs that screen needs for that platform. The JD and PDD constants
 * read their URLs from the UrlConfig singleton when the enum class is first loaded; the Taobao and
 * Tmall constants carry only a title and header image.
 */
package com.brirotra.app.ui.moudle.makemoney.cons;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;

/**
 * 赚钱页面的平台类型
 *
 */
public enum PlatformType {

    /**
     * Each URL is copied from UrlConfig once, at enum initialization, so a later reassignment of a
     * UrlConfig field is not seen here.
     */
    PLATFORM_JD(UrlConfig.getInstance().jdSearchUrl,R.string.platform_jd, R.drawable.ic_make_money_jd,R.drawable.ic_jd_smal, UrlConfig.getInstance().jdJingxuanUrl,UrlConfig.getInstance().jdCategoryUrl,UrlConfig.getInstance().jdCategoryProductUrl,UrlConfig.getInstance().jdShareLinkUrl,R.drawable.ic_platform_jd_top, R.dimen.x_412px),
    PLATFORM_PDD(UrlConfig.getInstance().pddSearchUrl,R.string.platform_pdd, R.drawable.ic_make_money_pdd,R.drawable.ic_pdd_smal, UrlConfig.getInstance().pddJingxuanUrl,UrlConfig.getInstance().pddCategoryUrl,UrlConfig.getInstance().pddCategoryProductUrl,UrlConfig.getInstance().pddShareLinkUrl,R.drawable.ic_platform_pdd_top, R.dimen.x_352px),
    /**
     * Built with the short constructor, so searchUrl is empty, smallDrawableRes stays -1, the
     * other URL fields stay empty, and the top background and height ids are 0.
     */
    PLATFORM_TB("",R.string.platform_tb, R.drawable.ic_make_money_taobao),
    PLATFORM_TIANMAO("",R.string.platform_tianmao, R.drawable.ic_make_money_tianmao),
    ;

    public int platformTopBgRes;//顶部背景图片
    /**
     * Holds a dimen resource id, not a pixel value, so it must be resolved through resources
     * before use.
     */
    public int platformTopHeightDimen;//顶部高度

    /**
     * 分类一级精选-图标
     */
    public int smallDrawableRes =-1;
    /**
     * 分类一级精选-名称
     */
    public String cateGoryFirstTitle = "精选";
    /**
     * 分类一级精选-链接
     */
    public String cateGoryFirstUrl="";
    /**
     * 分类页链接
     */
    public String cateGoryUrl="";
    /**
     * 分类页，商品数据
     */
    public String productUrl="";
    /**
     * 跳转链接
     */
    public String jumpUrl = "";


    /**
     * 搜索列表
     */
    public String searchUrl;
    /**
     * 分类页标题名称
     */
    public int titleRes;
    /**
     * 分类页标题背景图片
     */
    public int drawableRes;

    /**
     * Field initializers run before this body, so the passed values replace the defaults;
     * cateGoryFirstTitle is never passed and keeps its default for every constant.
     */
    PlatformType(String searchUrl,int titleRes, int drawableRes,int smallDrawableRes,String cateGoryFirstUrl, String cateGoryUrl,String productUrl,String jumpUrl,int platformTopBgRes, int platformTopHeightDimen) {
        this.platformTopBgRes = platformTopBgRes;
        this.platformTopHeightDimen = platformTopHeightDimen;
        this.cateGoryFirstUrl = cateGoryFirstUrl;
        this.productUrl = productUrl;
        this.cateGoryUrl = cateGoryUrl;
        this.smallDrawableRes = smallDrawableRes;
        this.searchUrl = searchUrl;
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.jumpUrl = jumpUrl;
    }

    /**
     * Sets only the search URL, title and header image; every other field keeps its initializer
     * value or the int default of 0.
     */
    PlatformType(String searchUrl,int titleRes, int drawableRes) {
        this.searchUrl = searchUrl;
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }
}
