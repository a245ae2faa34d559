/*
 * Models the JSON reply of a list query as plain Gson-mapped objects. The root holds a list of
 * entries, each entry carries a type string and one model-room record, and that record nests three
 * price blocks of the same shape. Each @SerializedName ties a field to its JSON key, so a Java
 * field can be renamed freely but changing the annotation string breaks parsing. The methods only
 * read fields: String getters turn null into "", the list getter turns null into an empty list,
 * and number and nested-object getters pass null through. Every class is Serializable, so a whole
 * tree can be written out with Java serialization.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchListBean implements Serializable {
    /**
     * Stays null when the JSON has no "list" key or it is null. There is no null-safe accessor at
     * this level, so callers must check before iterating.
     */
    @SerializedName("list")
    public List<ListDTO> list;


    /**
     * One result entry, pairing a type string with a model-room record.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("modelRoom")
        public ModelRoomDTO modelRoom;

        /**
         * Returns the record as parsed, possibly null, so chains such as getModelRoom().getUid()
         * need a null check first.
         */
        public ModelRoomDTO getModelRoom() {
            return modelRoom;
        }
        /**
         * Gives "" instead of null, so getType().equals("x") cannot throw even when the key was
         * missing.
         */
        public String getType() {
            return type == null ? "" : type ;
        }

        /**
         * Full record of one design scheme. Counts and sizes are boxed Integers, so a missing key
         * (null) can be told apart from a real 0.
         */
        public static class ModelRoomDTO implements Serializable {
            @SerializedName("uid")
            public String uid;
            @SerializedName("mainPic")
            public String mainPic;//主图
            @SerializedName("houseStyle")
            public String houseStyle;//户型布局
            @SerializedName("buildingStyle")
            public String buildingStyle;//建筑风格
            @SerializedName("materialType")
            public String materialType;//材料类型
            @SerializedName("modelName")
            public String modelName;//方案名称
            /**
             * Arrives as a JSON array of strings; getDrawingStr hides a null here.
             */
            @SerializedName("drawingStr")
            public List<String> drawingStr;//六视图
            @SerializedName("salesNum")
            public Integer salesNum;
            @SerializedName("commentNum")
            public Integer commentNum;//评论数.
            @SerializedName("livingRoom")
            public Integer livingRoom;//客厅数量
            @SerializedName("bedRoom")
            public Integer bedRoom;//卧室数量
            @SerializedName("toiletNum")
            public Integer toiletNum;
            @SerializedName("studyRoom")
            public Integer studyRoom;// 书房数量.
            @SerializedName("toiletRoom")
            public Integer toiletRoom;//卫生间数量.
            /**
             * Gson reads area, wideFace and depth as ints, so a fractional JSON value such as
             * 120.5 fails the whole parse rather than being rounded.
             */
            @SerializedName("area")
            public Integer area;//项目面积（㎡）
            @SerializedName("wideFace")
            public Integer wideFace;//面宽（m）
            @SerializedName("depth")
            public Integer depth;//进深（m）
            /**
             * Kept as text even though it describes a height, so any numeric use needs parsing by
             * the caller.
             */
            @SerializedName("floor")
            public String floor;//层高(m)
            @SerializedName("structure")
            public String structure;// 结构形式
            /**
             * A whole-number Long that stays null when the key is absent; getUpdateDate passes
             * that null through.
             */
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("updateBy")
            public String updateBy;//修改人
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("modelCode")
            public String modelCode;//模型编号
            @SerializedName("detail")
            public String detail;//基本信息
            @SerializedName("detialPic")
            public String detialPic;//详情
            @SerializedName("special")
            public String special;//特别声明
            @SerializedName("mdPic")
            public String mdPic;//工装-主图
            @SerializedName("mdUid")
            public String mdUid;//工装- uid
            @SerializedName("mdTypeDrawing")
            public String mdTypeDrawing;//工装-类型图
            @SerializedName("modelType")
            public String modelType;//设计方案的类型
            @SerializedName("deliveryStatus")
            public String deliveryStatus;//施工图交付状态
            /**
             * Whole-number percent, so 5 means 5%; a null here throws if it is unboxed to int.
             */
            @SerializedName("returnPoints")
            public Integer returnPoints;//返点比例%
            @SerializedName("reduction")
            public String reduction;//立项减额
            @SerializedName("isCollection")
            public String isCollection;//是否收藏
            @SerializedName("interestedStatus")
            public String interestedStatus;
            @SerializedName("mainThumbnail")
            public String mainThumbnail;//主缩略图
            /**
             * Price values are kept as text, so server formatting is shown as-is and arithmetic
             * needs parsing first.
             */
            @SerializedName("price")
            public String price;// 设计费
            @SerializedName("handPrice")
            public String handPrice;//手绘费
            @SerializedName("modelVideo") //方案模型的视频
            public String modelVideo;


            /**
             * The three plan blocks share one shape but are separate classes, so a key added to
             * one block is not picked up by the other two.
             */
            @SerializedName("constructionPlans")
            public ConstructionPlansDTO constructionPlans;//施工图方案
            @SerializedName("desginPlans")
            public DesginPlansDTO desginPlans;//设计方案
            @SerializedName("fullSetPlans")
            public FullSetPlansDTO fullSetPlans;//全案方案
            @SerializedName("appearance")
            public String appearance;//外观
            @SerializedName("allScore")
            public String allScore;//总分
            @SerializedName("designerUid")
            public String designerUid;//设计师uid
            /**
             * The only fractional number on the record; it may be null.
             */
            @SerializedName("deposit")
            public Double deposit;//设计费定金

            /**
             * Every String getter in this class follows one rule: null becomes "" so values can be
             * shown directly, while the field itself stays null.
             */
            public String getAllScore() {
                return allScore == null ? "" : allScore;
            }

            public String getAppearance() {
                return appearance == null ? "" : appearance;
            }

            /**
             * Boxed number getters such as this return null for a missing key; assigning the
             * result to an int unboxes it and throws NullPointerException.
             */
            public Integer getArea() {
                return area;
            }
            public Integer getBedRoom() {
                return bedRoom;
            }
            /**
             * When the field is null, returns a fresh empty ArrayList that is not stored back.
             * Items added to that list are therefore not kept in the record.
             */
            public List<String> getDrawingStr() {
                return drawingStr == null ? new ArrayList<>() : drawingStr;
            }
            public String getBuildingStyle() {
                return buildingStyle == null ? "" : buildingStyle;
            }
            public Integer getCommentNum() {
                return commentNum;
            }
            /**
             * Nested plan getters return null when the block is missing from the reply.
             */
            public ConstructionPlansDTO getConstructionPlans() {
                return constructionPlans;
            }
            public Long getCreateDate() {
                return createDate;
            }
            public String getDeliveryStatus() {
                return deliveryStatus == null ? "" : deliveryStatus;
            }

            public String getMdPic() {
                return mdPic == null ? "" : mdPic;
            }

            public String getMdTypeDrawing() {
                return mdTypeDrawing == null ? "" : mdTypeDrawing;
            }

            public String getMdUid() {
                return mdUid == null ? "" : mdUid;
            }

            public Double getDeposit() {
                return deposit;
            }
            public Integer getDepth() {
                return depth;
            }
            public DesginPlansDTO getDesginPlans() {
                return desginPlans;
            }
            public String getDesignerUid() {
                return designerUid == null ? "" : designerUid;
            }
            public String getDetail() {
                return detail == null ? "" : detail;
            }
            public String getDetialPic() {
                return detialPic == null ? "" : detialPic;
            }
            public String getFloor() {
                return floor == null ? "" : floor;
            }
            public FullSetPlansDTO getFullSetPlans() {
                return fullSetPlans;
            }
            public String getHandPrice() {
                return handPrice == null ? "" : handPrice;
            }
            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }
            public String getInterestedStatus() {
                return interestedStatus == null ? "" : interestedStatus;
            }
            public String getIsCollection() {
                return isCollection == null ? "" : isCollection;
            }
            public Integer getLivingRoom() {
                return livingRoom;
            }
            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }
            public String getMainThumbnail() {
                return mainThumbnail == null ? "" : mainThumbnail;
            }
            public String getMaterialType() {
                return materialType == null ? "" : materialType;
            }
            public String getModelCode() {
                return modelCode == null ? "" : modelCode;
            }
            public String getModelName() {
                return modelName == null ? "" : modelName;
            }
            public String getModelType() {
                return modelType == null ? "" : modelType;
            }
            public String getModelVideo() {
                return modelVideo == null ? "" : modelVideo;
            }
            public String getPrice() {
                return price == null ? "" : price;
            }
            public String getReduction() {
                return reduction == null ? "" : reduction;
            }
            public Integer getReturnPoints() {
                return returnPoints;
            }
            public Integer getSalesNum() {
                return salesNum;
            }
            /**
             * Reads shareContent, which is declared further down. Field order has no effect on
             * Gson mapping or on Java access.
             */
            public String getShareContent() {
                return shareContent == null ? "" : shareContent;
            }
            public String getShareUrl() {
                return shareUrl == null ? "" : shareUrl;
            }
            public String getSpecial() {
                return special == null ? "" : special;
            }
            public String getStructure() {
                return structure == null ? "" : structure;
            }
            public Integer getStudyRoom() {
                return studyRoom;
            }
            public Integer getToiletNum() {
                return toiletNum;
            }
            public Integer getToiletRoom() {
                return toiletRoom;
            }
            public String getUid() {
                return uid == null ? "" : uid;
            }
            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }
            public Long getUpdateDate() {
                return updateDate;
            }
            public Integer getWideFace() {
                return wideFace;
            }

            /**
             * Declared after the getters; Gson maps it by key like any other field.
             */
            @SerializedName("shareUrl")
            public String shareUrl;//分享链接
            @SerializedName("shareContent")
            public String shareContent;//分享标签


            /**
             * Price block for the full-set plan. It uses the same four keys and null rules as the
             * two blocks below and as the matching fields on the record itself.
             */
            public static class FullSetPlansDTO implements Serializable{

                @SerializedName("price")
                public String price;//设计费
                @SerializedName("handPrice")
                public String handPrice;//手绘费

                @SerializedName("returnPoints")
                public Integer returnPoints;//返点比例

                @SerializedName("reduction")
                public String reduction;//立项减额


                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getHandPrice() {
                    return handPrice == null ? "" : handPrice;
                }

                /**
                 * Passes null through; unlike the String getters, it has no default.
                 */
                public Integer getReturnPoints() {
                    return returnPoints;
                }

                public String getReduction() {
                    return reduction == null ? "" : reduction;
                }
            }

            /**
             * Price block for the design plan, parsed from the "desginPlans" key exactly as
             * spelled.
             */
            public static class DesginPlansDTO implements Serializable{
                @SerializedName("price")
                public String price;//设计费
                @SerializedName("handPrice")
                public String handPrice;//手绘费

                @SerializedName("returnPoints")
                public Integer returnPoints;//返点比例

                @SerializedName("reduction")
                public String reduction;//立项减额


                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getHandPrice() {
                    return handPrice == null ? "" : handPrice;
                }

                public Integer getReturnPoints() {
                    return returnPoints;
                }

                public String getReduction() {
                    return reduction == null ? "" : reduction;
                }
            }

            /**
             * Price block for the construction-drawing plan; getConstructionPlans returns null if
             * it is absent.
             */
            public static class ConstructionPlansDTO implements Serializable{
                @SerializedName("price")
                public String price;//设计费
                @SerializedName("handPrice")
                public String handPrice;//手绘费

                @SerializedName("returnPoints")
                public Integer returnPoints;//返点比例

                @SerializedName("reduction")
                public String reduction;//立项减额


                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getHandPrice() {
                    return handPrice == null ? "" : handPrice;
                }

                public Integer getReturnPoints() {
                    return returnPoints;
                }

                public String getReduction() {
                    return reduction == null ? "" : reduction;
                }
            }
        }
    }
}
