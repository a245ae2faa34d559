/*
 * Gson-mapped list of price entries, each with a code, a name, three amounts (deposit,
 * construction, plan) and its own list of custom items. Getters replace a missing string with "",
 * a missing amount with 0.00 and a missing customList with a new empty list. The one exception is
 * CustomListDTO.getPrice, which returns null unchanged.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriceEntity implements Serializable {
    /**
     * No getter, so this is null when "price" is absent.
     */
    @SerializedName("price")
    public List<PriceDTO> price;

    public static class PriceDTO implements Serializable {
        @SerializedName("deposit")
        public Double deposit;
        @SerializedName("code")
        public String code;
        @SerializedName("construction")
        public Double construction;
        @SerializedName("customList")
        public List<CustomListDTO> customList;
        @SerializedName("name")
        public String name;
        @SerializedName("plan")
        public Double plan;


        public String getCode() {
            return code == null ? "" : code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Double getDeposit() {
            return deposit == null ? 0.00 : deposit;
        }

        public Double getConstruction() {
            return construction == null ? 0.00 : construction;
        }

        public Double getPlan() {
            return plan == null ? 0.00 : plan;
        }

        public List<CustomListDTO> getCustomList() {
            // The empty list is new on each call and not stored, so additions to it are not kept.
            return customList==null? new ArrayList<>():customList;
        }

        public static class CustomListDTO implements Serializable {
            @SerializedName("price")
            public Double price;
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("isPlanView")
            public String isPlanView;

            public String getIsPlanView() {
                return isPlanView == null ? "" : isPlanView;
            }

            public String getCode() {
                return code == null ? "" : code;
            }

            public Double getPrice() {
                // Returns the raw Double: an absent price stays null, and unboxing it to double
                // throws NullPointerException.
                return price;
            }

            public String getName() {
                return name == null ? "" : name;
            }
        }
    }
}
