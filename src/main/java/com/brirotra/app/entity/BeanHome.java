/*
 * Groups the home screen data into three lists, each element a small nested holder. Banner items
 * carry only a picture. Scrolling notices and dialog notices each carry a title and content. None
 * of the classes is Serializable.
 */
package com.brirotra.app.entity;

import java.util.List;

/**
 * Data of ResultHome: banners, scrolling notices and the notice shown in a dialog.
 */
public class BeanHome {

    /**
     * Each list is null until set, so a screen must handle null as well as empty before reading,
     * for example, the first banner.
     */
    private List<AdvertiseListBean> advertiseList;
    private List<NoticeBean> notice;
    private List<DialogNoticeBean> dialogNotice;

    public List<AdvertiseListBean> getAdvertiseList() {
        return advertiseList;
    }

    public void setAdvertiseList(List<AdvertiseListBean> advertiseList) {
        this.advertiseList = advertiseList;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public List<DialogNoticeBean> getDialogNotice() {
        return dialogNotice;
    }

    public void setDialogNotice(List<DialogNoticeBean> dialogNotice) {
        this.dialogNotice = dialogNotice;
    }

    /**
     * Only the picture is kept for each banner.
     */
    public static class AdvertiseListBean {

        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    public static class NoticeBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Has the same two fields as NoticeBean but is a distinct type, so a NoticeBean cannot be
     * passed where this one is expected, nor the reverse.
     */
    public static class DialogNoticeBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
