/*
 * Lets the user enter a new address or edit an existing one (name, phone, region, detail and
 * default flag), then posts it as JSON to the address endpoint. Region choice goes through the
 * shared AreaSelectPopup singleton. The region tree is requested only when the popup holds none,
 * and setDataFromServer passes it to the popup. onSelectArea stores the chosen names and code in
 * fields that submitAddress later reads. An address passed in the intent prefills the form and
 * adds its id to the request, otherwise the phone is prefilled from the logged-in user.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanAddress;
import com.brirotra.app.entity.BeanRegion;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.entity.ResultRegionTree;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.util.AreaSelectPopup;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.KeyboardUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.brirotra.app.widget.OnOffView;

import java.util.Map;

public class AddAddressActivity extends BaseServerActivity<ResultRegionTree> implements AreaSelectPopup.OnAreaSelectListener {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_phoen)
    EditText editPhoen;
    @Bind(R.id.tv_provicnce)
    TextView tvProvicnce;
    @Bind(R.id.btn_show_province)
    LinearLayout btnShowProvince;
    @Bind(R.id.edit_detail_address)
    EditText editDetailAddress;
    @Bind(R.id.onOffView)
    OnOffView onOffView;
    @Bind(R.id.btn_save)
    TextView btnSave;
    /**
     * The three region names and postalCode are carried from selection to submit. They are set
     * only by onSelectArea or from exitAddress, and stay null until one of those runs.
     */
    private String provinceData;// 省
    private String cityData;// 市或区
    private String areaData;// 县或镇
    /**
     * This holds the selected area's code from the region tree, not a value the user types.
     */
    private String postalCode;// 邮政编码
    /**
     * This is non-null only when an address was passed in. It decides between prefill and the
     * default phone in onCreate, and whether "id" is put into the request.
     */
    private BeanAddress exitAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);

        // The popup is a singleton, so regions it already holds save this request. With
        // FIRST_CACHE_THEN_REQUEST a cached tree may be used before the network reply arrives.
        if (!AreaSelectPopup.getInstance().hasRegions()) {
            this.getDataFromServer(UrlConfig.getInstance().regionTreeUrl, CacheMode.FIRST_CACHE_THEN_REQUEST);
        }

        exitAddress = (BeanAddress) getIntent().getSerializableExtra(AppConstants.addressDetailKey);
        if (null != exitAddress) {
            editName.setText(exitAddress.getName());
            editPhoen.setText(exitAddress.getTel());
            editDetailAddress.setText(exitAddress.getAddressDetail());
            provinceData = exitAddress.getProvince();
            cityData = exitAddress.getCity();
            areaData = exitAddress.getCounty();
            postalCode = exitAddress.getPostalCode();

            // The label joins the three names with single spaces, the same format onSelectArea
            // writes, e.g. "A B C".
            tvProvicnce.setText(provinceData + " " + cityData + " " + areaData);
            onOffView.setDefOff(exitAddress.isIsDefault());
        } else {
            // For a new address the phone starts as the logged-in user's mobile number, and the
            // user can still change it before saving.
            editPhoen.setText(getLoginUser().getMobile());
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is released when this screen is destroyed, after the base teardown.
        AreaSelectPopup.getInstance().release();
    }

    @Override
    protected void setDataFromServer(ResultRegionTree response) {
        // Only a successful response with data reaches the popup. Otherwise nothing is added, and
        // show() keeps refusing with a toast.
        if (response.isSuccess() && null != response.getData()) {
            AreaSelectPopup.getInstance().addRegions(response.getData());
        }
    }

    @OnClick({R.id.btn_show_province, R.id.btn_save})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_show_province:
                KeyboardUtil.getInstance().hideKeyboard(mActivity);
                show();
                break;
            case R.id.btn_save:
                submitAddress();
                break;
        }
    }

    /**
     * @Description 显示地址选择器
     */
    private void show() {
        // This refuses while no regions are loaded, for example while the request is still pending
        // or after it failed. btnSave is passed to the popup's show call.
        if (!AreaSelectPopup.getInstance().hasRegions()) {
            doToast("地区数据还未初始化完成");
            return;
        }
        AreaSelectPopup.getInstance().show(mActivity, btnSave, this);
    }

    @Override
    public void onSelectArea(BeanRegion provinceData, BeanRegion cityData, BeanRegion areaData) {
        // The parameters shadow the fields, so "this." is needed for the assignments, while the
        // label is built from the parameters.
        this.provinceData = provinceData.getName();
        this.cityData = cityData.getName();
        this.areaData = areaData.getName();
        this.postalCode = areaData.getCode();
        tvProvicnce.setText(provinceData.getName() + " " + cityData.getName() + " " + areaData.getName());
    }

    /**
     * The checks run in order: name present, phone present, phone format, region chosen, detail
     * present. The first one that fails shows a toast and returns, so nothing is sent. Only
     * provinceData is checked for the region, because the names are set together.
     */
    private void submitAddress() {
        String name = editName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            doToast("请输入收货人姓名");
            return;
        }

        String phone = editPhoen.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            doToast("请输入手机号");
            return;
        }
        if (!TextUtil.isPhoneNumber(phone)) {
            doToast("手机号格式错误");
            return;
        }
        if (StringUtils.isEmpty(provinceData)) {
            doToast("请选择所在地区");
            return;
        }
        String detail = editDetailAddress.getText().toString().trim();
        if (StringUtils.isEmpty(detail)) {
            doToast("请输入详细地址");
            return;
        }
        boolean isOn = onOffView.isOn();

        // Every value goes in as a string. The default flag becomes "true" or "false" through
        // String.valueOf.
        Map<String, String> param = ParamMapBuilder.getInstance().createStringParam("name", name);
        if (null != exitAddress) {
            // Only an edit carries "id"; a new address posts the map without it.
            param.put("id", exitAddress.getId());
        }
        param.put("province", this.provinceData);
        param.put("city", this.cityData);
        param.put("county", this.areaData);
        param.put("addressDetail", detail);
        param.put("postalCode", postalCode);
        param.put("tel", phone);

        param.put("isDefault", String.valueOf(isOn));
        // The map is serialized to a JSON request body. In onSuccess the server's message is shown
        // whether or not the result succeeded, and the screen closes only on success so the user
        // can correct the input and retry.
        OkGo.<ResultObject>post(UrlConfig.getInstance().addressUrl).upJson(JsonUtil.getInstance().toJson(param)).execute(new ProgressResultCallback<ResultObject>(mActivity) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResultObject> response) {
                ResultObject result = response.body();
                if (null != result) {
                    doToast(result.getMessage());
                    if (result.isSuccess()) {
                        finish();
                    }
                } else {
                    serverError();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<ResultObject> response) {
                // The base callback handles the error first, then serverError runs for this
                // screen.
                super.onError(response);
                serverError();
            }
        });

    }
}
