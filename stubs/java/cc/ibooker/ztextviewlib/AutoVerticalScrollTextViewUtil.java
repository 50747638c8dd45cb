// Stand-in for ZTextView v1.0.2 (cc.ibooker.ztextviewlib.AutoVerticalScrollTextViewUtil), which no
// registry serves; only the members this app calls. Shows the texts one after another, one every
// `duration` ms, and reports clicks with the index and text on show.
package cc.ibooker.ztextviewlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class AutoVerticalScrollTextViewUtil {
    public interface OnMyClickListener {
        void onMyClickListener(int position, CharSequence title);
    }

    private final AutoVerticalScrollTextView textView;
    private final ArrayList<CharSequence> list;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration = 1000;
    private int number;
    private boolean isRunning;
    private OnMyClickListener onMyClickListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!list.isEmpty()) {
                number++;
                textView.next();
                textView.setText(list.get(number % list.size()));
            }
            handler.postDelayed(this, duration);
        }
    };

    public AutoVerticalScrollTextViewUtil(AutoVerticalScrollTextView textView, ArrayList<CharSequence> list) {
        this.textView = textView;
        this.list = list;
        if (!list.isEmpty()) textView.setCurrentText(list.get(0));
        textView.setOnClickListener(v -> {
            if (onMyClickListener != null && !this.list.isEmpty()) {
                int position = number % this.list.size();
                onMyClickListener.onMyClickListener(position, this.list.get(position));
            }
        });
    }

    public AutoVerticalScrollTextViewUtil setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        if (!isRunning) {
            isRunning = true;
            handler.postDelayed(tick, duration);
        }
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }
}
