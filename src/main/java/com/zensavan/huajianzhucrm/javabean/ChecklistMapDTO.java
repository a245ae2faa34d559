/*
 * Holds one Gson-mapped pair: a type string and a DeDTOX object, with setters for building it in
 * code. getType never returns null, but getDevise can.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

/***
    * 查询核对单
    */
   public class ChecklistMapDTO {
       @SerializedName("type")
       public String type;
       @SerializedName("devise")
       public DeDTOX devise;

       public String getType() {
           return type == null ? "" : type;
       }

       public DeDTOX getDevise() {
           return devise;
       }

       public void setType(String type) {
           this.type = type;
       }

       public void setDevise(DeDTOX devise) {
           this.devise = devise;
       }
   }
