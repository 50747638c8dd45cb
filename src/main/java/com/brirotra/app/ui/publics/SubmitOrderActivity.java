/*
 * Runs the order confirmation and payment screen for one group-buy product. start packs the
 * product, the chosen attribute and its price into an Intent, and onCreate reads them back.
 * initView then fills the address, price and balance views and pre-selects a payment option.
 * Submitting opens a confirmation dialog, after which switchPayType either posts the order
 * straight away (zfb, WeChat) or first asks for a pay password (balance). A successful payment
 * reaches startNewActivity by one of three routes: the balance response, the Alipay result posted
 * to mHandler, or a stored preference flag that onResume reads.
 */
package com.brirotra.app.ui.publics;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityStringCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanAddress;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.entity.BeanPayJson;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.BeanWeiChat;
import com.brirotra.app.entity.PayResult;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.entity.ResultOrder;
import com.brirotra.app.entity.ResultWeiChatPay;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.ui.moudle.person.AddressListActivity;
import com.brirotra.app.ui.moudle.person.ChangePayPwdActivity;
import com.brirotra.app.ui.moudle.person.PintuanDetailActivity;
import com.brirotra.app.util.DefaultAddressStore;
import com.brirotra.app.util.WeChatShareUtil;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.SpUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.CustomProgressDilaog;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.brirotra.app.widget.PassWordLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;
import java.util.Map;

public class SubmitOrderActivity extends BaseServerActivity<ResultObject> {

