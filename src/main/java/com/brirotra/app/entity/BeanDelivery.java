/*
 * Mirrors an express tracking response in three levels. The top level holds a result code and a
 * body. The body holds the waybill number, carrier name, a status code and a list of tracking
 * steps. Each step holds a time and a text. None of the levels is Serializable.
 */
package com.brirotra.app.entity;

import java.util.List;

/**
 * Data of ResultDelivery: the express query result. showapi_res_code 0 means the query succeeded.
 */
public class BeanDelivery {

    /**
     * Reads 0 until set, which is also the success value, so a missing code cannot be told apart
     * from success by this field alone.
     */
    private int showapi_res_code;
    private ShowapiResBodyBean showapi_res_body;

    public int getShowapi_res_code() {
        return showapi_res_code;
    }

    public void setShowapi_res_code(int showapi_res_code) {
        this.showapi_res_code = showapi_res_code;
    }

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        private String mailNo;
        private String expTextName;
        /**
         * A bare int code with no meanings defined here. It reads 0 until set.
         */
        private int status;
        /**
         * Null until set. Each step's time is a String, so any sorting or formatting of the steps
         * is left to the caller.
         */
        private List<DataBean> data;

        public String getMailNo() {
            return mailNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }

        public String getExpTextName() {
            return expTextName;
        }

        public void setExpTextName(String expTextName) {
            this.expTextName = expTextName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
