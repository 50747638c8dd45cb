/*
 * Searches direct or indirect members. The "type" extra, 1 by default, picks the title and is
 * passed to MemberPersonFragment.newSearch, and that fragment is placed in fl_content. A text
 * watcher shows the clear button and recolours the search button while there is text. Both the
 * keyboard search action and the search button go through search(). search() checks the keyword,
 * hides the keyboard, writes the trimmed text back, and asks the fragment to run the query.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.person.fg.MemberPersonFragment;
import com.brirotra.app.util.KeyboardUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.MyCustomTitleBar;

public class SearchMemberActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_content)
    EditText editContent;
    @Bind(R.id.btn_clear)
    ImageView btnClear;
    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Kept so search() can forward each keyword to the fragment created in onCreate.
     */
    private MemberPersonFragment memberPersonFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_member);
        ButterKnife.bind(this);
        // A missing extra counts as 1; 1 selects the direct-member title and any other value the
        // indirect one.
        int type = getIntent().getIntExtra("type", 1);
        if (type==1){
            titleBar.mSetTitle("直推会员");
        }else {
            titleBar.mSetTitle("间推会员");
        }
        memberPersonFragment = MemberPersonFragment.newSearch(type);
        // replace() swaps out whatever fragment is in fl_content for the new search fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, memberPersonFragment).commit();
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed first, so whitespace-only text counts as empty: the clear button hides
                // and the search text turns black.
                String content = s.toString().trim();
                if (StringUtils.isEmpty(content)) {
                    btnClear.setVisibility(View.GONE);
                    btnSearch.setTextColor(getBaseColor(R.color.black));
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                    btnSearch.setTextColor(getBaseColor(R.color.main_theme));

                }
            }
        });
        editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search; other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String   keyword = editContent.getText().toString().trim();
                    search(keyword);
                }
                // Returning false leaves the keyboard's default handling of the action in place.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_clear, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                KeyboardUtil
                        .getInstance()
                        .hideKeyboard(mActivity);
                // Setting empty text runs afterTextChanged, which hides the clear button again; it
                // does not search.
                editContent.setText("");
                break;
            case R.id.btn_search:
                String keyword = editContent.getText().toString().trim();
                search(keyword);
                break;
        }
    }
    private void search(String keyword){
        // An empty or whitespace-only keyword stops here with a prompt and nothing reaches the
        // fragment.
        if (StringUtils.isEmpty(keyword)) {
            doToast("请输入搜索关键词");
            return;
        }
        KeyboardUtil
                .getInstance()
                .hideKeyboard(mActivity);
        editContent.requestFocus();
        // Writes the trimmed keyword back and puts the cursor at its end, so "  tom " becomes
        // "tom".
        editContent.setText(keyword);
        editContent.setSelection(keyword.length());
        // The fragment runs the query and shows the results.
        memberPersonFragment.search(keyword);
    }
}
