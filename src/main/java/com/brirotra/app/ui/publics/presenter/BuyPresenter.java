/*
 * Runs the purchase step of a product detail screen. buy either starts order submission at once or
 * opens a popup for choosing sale attributes. initAttribute must run with the loaded product
 * before buy, because it fills sellAttribute, the key-to-values map attributes, and choiceSize,
 * where each key starts as an empty string. The popup is built once from attributes. Each tap on a
 * value records it in choiceSize, and changeChoiceSize then looks for the variant whose every
 * key/value pair matches, updating the image, label and price or listing the keys still unchosen.
 * The popup's buy button passes the matched variant's id, values and price to SubmitOrderActivity.
 */
package com.brirotra.app.ui.publics.presenter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanAttribute;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.ui.publics.SubmitOrderActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.PopupUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 购买Presenter
 */

public class BuyPresenter {
    /**
     * The screen this presenter works for; its beanProduct, btnBuy, toast and resource helpers are
     * read directly.
     */
    ProductDetailActivity productDetailActivity;

    public BuyPresenter(ProductDetailActivity productDetailActivity) {
        this.productDetailActivity = productDetailActivity;
    }


    public void buy() {
        if (productDetailActivity.beanProduct == null) {
            productDetailActivity.doToast("请等待商品加载完成");
            return;
        }

        // An empty sellAttribute means the product has no variants, so the order starts with an
        // empty attribute id, an empty description and price 0.
        if (sellAttribute.size() > 0) {
            showChoiceSize();
        } else {
            SubmitOrderActivity.start(productDetailActivity, productDetailActivity.beanProduct, "", "", 0);
        }
    }

    /**
     * Each attribute key maps to its distinct values in first-seen order. Being a HashMap, the
     * order of keys in the popup follows hash order.
     */
    private Map<String, ArrayList<String>> attributes = new HashMap<>();
    /**
     * Every sale variant of the product; a variant is chosen when all of its key/value pairs match
     * choiceSize.
     */
    List<BeanAttribute> sellAttribute = new ArrayList<>();

    /**
     * Example: variants {color:red, size:M} and {color:red, size:L} give attributes color->[red],
     * size->[M, L] and choiceSize color->"", size->"". Variants are appended to sellAttribute, and
     * each value is kept once per key.
     */
    public void initAttribute(BeanProduct beanProduct) {
        // This local shadows the field; the field is reached as this.sellAttribute below.
        List<BeanAttribute> sellAttribute = beanProduct.getSellAttribute();
        if (sellAttribute == null) {
            return;
        }
        this.sellAttribute.addAll(sellAttribute);
        for (BeanAttribute beanAttribute : this.sellAttribute) {
            List<BeanAttribute.BeanKeValue> exitKeyValue = beanAttribute.getExitKeyValue();
            if (exitKeyValue == null) {
                continue;
            }
            for (BeanAttribute.BeanKeValue beanKeValue : exitKeyValue) {
                String key = beanKeValue.getKey();
                String value = beanKeValue.getValue();
                if (attributes.containsKey(key)) {
                    ArrayList<String> sizes = attributes.get(key);
                    if (!sizes.contains(value)) {
                        sizes.add(value);
                    }
                } else {
                    ArrayList<String> sizes = new ArrayList<>();
                    sizes.add(value);
                    attributes.put(key, sizes);
                    // A key gets its empty entry only the first time it is seen, which marks it as
                    // not yet chosen for setChoiceHint and the buy button.
                    choiceSize.put(key, "");
                }
            }
        }
    }

