/*
 * Marks messages as read on the server one at a time, in the order they were queued. Callers queue
 * ids with addUnreadMsg. A background thread, started by the constructor, wakes every second and,
 * when no request is pending, takes the head of the list and sends a GET for it. The volatile
 * isMakeRead flag is set before each request and cleared in onFinish, so each instance waits for
 * one request to end before starting the next. A successful read is announced on the default
 * EventBus as an EventMsgRead carrying the id.
 */
package com.brirotra.app.ui.publics.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.EventMsgRead;
import com.brirotra.app.entity.ResultObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgUtil {

    private static MsgUtil instance;
    /**
     * True from the moment the loop picks a message until that request's onFinish runs. The loop
     * does nothing while it is set.
     */
    private volatile boolean isMakeRead = false;
    /**
     * Synchronized because caller threads add ids while the polling thread reads and removes index
     * 0.
     */
    private List<String> unreadList = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The first call constructs the instance, which also starts the polling thread.
     */
    public static MsgUtil getInstance() {
        if (instance == null) {
            synchronized (MsgUtil.class) {
                if (instance == null) {
                    instance = new MsgUtil();
                }
            }
        }
        return instance;
    }

    public MsgUtil() {
        //启动线程，循环读消息
        new Thread(new Runnable() {
            @Override
            public void run() {

                // This loop never exits. An interrupt during the sleep is only printed, and
                // polling continues.
                for (; ; ) {

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (unreadList.size() > 0 && !isMakeRead) {
                        isMakeRead = true;

                        // The request is queued asynchronously, so the id is removed right after
                        // sending, not after completion. For example, with [a, b], a is sent and
                        // removed, and b waits until a's onFinish clears the flag.
                        String messageId = unreadList.get(0);
                        makeRead(messageId);

                        unreadList.remove(0);
                    }

                }

            }
        }).start();
    }

    private void makeRead(final String messageId) {


        // The id is appended directly to the configured message URL.
        OkGo.<ResultObject>get(UrlConfig.getInstance().getMessageUrl + messageId)
                .execute(new ResultCallback<ResultObject>() {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject resultObject = response.body();
                        if (resultObject != null && resultObject.isSuccess()) {
                            EventBus.getDefault().post(new EventMsgRead(messageId));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This runs after both success and error, so a failed request still frees
                        // the loop; the failed id is not requeued.
                        isMakeRead = false;
                    }
                });
    }

    public void addUnreadMsg(String messageId) {
        unreadList.add(messageId);
    }


}
