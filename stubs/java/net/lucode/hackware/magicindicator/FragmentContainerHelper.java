// Stand-in for MagicIndicator 1.7.0 (net.lucode.hackware.magicindicator.FragmentContainerHelper):
// drives attached indicators without a ViewPager, animating from the last index to the new one.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        if (mLastSelectedIndex == selectedIndex) return;
        float from = mLastSelectedIndex;
        if (mScrollAnimator != null && mScrollAnimator.isRunning()) {
            from = (float) mScrollAnimator.getAnimatedValue();
            // The listeners are dropped before the cancel, so an interrupted animation sends no
            // SCROLL_STATE_IDLE in this stub; in MagicIndicator the cancel ends the old animation,
            // which sends IDLE before the new one starts.
            mScrollAnimator.removeAllListeners();
            mScrollAnimator.cancel();
        } else {
            for (MagicIndicator m : mMagicIndicators) m.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        }
        for (MagicIndicator m : mMagicIndicators) m.onPageSelected(selectedIndex);
        mScrollAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mScrollAnimator.setDuration(150);
        mScrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mScrollAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int position = (int) value;
            float offset = value - position;
            if (value < 0) {
                position = position - 1;
                offset = 1.0f + offset;
            }
            for (MagicIndicator m : mMagicIndicators) m.onPageScrolled(position, offset, 0);
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (MagicIndicator m : mMagicIndicators) m.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                mScrollAnimator = null;
            }
        });
        mScrollAnimator.start();
        mLastSelectedIndex = selectedIndex;
    }
}