    /**
     * For each key it adds a title, an XCFlowLayout tagged with the key holding one inflated
     * TextView per value tagged with that value, and then a thin divider. The click handler reads
     * the key and value back from these tags.
     */
    private void addChildView(LinearLayout llContent) {
        LinearLayout.LayoutParams lpChild = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = productDetailActivity.getBaseDimension(R.dimen.x_30px);
        lpChild.setMargins(margin, margin, margin, 0);

        ViewGroup.MarginLayoutParams lpSize = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpSize.setMargins(margin, margin, 0, 0);

        LinearLayout.LayoutParams lpHeight = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, productDetailActivity.getBaseDimension(R.dimen.x_2px));
        lpHeight.topMargin = margin;
        Set<Map.Entry<String, ArrayList<String>>> entries = attributes.entrySet();
        for (Map.Entry<String, ArrayList<String>> category : entries) {
            String key = category.getKey();
            ArrayList<String> value = category.getValue();
            TextView tvCategory = new TextView(productDetailActivity);
            tvCategory.setText(key);
            tvCategory.setTextColor(productDetailActivity.getBaseColor(R.color.main_black));
            tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, productDetailActivity.getBaseDimension(R.dimen.x_26px));
            llContent.addView(tvCategory, lpChild);
            XCFlowLayout xcFlowLayout = new XCFlowLayout(productDetailActivity);
            xcFlowLayout.setTag(key);
            llContent.addView(xcFlowLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (value != null)
                for (String s : value) {
                    TextView tvSize = (TextView) View.inflate(productDetailActivity, R.layout.layout_product_size_text, null);
                    tvSize.setText(s);
                    tvSize.setTag(s);
                    tvSize.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deselecting every sibling first keeps at most one value selected per
                            // key before the tapped one is recorded.
                            XCFlowLayout father = (XCFlowLayout) view.getParent();
                            int childCount = father.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View v = father.getChildAt(i);
                                v.setSelected(false);
                            }
                            view.setSelected(true);
                            String tag = (String) father.getTag();
                            choiceSize.put(tag, (String) view.getTag());
                            changeChoiceSize();

                        }
                    });
                    xcFlowLayout.addView(tvSize, lpSize);
                }
            View line = new View(productDetailActivity);
            line.setBackgroundColor(productDetailActivity.getBaseColor(R.color.main_back));
            llContent.addView(line, lpHeight);
        }
    }

    /**
     * Maps each attribute key to the chosen value, or to "" while nothing is chosen for it.
     */
    Map<String, String> choiceSize = new HashMap<>();


    private void changeChoiceSize() {
        // Reset first, so an earlier match is dropped when the current choice fits no variant.
        selectBeanAttribute = null;
        for (BeanAttribute attribute : sellAttribute) {
            boolean select = true;
            List<BeanAttribute.BeanKeValue> keTypes = attribute.getExitKeyValue();
            // As in initAttribute, an attribute without a key/value list is skipped.
            if (keTypes == null) {
                continue;
            }
            for (BeanAttribute.BeanKeValue keValue : keTypes) {
                String key = keValue.getKey();
                String value = keValue.getValue();
                // Every key in sellAttribute was registered by initAttribute, so this lookup finds
                // an entry. Example: with color=red and size="", variant {red, M} fails on size
                // and the hint lists size.
                String mySize = choiceSize.get(key);
                if (!mySize.equals(value)) {
                    select = false;
                }
            }
            // The first variant whose pairs all match wins, and the search stops there.
            if (select) {
                selectBeanAttribute = attribute;
                break;
            }
        }
        if (selectBeanAttribute != null) {
            ImageLoadUtil.loadImageWithPlaceholder(productDetailActivity, selectBeanAttribute.getPic(), popuProductImg);
            StringBuffer stringBuffer = getChoiceSize();
            popuProductSize.setText("已选择: " + stringBuffer.toString());
            // The same price styling as the initial range in showChoiceSize, here with the matched
            // variant's single price.
            SpanUtils.applyRelativeSizeRange(popuProductPrice, "¥" + selectBeanAttribute.getPrice(), 0.5217391f, 0, 1);
        } else {
            setChoiceHint();
        }
    }

    /**
     * Joins the selected variant's values with ';' in list order, so red and M give "red;M".
     * Callers use it only after a match, and a match needs a non-null list.
     */
    private StringBuffer getChoiceSize() {
        StringBuffer stringBuffer = new StringBuffer();
        List<BeanAttribute.BeanKeValue> exitKeyValue = selectBeanAttribute.getExitKeyValue();
        for (BeanAttribute.BeanKeValue keValue : exitKeyValue) {
            if (stringBuffer.length() == 0) {
                stringBuffer.append(keValue.getValue());
            } else {
                stringBuffer.append(";" + keValue.getValue());
            }
        }
        return stringBuffer;
    }

    /**
     * Lists the keys whose value is still empty, joined with ';'. If every key is chosen but no
     * variant matches, the label ends after the prompt with nothing listed.
     */
    private void setChoiceHint() {
        StringBuffer stringBuffer = new StringBuffer();
        Set<Map.Entry<String, String>> entrySet = choiceSize.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String value = entry.getValue();
            if (StringUtils.isEmpty(value)) {
                if (stringBuffer.length() == 0) {
                    stringBuffer.append(entry.getKey());
                } else {
                    stringBuffer.append(";" + entry.getKey());
                }
            }
        }
        popuProductSize.setText("请选择: " + stringBuffer.toString());
    }

    /**
     * The variant matching the current full choice, or null.
     */
    private BeanAttribute selectBeanAttribute;

    /**
     * Only the first call builds the popup. Later calls reshow the same window, so earlier choices
     * and selection states remain.
     */
    private void showChoiceSize() {
        if (choiceSizePopuWindow == null) {
            View contentView = View.inflate(productDetailActivity, R.layout.popu_select_product_size, null);
            popuProductImg = contentView.findViewById(R.id.img_product);
            TextView btnBuy = contentView.findViewById(R.id.btn_buy);
            btnBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no match, the toast names the first unchosen key in map order. If every
                    // key has a value but no variant matches, nothing happens on tap.
                    if (selectBeanAttribute == null) {
                        Set<Map.Entry<String, String>> entrySet = choiceSize.entrySet();
                        for (Map.Entry<String, String> entry : entrySet) {
                            String value = entry.getValue();
                            if (StringUtils.isEmpty(value)) {
                                productDetailActivity.doToast("请选择" + entry.getKey());
                                return;
                            }
                        }
                    } else {
                        StringBuffer choiceSize = getChoiceSize();
                        String productAttributeId = selectBeanAttribute.getId();
                        SubmitOrderActivity.start(productDetailActivity, productDetailActivity.beanProduct, productAttributeId, choiceSize.toString(), selectBeanAttribute.getPrice());
                        choiceSizePopuWindow.dismiss();
                    }
                }
            });
            popuProductPrice = contentView.findViewById(R.id.tv_product_price);
            popuProductSize = contentView.findViewById(R.id.tv_product_size);
            LinearLayout llContent = contentView.findViewById(R.id.ll_content);
            contentView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choiceSizePopuWindow.dismiss();
                }
            });
            addChildView(llContent);
            // The returned window is kept so later buy calls and the close button reuse the same
            // popup.
            choiceSizePopuWindow = PopupUtil.showPopup(productDetailActivity, contentView, productDetailActivity.btnBuy, productDetailActivity.getBaseDimension(R.dimen.x_910px));
            // sellAttribute is non-empty here, because buy calls this only when its size is above
            // zero.
            ImageLoadUtil.loadImageWithPlaceholder(productDetailActivity, sellAttribute.get(0).getPic(), popuProductImg);
            setChoiceHint();
            // Before any choice, the label shows the price range over all variants.
            SpanUtils.applyRelativeSizeRange(popuProductPrice, getNormalPrice(), 0.5217391f, 0, 1);
        } else {
            PopupUtil.showPopupAtLocation(choiceSizePopuWindow, productDetailActivity, productDetailActivity.btnBuy, Gravity.BOTTOM, 0, 9);
        }
    }

    private PopupWindow choiceSizePopuWindow;
    ImageView popuProductImg;
    TextView popuProductPrice;
    TextView popuProductSize;


    /**
     * Example: prices 10, 20, 5 go to max=min=10, then max=20, then min=5, giving "¥5.0-20.0".
     * maxPrice == 0 serves as the start test, so a leading price of 0 makes the next variant set
     * both bounds. With no variants the result is "¥0.0".
     */
    private String getNormalPrice() {
        StringBuffer buffer = new StringBuffer("¥");
        double maxPrice = 0;
        double minPrice = 0;
        for (BeanAttribute beanAttribute : sellAttribute) {
            if (maxPrice == 0) {
                maxPrice = beanAttribute.getPrice();
                minPrice = beanAttribute.getPrice();
            } else if (beanAttribute.getPrice() > maxPrice) {
                maxPrice = beanAttribute.getPrice();
            } else if (beanAttribute.getPrice() < minPrice) {
                minPrice = beanAttribute.getPrice();
            }
        }
        // When all prices are equal, a single price is shown, such as "¥10.0".
        if (maxPrice == minPrice) {
            buffer.append(maxPrice);
        } else {
            buffer.append(minPrice + "-" + maxPrice);
        }
        return buffer.toString();
    }

}
