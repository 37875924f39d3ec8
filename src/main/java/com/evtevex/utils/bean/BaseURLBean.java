/*
 * Response envelope whose data holds the service, socket and H5 domains plus two further setting
 * strings.
 */
package com.evtevex.utils.bean;

public class BaseURLBean extends BaseEntity<BaseURLBean.BaseURLData> {
    public static class BaseURLData {

        /**
         * domain
         * socket_domain : 服务器ip
         * h5_domain : H5页面域名
         * kf_uid : 系统客服
         * tx_sdkappid
         */

        public String domain;
        public String socket_domain;
        public String h5_domain;
        public String kf_uid;
        public String tx_sdkappid;
    }
}
