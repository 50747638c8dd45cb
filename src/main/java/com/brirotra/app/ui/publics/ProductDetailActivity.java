/*
 * Shows one product's group-buy detail, either for the group session now running or, when a past
 * session number is passed in, for that earlier session. onCreate reads the product id and
 * requests the product from the server. setDataFromServer stores the resulting BeanProduct and,
 * for a past session, first fetches that session's member list before building the screen.
 * initView fills the album banner, the prices, the join status, the buy button and the HTML
 * description from beanProduct. Click handling, sharing, collecting and buying all read that same
 * beanProduct, so none of them work until the server data has arrived.
 */
package com.brirotra.app.ui.publics;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.EventFinish;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.entity.JoinedMemberBean;
import com.brirotra.app.entity.ResultListJoin;
import com.brirotra.app.entity.ResultObjProduct;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.ui.moudle.home.adapter.HomeAutoBannerAdapter;
import com.brirotra.app.ui.moudle.home.holder.HomeAutoBannerHolder;
import com.brirotra.app.ui.publics.presenter.BuyPresenter;
import com.brirotra.app.ui.publics.util.CollectUtil;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.WeChatShareUtil;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.brirotra.app.widget.MyScrollView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zhpan.bannerview.BannerViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseServerActivity<ResultObjProduct> implements CollectUtil.CollectActionListener {
    /**
     * This is the intent extra key for the product id. onCreate reads it with a default of 0, and
     * any id of 0 or less closes the screen.
     */
    private static String paramName="productId";

    /**
     * Opens the current session. No lastGroupSession extra is sent, so onCreate reads -1.
     */
    public static void startDetail(BaseActivity mActivity, int id) {
        mActivity.transfer(ProductDetailActivity.class, id,paramName);
    }

    private static String lastGroupSessionParamName="lastGroupSession";

    /**
     * Opens a past session. onCreate reads the session number back from the extra and
     * setDataFromServer switches to past-session mode.
     */
    public static void startDetail(BaseActivity mActivity, int id,int lastGroupSession) {
        mActivity.transfer(ProductDetailActivity.class, id,paramName,lastGroupSession,lastGroupSessionParamName);
    }
    /**
     * The generated ProductDetailActivity$$ViewBinder fills these fields in onCreate. The views do
     * not exist before that call.
     */
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.vg_album)
    BannerViewPager<String, HomeAutoBannerHolder> vgAlbum;
    @Bind(R.id.tv_album_index)
    TextView tvAlbumIndex;
    @Bind(R.id.tv_group_price)
    TextView tvGroupPrice;
    @Bind(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @Bind(R.id.tv_group_history_index)
    TextView tvGroupHistoryIndex;
    @Bind(R.id.tv_back_money)
    TextView tvBackMoney;
    @Bind(R.id.tv_group_type)
    TextView tvGroupType;
    @Bind(R.id.tv_back_product_type)
    TextView tvBackProductType;
    @Bind(R.id.tv_back_money_type)
    TextView tvBackMoneyType;
    @Bind(R.id.tv_back_money_2)
    TextView tvBackMoney2;
    @Bind(R.id.tv_current_group)
    TextView tvCurrentGroup;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.ll_web)
    LinearLayout llWeb;
    @Bind(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @Bind(R.id.ll_pin_img)
    LinearLayout llPinImg;
    @Bind(R.id.tv_current_group_cha)
    TextView tvCurrentGroupCha;
    @Bind(R.id.btn_msg)
    LinearLayout btnMsg;
    @Bind(R.id.btn_collect)
    LinearLayout btnCollect;
    @Bind(R.id.btn_last)
    LinearLayout btnLast;
    @Bind(R.id.btn_buy)
    public TextView btnBuy;
    @Bind(R.id.btn_see_join)
    LinearLayout btnSeeJoin;
    @Bind(R.id.img_collect)
    ImageView imgCollect;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.ll_group_current)
    LinearLayout llGroupCurrent;
    @Bind(R.id.btn_see_last_group_member)
    LinearLayout btnSeeLastGroupMember;
    @Bind(R.id.scroll_view)
    MyScrollView scrollView;
    @Bind(R.id.btn_to_home)
    ImageView btnToHome;
    @Bind(R.id.btn_share_product)
    ImageView btnShareProduct;
    @Bind(R.id.btn_to_top)
    ImageView btnToTop;
    @Bind(R.id.img_vg_back)
    ImageView imgVgBack;

    /**
     * Holds the number of album pictures, set in initVg and read by the page callback to build the
     * "n/max" label.
     */
    private int max = 0;
    /**
     * A value of -1 means the current session. Any other value is the past session number, which
     * replaces the product's own session once the data arrives.
     */
    private int lastGroupSession;//是否是前几期
    /**
     * Created in onCreate after the detail request has been sent. initView and the buy click both
     * use it.
     */
    private BuyPresenter buyPresenter;
    public BeanProduct beanProduct;

    /**
     * Every case except btn_share_product and btn_to_top dereferences beanProduct without a null
     * check, so these branches depend on setDataFromServer having stored a product.
     */
    @OnClick({R.id.btn_share_product, R.id.btn_to_home, R.id.btn_see_join, R.id.btn_last, R.id.btn_msg, R.id.btn_buy, R.id.btn_collect,R.id.btn_see_last_group_member,R.id.btn_to_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_msg:
                if (isLogin()) {
                    WeChatShareUtil.getInstance().contactService(mActivity, beanProduct.getName() + "");
                } else {
                    transfer(LoginActivity.class, true, AppConstants.isFromMainKey);
                }
                break;
            case R.id.btn_collect:
                if (!isLogin()) {
                    transfer(LoginActivity.class, true, AppConstants.isFromMainKey);
                    return;
                }
                // The selected state of imgCollect stands for "already collected", so the request
                // asks for the opposite. onActionFinish later sets the icon to whatever state
                // CollectUtil reports.
                boolean selected = imgCollect.isSelected();
                CollectUtil.getInstance().collectRest(mActivity, String.valueOf(beanProduct.getId()), this, !selected);
                break;
            case R.id.btn_last:
                // Past sessions are counted down from the current one. For example, session 5
                // opens a new detail screen with lastGroupSession 4, and session 1 has nothing
                // before it.
                if (beanProduct.getGroupSession() == 1) {
                    doToast("当前商品首次开团");
                    return;
                }
                startDetail(mActivity, beanProduct.getId(), beanProduct.getGroupSession() - 1);
                break;
            case R.id.btn_buy:
                if (!isLogin()) {
                    transfer(LoginActivity.class, true, AppConstants.isFromMainKey);
                    return;
                }
                buyPresenter.buy();
                break;
            case R.id.btn_see_last_group_member:
            case R.id.btn_see_join:

                // Both member buttons build the same path. For example, product 12 with group type
                // 3 in session 5 gives "/12/3/5", passed under joinMemberUrlKey. In past-session
                // mode the session number has already been replaced by lastGroupSession.
                int id = beanProduct.getId();
                int groupType = beanProduct.getGroupType();
                int groupSession = beanProduct.getGroupSession();
                String urlPro = "/" + id + "/" + groupType + "/" + groupSession;
                this.transfer(JoinMemberListActivity.class, urlPro, AppConstants.joinMemberUrlKey);
                break;
            case R.id.btn_to_home:
                //主页
                EventBus.getDefault().post(new EventMsgHomeToPage());
                // The screen does not finish itself here. It posts EventFinish and relies on
                // subscribers to close the open screens.
                EventBus.getDefault().post(new EventFinish());
                break;
            case R.id.btn_to_top:
                //返回顶部
                scrollView.scrollTo(0,0);
                break;
            case R.id.btn_share_product:
                // Sharing uses imgVgBack as the image, which holds the first album picture once
                // initVg has run.
                if (beanProduct != null) {
                    WeChatShareUtil.getInstance().shareInviteWebpage(beanProduct.getId(), beanProduct.getName(), imgVgBack);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        // An intent without the extras gives id 0 and lastGroupSession -1, so a missing id goes to
        // error() and the screen closes.
        int id = getIntent().getIntExtra(paramName, 0);
        lastGroupSession = getIntent().getIntExtra(lastGroupSessionParamName, -1);
        if (id <= 0) {
            error();
            return;
        }
        // The detail URL is the configured prefix with the id appended, so id 12 appends "12". The
        // response comes back in setDataFromServer.
        getDataFromServer(UrlConfig.getInstance().productDetailUrl + id);
        buyPresenter = new BuyPresenter(this);
    }

    /**
     * Shows a toast and closes the screen. Both a bad id and a missing server response end up
     * here.
     */
    private void error() {
        doToast("");
        finish();
    }

    /**
     * Must only run after beanProduct has been set. It is called from setDataFromServer, or from
     * getLastJoinList's onFinish for a past session.
     */
    private void initView() {
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The button appears once the scroll passes one and a half screen heights. On a
                // 1920-pixel-high screen that means beyond 2880 pixels, and it hides again below
                // that.
                if (scrollY>getScreenHeight()*1.5){
                    btnToTop.setVisibility(View.VISIBLE);
                }else {
                    btnToTop.setVisibility(View.GONE);
                }
            }
        });

        if (AppConstants.isShowServiceButton) {
            btnMsg.setVisibility(View.VISIBLE);
        } else {
            btnMsg.setVisibility(View.GONE);
        }
        initVg(beanProduct);
        // The whole formatted group price is drawn at twice the normal size, because the span
        // covers the string from 0 to its full length.
        String s = TextUtil.formatTwoDecimals(beanProduct.getGroupPrice()) + "";
        SpanUtils.applyRelativeSizeRange(tvGroupPrice, s, 2f, 0, s.length());
        // Setting the flags replaces the paint's existing flags. That is why anti-aliasing is
        // added back alongside the strike-through.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        String originPrice = TextUtil.formatTwoDecimals(beanProduct.getOriginalPrice()) + "";
        tvOriginPrice.setText(originPrice + "");
        tvGroupHistoryIndex.setText(beanProduct.getGroupSession() + "");
        int groupType = beanProduct.getGroupType();
        String groupTypeText = groupType + "";
        // Only the group-type prefix is styled. For example, group type 3 gives "3 " followed by
        // the detail title, and the theme color and x_20px size cover just the "3".
        SpanUtils.applyCustomSpan(tvDetailTitle, groupTypeText + " " + beanProduct.getDetailTitle(), -1, getBaseColor(R.color.main_theme), (int) getResources().getDimension(R.dimen.x_20px), 0, groupTypeText.length());
        SpanUtils.applyRelativeSize(tvBackMoney, beanProduct.getMoneyBack() + "", 4 / 3f, 0);

        SpanUtils.applyColorRange(tvGroupType, groupType + "", getBaseColor(R.color.main_theme), 0, String.valueOf(groupType).length());
        // These two labels keep their text from the layout, and only their first character is
        // recolored.
        SpanUtils.applyColorRange(tvBackProductType, tvBackProductType.getText().toString(), getBaseColor(R.color.main_theme), 0, 1);
        SpanUtils.applyColorRange(tvBackMoneyType, tvBackMoneyType.getText().toString(), getBaseColor(R.color.main_theme), 0, 1);
        {
            // The cash-back amount is drawn in the theme color, at 5/3 size and in bold. All three
            // spans cover the whole amount.
            String moneyBack = TextUtil.formatTwoDecimals(beanProduct.getMoneyBack()) + "" + "";
            SpannableString text = new SpannableString(moneyBack + "");
            text.setSpan(new ForegroundColorSpan(getBaseColor(R.color.main_theme)), 0, moneyBack.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text.setSpan(new RelativeSizeSpan(5 / 3f), 0, moneyBack.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, moneyBack.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvBackMoney2.setText(text);
        }
        setJoinInfo();

        {
            // The button has two lines. Index 5 skips the four characters of "立即拼团" and the
            // newline, so the smaller, normal-weight span starts at "返¥" and runs to the end of
            // the amount.
            String buyText = "立即拼团\n返¥" + beanProduct.getMoneyBack() + "" + "";
            SpannableString text = new SpannableString(buyText);
            text.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.x_24px)), 5, buyText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.NORMAL), 5, buyText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            btnBuy.setText(text);
        }

        boolean collected = beanProduct.isCollected();
        imgCollect.setSelected(collected);

        WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");   //设置网页编码
        // The product's HTML body is wrapped in the imgShow.html asset before it is loaded into
        // the WebView.
        loadCss(beanProduct.getDetailMobileHtml());
        // The presenter receives the product last, once the rest of the screen has been filled.
        buyPresenter.initAttribute(beanProduct);
    }

    /**
     * Uses the group type as the number of members needed to form a group. A null member list
     * counts as zero members.
     */
    private void setJoinInfo() {
        List<JoinedMemberBean> joinedMember = beanProduct.getJoinedMember();
        int groupType = beanProduct.getGroupType();
        int size = 0;
        if (joinedMember != null) {
            size = joinedMember.size();
        }
        tvCurrentGroup.setText(size + "人正在拼团,可直接参与");
        // For example, group type 3 with one member gives "还差2人成团". The span from 2 to 2 plus the
        // digit count colors and enlarges just the "2".
        if (groupType == size) {
            tvCurrentGroupCha.setText("");
        } else {
            String missing = (groupType - size) + "";
            String s = "还差" + missing + "人成团";
            SpanUtils.applyColorAndSize(tvCurrentGroupCha, s, getBaseColor(R.color.main_theme),1.25F,2,2+missing.length());
        }
        //拼团成员头像
        if (joinedMember != null) {
            llPinImg.removeAllViews();
            // At most ten avatars are drawn. The first one uses its own layout params with no
            // margin, and the rest get the left margin from x_14px_fu.
            int shownCount = joinedMember.size() > 10 ? 10 : joinedMember.size();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    ((int) getResources().getDimension(R.dimen.x_54px), (int) getResources().getDimension(R.dimen.x_54px));
            LinearLayout.LayoutParams firstLayoutParams = new LinearLayout.LayoutParams
                    ((int) getResources().getDimension(R.dimen.x_54px), (int) getResources().getDimension(R.dimen.x_54px));
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.x_14px_fu), 0, 0, 0);
            for (int i = 0; i < shownCount; i++) {
                JoinedMemberBean joinedMemberBean = joinedMember.get(i);
                View view = View.inflate(mActivity, R.layout.item_image_join_header, null);
                ImageView image = view.findViewById(R.id.image);
                ImageLoadUtil.loadTransformedImage(mActivity, joinedMemberBean.getIcon(), image);
                if (i > 0) {
                    llPinImg.addView(view, layoutParams);
                } else {
                    llPinImg.addView(view, firstLayoutParams);
                }
            }
            // With more than ten members, one more header item is added with no image loaded into
            // it. It takes the margin rule of a non-first item whenever avatars are already
            // present.
            if (joinedMember.size() > 10) {
                View view = View.inflate(mActivity, R.layout.item_image_join_header, null);
                if (llPinImg.getChildCount() > 0) {
                    llPinImg.addView(view, layoutParams);
                } else {
                    llPinImg.addView(view, firstLayoutParams);
                }
            }
            if (getLoginUser() != null) {
                // The "already joined" check only runs for a logged-in user viewing the current
                // session. It compares each member's id with the login user's id.
                if (lastGroupSession == -1) {
                    boolean joined = false;
                    for (JoinedMemberBean bean : joinedMember) {
                        if (bean.getId() == getLoginUser().getId()) {
                            joined = true;
                            break;
                        }
                    }
                    if (joined) {
                        SpannableString text = new SpannableString("您已参与了该产品本期拼团\n 是否再拼一份?");
                        String pinyi = "";
                        text.setSpan(new ForegroundColorSpan(getBaseColor(R.color.main_theme)),
                                "您已参与了该产品本期拼团\n 是否再拼一份?".indexOf(pinyi),
                                "您已参与了该产品本期拼团\n 是否再拼一份?".length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // Confirming leaves the screen open, while cancelling finishes the
                        // activity.
                        DialogHelper.getInstance().showConfirmDialogWithCancel(mActivity, "", "", "", text, new DialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }, new DialogHelper.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                mActivity.finish();
                            }
                        });
                    }
                }
            }

        }
    }

    /**
     * setCanLoop means the banner wraps around after the last picture. create receives the raw
     * album list, which may be null.
     */
    private void initVg(BeanProduct beanProduct) {
        //Banner
        max = beanProduct.getAlbumPics() == null ? 0 : beanProduct.getAlbumPics().size();
        vgAlbum.setAutoPlay(true)
                .setIndicatorVisibility(View.GONE)
                .setAdapter(new HomeAutoBannerAdapter()).setCanLoop(true)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Normally the label shows position plus one over max, so position 1 of 4
                        // pictures shows "2/4". A position at or above max is shown as "max/max".
                        if (position >= max) {
                            tvAlbumIndex.setText(max + "/" + max);
                        } else
                            tvAlbumIndex.setText((position + 1) + "/" + max);
                    }
                })
                .create(beanProduct.getAlbumPics());
        // Before any page is selected the label reads "1/" followed by max, even when the album is
        // empty.
        tvAlbumIndex.setText("1" + "/" + max);


        // imgVgBack only gets an image when at least one album picture exists. The same view is
        // the share image.
        if (beanProduct.getAlbumPics() != null && beanProduct.getAlbumPics().size() > 0)
            ImageLoadUtil.loadImageWithPlaceholder(mActivity, beanProduct.getAlbumPics().get(0), imgVgBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner loop runs only while the screen is in the foreground: it starts in onResume
        // and stops in onPause.
        vgAlbum.startLoop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vgAlbum.stopLoop();
    }

    /**
     * The asset's bytes are decoded with the platform default charset, then the product HTML and
     * the closing body and html tags are appended after them. If opening or reading the asset
     * throws IOException, nothing is loaded into the WebView.
     */
    private void loadCss(String bodyHTML) {
        InputStream open = null;
        try {
            open = getResources().getAssets().open("imgShow.html");

            int length = open.available();
            // 创建字节数组
            byte[] buffer = new byte[length];
            open.read(buffer);
            open.close();
            String html = new String(buffer);
            Log.d("ProductDetailActivitsy", html);
            StringBuffer sb = new StringBuffer(html).append(bodyHTML).append("</body></html>");
            webview.loadDataWithBaseURL(null, sb.toString(), "text/html",
                    "UTF-8", null);
        } catch (IOException e) {
        }
    }

    @Override
    protected void setDataFromServer(ResultObjProduct response) {
        // A null response, or a response with no data, closes the screen through error().
        if (response == null || response.getData() == null) {
            error();
        } else {
            beanProduct = response.getData();
            // In past-session mode the buy bar and the current-group row are hidden, and the
            // past-member button is shown. The product's session and member list are then replaced
            // before the past members are fetched.
            if (lastGroupSession != -1) {
                llBottom.setVisibility(View.GONE);
                btnSeeLastGroupMember.setVisibility(View.VISIBLE);
                llGroupCurrent.setVisibility(View.GONE);
                beanProduct.setGroupSession(lastGroupSession);
                // Clearing the list first means setJoinInfo counts zero members whenever the fetch
                // fails or returns an empty list.
                beanProduct.setJoinedMember(new ArrayList<>());
                getLastJoinList();
            } else
                initView();
        }
    }

    //获取上一届团员
    private void getLastJoinList() {
        // The request path is the joined-list URL followed by the product id, group type and
        // session. Because the session was overwritten in setDataFromServer, this asks for the
        // past session's members.
        OkGo.<ResultListJoin>get(UrlConfig.getInstance().joinedListUrl + "/" + beanProduct.getId() + "/" + beanProduct.getGroupType() + "/" + beanProduct.getGroupSession()).execute(new ResultCallback<ResultListJoin>() {
            @Override
            public void onSuccess(Response<ResultListJoin> response) {
                ResultListJoin body = response.body();
                // The member list is replaced only when the body holds at least one member.
                // Otherwise the empty list set earlier stays.
                if (body != null && body.getData() != null && body.getData().size() > 0) {
                    beanProduct.setJoinedMember(body.getData());
                }
            }

            @Override
            public void onError(Response<ResultListJoin> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // initView runs here after both success and error, so the screen is always built
                // once the request ends.
                initView();
            }
        });
    }

    @Override
    public void onActionFinish(boolean selected) {
        imgCollect.setSelected(selected);
    }
}
