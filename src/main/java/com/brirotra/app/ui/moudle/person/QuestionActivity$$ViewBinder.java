/*
 * Binds QuestionActivity's title bar and expandable list to their views by id; findRequiredView
 * fails when either id is missing from the source.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class QuestionActivity$$ViewBinder<T extends QuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.<MyCustomTitleBar>castView(finder.<View>findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    target.expanfListView = finder.<ExpandableListView>castView(finder.<View>findRequiredView(source, R.id.expanfListView, "field 'expanfListView'"), R.id.expanfListView, "field 'expanfListView'");
  }

  /**
   * Clearing both fields keeps the target from holding view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.expanfListView = null;
  }
}
