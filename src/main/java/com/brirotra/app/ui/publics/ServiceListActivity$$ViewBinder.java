/*
 * Binds the service list screen's title bar and four agreement rows. Every row's click is wired,
 * debounced, to the same onClick(View), so the activity can switch on the id of the tapped view.
 * unbind clears all five fields.
 */
package com.brirotra.app.ui.publics;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class ServiceListActivity$$ViewBinder<T extends ServiceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // findRequiredView throws, naming the quoted field, if the row id is missing from the layout.
    // castView casts the row to the field's LinearLayout type.
    view = finder.findRequiredView(source, R.id.btn_user_service, "field 'btnUserService' and method 'onClick'");
    target.btnUserService = finder.castView(view, R.id.btn_user_service, "field 'btnUserService'");
    // The listener passes the clicked view itself to onClick. That is what lets one handler tell
    // the four rows apart with getId. A quick repeat tap is dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_privacy_service, "field 'btnPrivacyService' and method 'onClick'");
    target.btnPrivacyService = finder.castView(view, R.id.btn_privacy_service, "field 'btnPrivacyService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_group_service, "field 'btnGroupService' and method 'onClick'");
    target.btnGroupService = finder.castView(view, R.id.btn_group_service, "field 'btnGroupService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The seller row is wired like the others. Its branch in the handler opens a native screen
    // instead of a web page.
    view = finder.findRequiredView(source, R.id.btn_seller_service, "field 'btnSellerService' and method 'onClick'");
    target.btnSellerService = finder.castView(view, R.id.btn_seller_service, "field 'btnSellerService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the title bar and all four row fields.
    target.titleBar = null;
    target.btnUserService = null;
    target.btnPrivacyService = null;
    target.btnGroupService = null;
    target.btnSellerService = null;
  }
}
