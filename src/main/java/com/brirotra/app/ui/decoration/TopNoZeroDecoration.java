/*
 * Adds a top gap of the given pixel size above every RecyclerView item except the one at adapter
 * position 0.
 */
package com.brirotra.app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopNoZeroDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public TopNoZeroDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // A view with no adapter position gets -1 here, so it also receives the gap.
        if (position != 0)
            outRect.top = space;
    }
}
