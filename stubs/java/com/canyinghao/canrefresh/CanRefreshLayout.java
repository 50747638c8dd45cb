// Stand-in for CanRefresh (com.canyinghao:canrefresh, CanRefreshLayout), which no registry serves;
// only the members this app calls, classic style only. Children are found by the library's ids
// can_refresh_header / can_content_view / can_refresh_footer, else by order (header, content,
// footer). Pulling the content down past the header's height and releasing calls onRefresh;
// pulling it up past the footer's height at the end calls onLoadMore.
package com.canyinghao.canrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class CanRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final float FRICTION = 0.5f;

    private View mHeaderView;
    private View mContentView;
    private View mFooterView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;

    private final int mTouchSlop;
    private float mStartY;
    /** 1 pulling the header, -1 pulling the footer, 0 not dragging. */
    private int mDragging;
    private boolean mIsRefreshing;
    private boolean mIsLoading;
    private ValueAnimator mAnimator;

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View child(String idName, int index) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View v = id == 0 ? null : findViewById(id);
        if (v == null && index < getChildCount()) v = getChildAt(index);
        return v;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        if (count == 1) {
            mContentView = getChildAt(0);
        } else {
            mHeaderView = child("can_refresh_header", 0);
            mContentView = child("can_content_view", 1);
            if (count > 2) mFooterView = child("can_refresh_footer", 2);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (mContentView != null) mContentView.layout(0, 0, width, height);
        if (mHeaderView != null) mHeaderView.layout(0, -mHeaderView.getMeasuredHeight(), width, 0);
        if (mFooterView != null) mFooterView.layout(0, height, width, height + mFooterView.getMeasuredHeight());
    }

    /** The stand-in draws only style 0 (classic: header and footer move with the content), the one this app sets. */
    public void setStyle(int headStyle, int footStyle) {
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void refreshComplete() {
        if (!mIsRefreshing) return;
        if (mHeaderView instanceof CanRefresh) ((CanRefresh) mHeaderView).onComplete();
        animateTo(0, () -> {
            mIsRefreshing = false;
            if (mHeaderView instanceof CanRefresh) ((CanRefresh) mHeaderView).onReset();
        });
    }

    public void loadMoreComplete() {
        if (!mIsLoading) return;
        if (mFooterView instanceof CanRefresh) ((CanRefresh) mFooterView).onComplete();
        animateTo(0, () -> {
            mIsLoading = false;
            if (mFooterView instanceof CanRefresh) ((CanRefresh) mFooterView).onReset();
        });
    }

    private boolean busy() {
        return mIsRefreshing || mIsLoading || (mAnimator != null && mAnimator.isRunning());
    }

    private boolean canPullDown() {
        return mRefreshEnabled && mHeaderView != null && mContentView != null && !mContentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mLoadMoreEnabled && mFooterView != null && mContentView != null && !mContentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || busy()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mDragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mStartY;
                if (dy > mTouchSlop && canPullDown()) mDragging = 1;
                else if (dy < -mTouchSlop && canPullUp()) mDragging = -1;
                break;
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || busy()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mDragging = 0;
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mStartY;
                if (mDragging == 0) {
                    if (dy > mTouchSlop && canPullDown()) mDragging = 1;
                    else if (dy < -mTouchSlop && canPullUp()) mDragging = -1;
                    else return true;
                }
                float offset = dy * FRICTION;
                if (mDragging == 1) {
                    offset = Math.max(0, offset);
                    scrollTo(0, (int) -offset);
                    if (mHeaderView instanceof CanRefresh) ((CanRefresh) mHeaderView).onPositionChange(offset / Math.max(1, mHeaderView.getHeight()));
                } else {
                    offset = Math.max(0, -offset);
                    scrollTo(0, (int) offset);
                    if (mFooterView instanceof CanRefresh) ((CanRefresh) mFooterView).onPositionChange(offset / Math.max(1, mFooterView.getHeight()));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return true;
    }

    private void release() {
        int dragging = mDragging;
        mDragging = 0;
        if (dragging == 1) {
            int height = mHeaderView.getHeight();
            if (-getScrollY() >= height && mOnRefreshListener != null) {
                mIsRefreshing = true;
                if (mHeaderView instanceof CanRefresh) ((CanRefresh) mHeaderView).onRelease();
                animateTo(-height, () -> mOnRefreshListener.onRefresh());
            } else {
                animateTo(0, () -> {
                    if (mHeaderView instanceof CanRefresh) ((CanRefresh) mHeaderView).onReset();
                });
            }
        } else if (dragging == -1) {
            int height = mFooterView.getHeight();
            if (getScrollY() >= height && mOnLoadMoreListener != null) {
                mIsLoading = true;
                if (mFooterView instanceof CanRefresh) ((CanRefresh) mFooterView).onRelease();
                animateTo(height, () -> mOnLoadMoreListener.onLoadMore());
            } else {
                animateTo(0, () -> {
                    if (mFooterView instanceof CanRefresh) ((CanRefresh) mFooterView).onReset();
                });
            }
        }
    }

    private void animateTo(int scrollY, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getScrollY(), scrollY);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> scrollTo(0, (int) a.getAnimatedValue()));
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                mAnimator = null;
                end.run();
            }
        });
        mAnimator.start();
    }
}
