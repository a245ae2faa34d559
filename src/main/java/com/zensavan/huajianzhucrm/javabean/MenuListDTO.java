/*
 * Gson target for a "result" array of menu summaries, each with an id, title, type, content and
 * unit price. Text getters fall back to empty strings and the price to 0.0.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MenuListDTO implements Serializable {
    /**
     * No getter guards this list: it stays null when the key is missing, so callers must check it
     * before iterating.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {
        @SerializedName("content")
        public String content;
        @SerializedName("menuId")
        public String menuId;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
        @SerializedName("unitPrice")
        public Double unitPrice;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getMenuId() {
            return menuId == null ? "" : menuId;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public Double getUnitPrice() {
            return unitPrice == null ? 0.0 : unitPrice;
        }
    }
}
