/*
 * Shows the user's addresses from addressListUrl as a single list without paging, and reloads it
 * on every resume so changes made in AddAddressActivity appear on return. Each row shows name,
 * phone, the joined address and the default flag, and has edit and delete buttons. Edit opens
 * AddAddressActivity with the row's address. Delete posts the id to deleteAddressUrl and reloads.
 * Row binding also keeps DefaultAddressStore pointed at the default address. When opened with the
 * isReturnAddressKey flag set, tapping a row returns that address as the activity result.
 */
package com.brirotra.app.ui.moudle.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanAddress;
import com.brirotra.app.entity.ResultAddressList;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseRecyclerViewActivityVsSmart;
import com.brirotra.app.ui.moudle.person.holder.AddressItemHolder;
import com.brirotra.app.util.DefaultAddressStore;

import java.util.List;
import java.util.Map;

public class AddressListActivity extends BaseRecyclerViewActivityVsSmart<BeanAddress, BeanAddress, ResultAddressList> {

    /**
     * This is read from the intent in onCreate and is false when the caller gave no flag.
     */
    private boolean isReturn;// 是否是可选择的地址
    private TextView btnAddress;

    /**
     * isFirstGetData returns false, and the list is loaded here instead, each time the screen
     * comes to the foreground, including the first time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh(refresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both add buttons open AddAddressActivity with no extra, so it starts as a new, empty
        // address.
        btnAddress = findViewById(R.id.btn_add_address);
        btnAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transfer(AddAddressActivity.class);
            }
        });
        this.findViewById(R.id.btn_empty_add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transfer(AddAddressActivity.class);
            }
        });

        isReturn = getIntent().getBooleanExtra(AppConstants.isReturnAddressKey, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected Map<String, String> getParamsMap() {
        // The list request sends no query parameters.
        return null;
    }

    @Override
    protected boolean isFirstGetData() {
        return false;
    }

    @Override
    protected void setExitData() {
        super.setExitData();
        // After the base class's setExitData has run, the add button is made visible.
        btnAddress.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getUrl() {
        return UrlConfig.getInstance().addressListUrl;
    }

    @Override
    protected boolean isLoadingMore() {
        // Returning false keeps the list to one page with no load-more.
        return false;
    }

    @Override
    protected BeanAddress getItemParam(List<BeanAddress> data, int position) {
        return data.get(position);
    }

    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        return new AddressItemHolder(getHolderView(R.layout.holder_address_item, parent), mActivity);
    }

    @Override
    protected void setHolderView(BaseHolder holder, final int position, final List<BeanAddress> list) {
        AddressItemHolder addressItemHolder = (AddressItemHolder) holder;
        BeanAddress address = list.get(position);
        addressItemHolder.tvName.setText(address.getName());
        addressItemHolder.tvPhone.setText(address.getTel());
        // Row 0 stores the row flagged default, or itself when no row is flagged, and a later row
        // flagged default stores itself again when it is bound.
        if (position == 0) {
            BeanAddress defaultAddress = address;
            for (BeanAddress item : list) {
                if (item.isIsDefault()) {
                    defaultAddress = item;
                }
            }
            DefaultAddressStore.saveDefaultAddress(defaultAddress);
        }else {
            if (address.isIsDefault()) {
                DefaultAddressStore.saveDefaultAddress(address);
            }
        }

        // Province, city and county are appended with no separators, then a space and the detail,
        // e.g. "ABC D".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(address.getProvince()).append(address.getCity()).append(address.getCounty()).append(" ").append(address.getAddressDetail());
        addressItemHolder.tvDetailAddress.setText(stringBuffer.toString());

        addressItemHolder.checkDefault.setChecked(address.isIsDefault());

        // The listeners capture list and position and read list.get(position) when clicked, not
        // when bound.
        addressItemHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's address goes under addressDetailKey, which AddAddressActivity reads
                // into exitAddress to prefill the form for editing.
                transfer(AddAddressActivity.class, list.get(position), AppConstants.addressDetailKey);
            }
        });
        addressItemHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BeanAddress beanAddress = list.get(position);
                delete(beanAddress.getId());
            }
        });
    }

    /**
     * The base handling runs first. With isReturn set, the tapped address is returned under
     * isReturnAddressKey, the same key used for the input flag, with RESULT_OK, and the screen
     * closes. Without it, a tap does nothing more here.
     */
    @Override
    public void OnItemClick(BeanAddress data) {
        super.OnItemClick(data);

        if (isReturn) {
            Intent intent = new Intent();
            intent.putExtra(AppConstants.isReturnAddressKey, data);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected int getTitleBarTitle() {
        return R.string.activity_get_address;
    }

    /**
     * The id is appended directly to deleteAddressUrl. A null response body leads to serverError,
     * and other failures are left to ProgressResultCallback.
     */
    private void delete(String id) {
        String deleteAddressUrl = UrlConfig.getInstance().deleteAddressUrl + id;
        OkGo.<ResultObject>post(deleteAddressUrl).execute(new ProgressResultCallback<ResultObject>(mActivity) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResultObject> response) {
                ResultObject result = response.body();

                if (null != result) {
                    if (result.isSuccess()) {
                        // On success the list reloads without a toast. Only a failure shows the
                        // server message. A deleted default is no longer stored; the reload stores
                        // the new one, if any row is left.
                        BeanAddress stored = DefaultAddressStore.getDefaultAddress();
                        if (stored != null && id.equals(stored.getId())) {
                            DefaultAddressStore.saveDefaultAddress(null);
                        }
                        onRefresh(refresh);
                    } else {
                        doToast(result.getMessage());
                    }
                } else {
                    serverError();
                }
            }
        });
    }
}
