/*
 * Gson maps these fields by their own names, since none is annotated. The getters return the raw
 * value, so a missing key gives null rather than "", and result itself may be null.
 */
package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/** Answer of the update check: result {version "x.y.z", url, isUpdate ("1" = forced), remarks (HTML)}. */
public class CheckUpdateEntity implements Serializable {
    public ResultBean result;

    public static class ResultBean implements Serializable {
        private String version;
        private String url;
        private String isUpdate;
        private String remarks;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
