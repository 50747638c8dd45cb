/*
 * Generic RecyclerView adapter that keeps its own copy of the item list, hands holder creation and
 * binding to subclass methods, and turns a row click into a value of type H produced by getParams.
 * Click handling is added during binding only after a listener setter has been called. The refresh
 * and load-more methods replace or append to the list and then redraw every row.
 */
package com.brirotra.app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.ui.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerViewAdapter<T, H> extends RecyclerView.Adapter<BaseHolder> {

    protected List<T> list = new ArrayList<>();
    public BaseActivity mActivity;

    public List<T> getList() {
        return list;
    }

    public View getView(int id, ViewGroup container) {
        // Inflates with the activity as context and without attaching, leaving RecyclerView to add
        // the view.
        return LayoutInflater.from(mActivity).inflate(id, container, false);
    }

    public BaseRecylerViewAdapter(List<T> list, BaseActivity mActivity) {
        this.mActivity = mActivity;
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // list are not seen; a null list throws here.
        this.list.addAll(list);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OnCreateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The handler is set while binding, so rows bound before a listener is set only get it
        // when they are bound again.
        if (isClick) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position so params follow moves. positionListener still
                    // receives the position captured at bind time.
                    if (listener != null)  listener.OnItemClick(getParams(holder.getAdapterPosition()));
                    if (positionListener != null)  positionListener.OnItemClick(getParams(holder.getAdapterPosition()),position);
                }
            });
        }
        onBindViewHolderMy(holder,position);
    }

    public abstract BaseHolder OnCreateViewHolder(final ViewGroup parent, int viewType);

    public abstract void onBindViewHolderMy(BaseHolder holder, final int position);


    public void OnReferSh(List<T> data) {
        // A null list leaves the current items shown; refreshStorage clears them instead.
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void refreshStorage(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void OnLoadMore(List<T> data) {
        // A null or empty page changes nothing and skips the redraw.
        if (data != null && data.size() > 0) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }


    //设置监听
    public OnItemClickListener<H> listener;
    public OnItemClickWidthPositionListener<H> positionListener;

    /**
     * Becomes true through either setter and is never reset; with null listeners the handler still
     * runs but calls nothing.
     */
    private boolean isClick;

    //返回参数
    public abstract H getParams(int position);

    /**
     * 设置
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener<H> listener) {
        this.isClick = true;
        this.listener = listener;
    }



    public void setOnItemPositionClickListener(OnItemClickWidthPositionListener<H> listener) {
        this.isClick = true;
        this.positionListener = listener;
    }

    public interface OnItemClickListener<H> {
        /**
         * 条目的点击事件s
         *
         * @param item 数据模型
         */
        void OnItemClick(H item);
    }


    public interface OnItemClickWidthPositionListener<H> {
        /**
         * 条目的点击事件s
         *
         * @param item 数据模型
         */
        void OnItemClick(H item, int position);
    }

}