    /**
     * Both fields start empty, but onCreate replaces them with getStringExtra, which yields null
     * if the launcher left the extra out. toPay sends them unchanged as sellAttributeId and
     * attributeString.
     */
    private String attributeSize = "";
    private String attributeId = "";
    @Bind(R.id.tv_product_attribute_size)
    TextView tvProductAttributeSize;
    @Bind(R.id.check_zfb)
    CheckBox checkZfb;
    @Bind(R.id.btn_zfb)
    LinearLayout btnZfb;
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_status_location)
    ImageView imgStatusLocation;
    @Bind(R.id.tv_address_name)
    TextView tvAddressName;
    @Bind(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @Bind(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @Bind(R.id.btn_exit_address)
    RelativeLayout btnExitAddress;
    @Bind(R.id.btn_add_address)
    LinearLayout btnAddAddress;
    @Bind(R.id.img_product_icon)
    ImageView imgProductIcon;
    @Bind(R.id.card_product_icon)
    CardView cardProductIcon;
    @Bind(R.id.tv_product_price)
    TextView tvProductPrice;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.edit_product_node)
    EditText editProductNode;
    @Bind(R.id.check_balance)
    CheckBox checkBalance;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.btn_balance)
    LinearLayout btnBalance;
    @Bind(R.id.check_weichat)
    CheckBox checkWeichat;
    @Bind(R.id.btn_weichat)
    LinearLayout btnWeichat;
    @Bind(R.id.tv_teshu)
    TextView tvTeshu;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.tv_product_total_price)
    TextView tvProductTotalPrice;
    @Bind(R.id.tv_product_advance_price)
    TextView tvProductAdvancePrice;
    @Bind(R.id.tv_product_red_packet)
    TextView tvProductRedPacket;
    /**
     * passLayout and tvPayMoney are created together with payDilaog and reused each time that
     * dialog opens again.
     */
    PassWordLayout passLayout;
    /**
     * This is 0 when the extra is missing. getPayPrice treats any value of 0 or less as "use the
     * group price".
     */
    double attributePrice;
    private Dialog payDilaog;
    TextView tvPayMoney;
    private BeanProduct beanProduct;
    /**
     * Stays null until a default address is found or the user picks one. showHintDialog stops
     * while it is null, and toPay relies on that check.
     */
    BeanAddress submitAddress = null;
    /**
     * This request code is matched in onActivityResult to recognise the address picker's result.
     */
    int requestNewAddress = 111;//地址的选择框
    Dialog dialog;
    /**
     * Set only from a zfb or WeChat order response. onResume, mHandler and showDiffDialog read it
     * to open the order detail or show the group numbers.
     */
    private BeanOrder currentPlatformOrder;
    private CustomProgressDilaog dialog1;

    /**
     * The extra keys must match the ones onCreate reads. A salePrice of 0 or less makes the screen
     * fall back to the product's group price.
     */
    public static void start(BaseActivity context, BeanProduct product, String attributeId, String attributeString, double salePrice) {
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra(AppConstants.productDetailKey, product);
        intent.putExtra("PRODUCT_ATTRIBUTE_ID", attributeId);
        intent.putExtra("PRODUCT_ATTRIBUTE_SIZE", attributeString);
        intent.putExtra("PRODUCT_ATTRIBUTE_PRICE", salePrice);
        context.startActivitys(intent, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        ButterKnife.bind(this);
        beanProduct = (BeanProduct) getIntent().getSerializableExtra(AppConstants.productDetailKey);
        attributeId = getIntent().getStringExtra("PRODUCT_ATTRIBUTE_ID");
        attributeSize = getIntent().getStringExtra("PRODUCT_ATTRIBUTE_SIZE");
        // The default of 0 here triggers that group-price fallback in getPayPrice.
        attributePrice = getIntent().getDoubleExtra("PRODUCT_ATTRIBUTE_PRICE", 0d);
        //设置微信支付失败
        SpUtil.putBoolean(mActivity, AppConstants.weichatSuccessKey, false);
        // The flag is reset before this check, so a true value left by an earlier payment cannot
        // trigger onResume's redirect once this screen creates its own order. Without a product
        // every price and request below would fail, so the screen closes before initView runs.
        if (beanProduct == null) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        //先判断是否有默认地址
        BeanAddress address = DefaultAddressStore.getDefaultAddress();
        if (address != null) {
            this.submitAddress = address;
            setAddressUI();
        } else {
            btnAddAddress.setVisibility(View.VISIBLE);
            btnExitAddress.setVisibility(View.GONE);
        }
        // Every price label and the order total use getPayPrice, so they all show the same figure.
        // For example, attributePrice 59.9 shows ¥59.9 in each of them.
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, beanProduct.getPic(), imgProductIcon);
        tvProductName.setText(beanProduct.getName());
        tvProductPrice.setText("¥" + getPayPrice());
        tvProductTotalPrice.setText("¥" + getPayPrice());
        tvProductAdvancePrice.setText("¥" + getPayPrice());
        tvProductRedPacket.setText("+¥" + beanProduct.getMoneyBack());
        tvBalance.setText("可用：￥" + getLoginUser().getBalance());
        tvOrderPrice.setText("¥" + getPayPrice());
        tvOrderNum.setText("(共1件)");
        //根据余额情况选择默认支付方式
        if (getPayPrice() > getLoginUser().getBalance()) {
            // performClick runs the same onClick as a user tap, so exactly one checkbox ends up
            // checked. For example, price 99.0 with balance 50.0 selects zfb, while price 30.0
            // with balance 50.0 selects balance.
            btnZfb.performClick();//余额不足支付宝支付
        } else {
            btnBalance.performClick();
        }
        tvProductAttributeSize.setText(attributeSize);
    }

    /**
     * Returns the attribute price when it is positive, otherwise the product's group price. Every
     * displayed amount, the balance check and the payAmount sent by toPay come from this one
     * method.
     */
    private double getPayPrice() {
        return attributePrice > 0 ? attributePrice : beanProduct.getGroupPrice();
    }

    //显示地址信息
    private void setAddressUI() {
        btnAddAddress.setVisibility(View.GONE);
        btnExitAddress.setVisibility(View.VISIBLE);
        tvAddressName.setText(submitAddress.getName());
        tvAddressPhone.setText(submitAddress.getTel());
        // Province, city and county are separated by spaces, but county and the detail line are
        // joined with no space. toPay builds receiverAddress the same way.
        tvAddressDetail.setText(submitAddress.getProvince() + " " + submitAddress.getCity() + " " +
                submitAddress.getCounty() + submitAddress.getAddressDetail());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's result with RESULT_OK replaces the address. A cancelled pick,
        // or a result whose address extra is null, keeps the current one.
        if (requestCode == requestNewAddress && resultCode == RESULT_OK) {
            Serializable isReturnAddress = data.getSerializableExtra(AppConstants.isReturnAddressKey);
            if (isReturnAddress != null) {
                BeanAddress address = (BeanAddress) isReturnAddress;
                this.submitAddress = address;
                setAddressUI();
            }
        }
    }

    /**
     * BaseServerActivity requires this callback. This screen makes its own request in toPay and
     * leaves the body empty.
     */
    @Override
    protected void setDataFromServer(ResultObject resultObject) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The redirect needs both an order created by the zfb or WeChat path and the stored flag
        // set to true. A return with the flag still false leaves the user on this screen.
        if (currentPlatformOrder != null) {
            boolean isPay = SpUtil.getBooleanWithDefault(mActivity, AppConstants.weichatSuccessKey, false);
            if (isPay) {
                startNewActivity(currentPlatformOrder);
            }
        }
    }

    /**
     * The three pay-option cases keep exactly one checkbox checked. btn_balance leaves the
     * previous choice unchanged when the price exceeds the balance.
     */
    @OnClick({R.id.btn_exit_address, R.id.btn_add_address, R.id.btn_zfb, R.id.btn_balance, R.id.btn_weichat, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exit_address:
            case R.id.btn_add_address:
                // Both address rows open AddressListActivity with requestNewAddress, and the
                // picked address comes back through onActivityResult.
                transfer(AddressListActivity.class, true, AppConstants.isReturnAddressKey, requestNewAddress);
                break;
            case R.id.btn_zfb:
                checkBalance.setChecked(false);
                checkWeichat.setChecked(false);
                checkZfb.setChecked(true);
                break;
            case R.id.btn_balance:
                if (getPayPrice() > getLoginUser().getBalance()) {
                    doToast("账户余额不足");
                } else {
                    checkBalance.setChecked(true);
                    checkWeichat.setChecked(false);
                    checkZfb.setChecked(false);
                }
                break;
            case R.id.btn_weichat:
                checkBalance.setChecked(false);
                checkWeichat.setChecked(true);
                checkZfb.setChecked(false);
                break;
            case R.id.btn_submit:
                showHintDialog();
                break;
        }
    }

    /**
     * 输入支付密码
     */
    private void showInputPayPwdDialog() {
        // The dialog is built only on the first call. Later calls refresh the amount text and
        // clear any digits left from the last attempt before showing it again.
        if (payDilaog == null) {
            View dialogContent = View.inflate(mActivity, R.layout.dialog_pay, null);
            tvPayMoney = (TextView) dialogContent.findViewById(R.id.tv_pay_money);
            passLayout = (PassWordLayout) dialogContent.findViewById(R.id.passLayout);
            dialogContent.findViewById(R.id.btn_set).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pwd = passLayout.getPassString();
                    if (StringUtils.isEmpty(pwd)) {
                        doToast("请输入支付密码");
                        return;
                    }
                    // An empty password and any non-empty password shorter than six characters are
                    // both rejected. Length above six is not checked here.
                    if (pwd.length() < 6) {
                        doToast("密码长度不对");
                        return;
                    }
                    // The dialog is dismissed before toPay so that it is gone while the request's
                    // "支付中" progress is shown.
                    payDilaog.dismiss();
                    toPay(pwd);
                }
            });
            dialogContent.findViewById(R.id.btn_forgot_password).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //转到修改密码页面
                    transfer(ChangePayPwdActivity.class);
                    payDilaog.dismiss();
                }
            });
            dialogContent.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDilaog.dismiss();
                }
            });
            tvPayMoney.setText("付款" + getPayPrice() + "元");
            payDilaog = DialogHelper.getInstance().createDialog(mActivity, dialogContent, getBaseDimension(R.dimen.x_700px));
        } else {
            tvPayMoney.setText("付款" + getPayPrice() + "元");
            passLayout.removeAllPwd();
            DialogHelper.getInstance().showDialog(mActivity, payDilaog, getBaseDimension(R.dimen.x_700px));
        }
    }

    /**
     * Payment gate: an address must be set, then the user must tick the agreement checkbox in a
     * full-screen-height dialog before switchPayType runs.
     */
    private void showHintDialog() {
        if (submitAddress == null) {
            doToast("请选择收货地址");
            return;
        }
        View dialogContent = View.inflate(mActivity, R.layout.dialog_buy_confirom, null);
        CheckBox checkBox = (CheckBox) dialogContent.findViewById(R.id.check_rule);
        TextView textView = dialogContent.findViewById(R.id.tv_msg);
        String msg = textView.getText().toString().trim();
        // The phrase is found with indexOf in the layout's own text and coloured from that index
        // to that index plus the phrase length.
        SpanUtils.applyColor(textView, getBaseColor(R.color.main_theme), msg.indexOf("暂不支持退货"), msg.indexOf("暂不支持退货") + "暂不支持退货".length());
        // The lambdas read the dialog field when they run, so they act on the dialog assigned at
        // the bottom of this method.
        dialogContent.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());
        dialogContent.findViewById(R.id.btn_rule).setOnClickListener(view -> {
            transfer(SellerServiceActivity.class);
        });
        dialogContent.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (!checkBox.isChecked()) {
                doToast("请阅读并同意《拼购专区售后协议》");
            } else {
                dialog.dismiss();
                switchPayType();
            }
        });
        // Each submit builds a new confirmation dialog and overwrites the field with it.
        dialog = DialogHelper.getInstance().createDialog(mActivity, dialogContent, getScreenHeight());
    }

    /**
     * zfb and WeChat go straight to toPay with an empty password. Balance needs a pay password to
     * be set and a balance of at least the price.
     */
    public void switchPayType() {
        // If no checkbox is checked, neither branch runs and nothing happens.
        if (checkWeichat.isChecked() || checkZfb.isChecked()) {
            toPay("");
        } else if (checkBalance.isChecked()) {
            if (getLoginUser().getIsPayPassword()) {
                // The balance is checked again here, because it can differ from the value used
                // when the option was selected.
                if (getLoginUser().getBalance() >= getPayPrice()) {
                    showInputPayPwdDialog();
                } else {
                    doToast("余额不足");
                }
            } else {
                DialogHelper.getInstance().showSimpleConfirmDialog(mActivity, "温馨提示", "立即设置", "支付需设置交易密码，请先设置", new DialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        transfer(ChangePayPwdActivity.class);
                    }
                });
            }
        }
    }

    /**
     * payType comes from whichever checkbox is checked: zfb gives 1, WeChat gives 2, balance gives
     * 3, and it stays 1 when none is checked. Balance also switches the url to payOrderUrl and
     * adds payPassword and payAmount. The other two types post to confirmOrderUrl without those
     * fields.
     */
    private void toPay(String pwd) {
        Map<String, String> map = ParamMapBuilder.getInstance().createStringParam("groupType", String.valueOf(beanProduct.getGroupType()));
        String url = UrlConfig.getInstance().confirmOrderUrl;
        int payType = 1;
        if (checkZfb.isChecked()) {
            payType = 1;
        }
        if (checkWeichat.isChecked()) {
            payType = 2;
        }
        if (checkBalance.isChecked()) {
            payType = 3;
            map.put("payPassword", pwd);
            //请求余额全付接口
            map.put("payAmount", String.valueOf(getPayPrice()));
            url = UrlConfig.getInstance().payOrderUrl;
        }
        // The note is trimmed and sent even when it is empty.
        String nodeString = editProductNode.getText().toString().trim();
        map.put("productId", beanProduct.getId() + "");
        map.put("groupSession", beanProduct.getGroupSession() + "");
        map.put("sellAttributeId", attributeId);
        map.put("attributeString", attributeSize);
        map.put("receiverName", submitAddress.getName());
        map.put("phone", submitAddress.getTel());
        map.put("proviceName", submitAddress.getProvince());
        map.put("cityName", submitAddress.getCity());
        map.put("countyName", submitAddress.getCounty());
        map.put("detailAddress", submitAddress.getAddressDetail());
        map.put("receiverAddress", submitAddress.getProvince() + " " + submitAddress.getCity() + " " + submitAddress.getCounty() + submitAddress.getAddressDetail());
        map.put("payType", String.valueOf(payType));
        map.put("clientSource", "3");
        map.put("note", nodeString);
        // The map is posted as a JSON body with caching off. The callback decides how to parse the
        // reply from the checkboxes' state when the reply arrives.
        OkGo.<String>post(url).upJson(JsonUtil.getInstance().toJson(map)).cacheMode(CacheMode.NO_CACHE).execute(new ActivityStringCallback(mActivity, "支付中") {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                if (StringUtils.isEmpty(s)) {
                    serverError();
                } else {
                    if (checkWeichat.isChecked() || checkZfb.isChecked()) {
                        ResultWeiChatPay resultRegister = JsonUtil.getInstance().fromJson(s, ResultWeiChatPay.class);
                        if (resultRegister != null && resultRegister.isSuccess() && resultRegister.getData() != null) {
                            BeanWeiChat data = resultRegister.getData();
                            // The order is stored before branching so that showDiffDialog,
                            // mHandler and onResume can all reach it.
                            currentPlatformOrder = data.getOrder();
                            //判断两次订单是否是同一期
                            if (currentPlatformOrder.getWantGroupNo() != currentPlatformOrder.getGroupNo() && currentPlatformOrder.getGroupNo() > 0) {
                                // The dialog appears only when the server placed the order in a
                                // positive group number other than the one requested. For example,
                                // wantGroupNo 3 with groupNo 4 shows it, while groupNo 0 goes
                                // straight to payment.
                                showDiffDialog(null, data);
                            } else if (checkWeichat.isChecked())
                                payWeiChat(data);
                            else if (checkZfb.isChecked()) {
                                payZfb(data.getPayJson());
                            }
                        } else if (resultRegister == null) {
                            // A body that does not parse is treated as a server error. A parsed
                            // failure instead shows the server's message.
                            serverError();
                        } else {
                            doToast(resultRegister.getMessage());
                        }
                    } else if (checkBalance.isChecked()) {
                        // A balance reply is an already-paid order, so there is no SDK step: it
                        // either shows the group-change dialog or opens the order detail.
                        ResultOrder resultRegister = JsonUtil.getInstance().fromJson(s, ResultOrder.class);
                        if (resultRegister == null) {
                            serverError();
                        } else if (resultRegister.isSuccess() && resultRegister.getData() != null) {
                            BeanOrder order = resultRegister.getData();
                            if (order.getWantGroupNo() != order.getGroupNo() && order.getGroupNo() > 0) {
                                showDiffDialog(resultRegister, null);
                            } else
                                startNewActivity(resultRegister.getData());
                        } else {
                            doToast(resultRegister.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Set as msg.what on the message that carries the Alipay result back to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * PayTask.payV2 blocks until its payment screen finishes, so it runs on a new thread. The
     * result map then returns through mHandler, which handles it on the main thread that created
     * it.
     */
    private void payZfb(String orderInfo) {
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(mActivity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Exactly one argument is non-null. resultRegister comes from the balance path. data comes
     * from the zfb or WeChat path, where the order is read from currentPlatformOrder. Confirming
     * resumes whichever path was interrupted.
     */
    private void showDiffDialog(ResultOrder resultRegister, BeanWeiChat data) {
        BeanOrder order;
        if (resultRegister != null) {
            order = resultRegister.getData();
        } else
            order = currentPlatformOrder;
        // For example, wantGroupNo 3 and groupNo 4 produce "第3期" and "第4期" in the message.
        String wantGroup = "第" + order.getWantGroupNo() + "期";
        String isGroup = "第" + order.getGroupNo() + "期";
        String msg = "您参与的" + wantGroup + "拼团人数已满\n自动帮您参与" + isGroup + "!";
        SpannableString spanString = new SpannableString(msg);
        spanString.setSpan(new ForegroundColorSpan(getBaseColor(R.color.main_theme)), msg.indexOf(wantGroup), msg.indexOf(wantGroup) + wantGroup.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getBaseColor(R.color.main_theme)), msg.indexOf(isGroup), msg.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        DialogHelper.getInstance().showSimpleConfirmDialog(mActivity, "温馨提示", "好的", msg, new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (resultRegister != null) {
                    startNewActivity(resultRegister.getData());
                } else {
                    // In this branch WeChat pays only when its checkbox is checked, and any other
                    // state goes to payZfb.
                    if (checkWeichat.isChecked())
                        payWeiChat(data);
                    else {
                        payZfb(data.getPayJson());
                    }
                }
            }
        });
    }

    /**
     * Wraps the result map from payZfb in PayResult and always toasts its memo text.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            doToast(payResult.getMemo());
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Any other status leaves the user on this screen, with only the memo toast shown.
                startNewActivity(currentPlatformOrder);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Dialogs still showing when the activity is destroyed are dismissed here. Any exception
        // is only printed.
        super.onDestroy();
        try {
            if (dialog != null)
                dialog.dismiss();
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a progress dialog, then after 2000 ms toasts success, opens PintuanDetailActivity for
     * the order and finishes this screen. The balance response, mHandler and onResume all call it.
     */
    private void startNewActivity(BeanOrder order) {
        try {
            dialog1 = new CustomProgressDilaog(mActivity, "订单处理中");
            dialog1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new Handler() binds to the calling thread's looper. Every caller shown runs on the main
        // thread, so the delayed Runnable also runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doToast("支付成功");
                PintuanDetailActivity.start(mActivity, order);
                finish();
            }
        }, 2000);
    }

    /**
     * 微信支付
     */
    private void payWeiChat(BeanWeiChat data) {
        // The server's pay JSON is parsed into BeanPayJson and copied field by field into a
        // PayReq. packageValue is the fixed "Sign=WXPay" value that the WeChat SDK expects for app
        // payments.
        String wxjson = data.getPayJson();
        BeanPayJson beanPayJson = JsonUtil.getInstance().fromJson(wxjson, BeanPayJson.class);
        if (beanPayJson != null) {
            PayReq payReq = new PayReq();
            payReq.appId = AppConstants.wechatAppId;
            payReq.partnerId = beanPayJson.getPartnerid();
            payReq.prepayId = beanPayJson.getPrepayid();
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = beanPayJson.getNoncestr();
            payReq.timeStamp = beanPayJson.getTimestamp();
            payReq.sign = beanPayJson.getSign();
            //重置微信支付结果标记，true跳转，false不跳转
            SpUtil.putBoolean(mActivity, AppConstants.weichatSuccessKey, false);
            // The flag is reset just before the hand-off, so only a result recorded after this
            // request makes onResume open the order.
            WeChatShareUtil.getInstance().getApi().sendReq(payReq);//调用微信支付
        } else
            serverError();
    }

}
