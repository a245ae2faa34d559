package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Topic list; a ListBean is handed to URLDetailActivity as its "value" extra, which opens the
 * share URL under the topic name.
 */
public class DiscoveryEntity implements Serializable {
    public static class ListBean implements Serializable {
        @SerializedName("topicName")
        public String topicName;
        @SerializedName("topicSubtitle")
        public String topicSubtitle;
        @SerializedName("shareUrl")
        public String shareUrl;

        public String getTopicName() {
            return topicName == null ? "" : topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicSubtitle(String topicSubtitle) {
            this.topicSubtitle = topicSubtitle;
        }

        public String getShareUrl() {
            return shareUrl == null ? "" : shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
