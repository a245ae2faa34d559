package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * Pictures of a customer's rooms. The upload screens make a sourceRoomListDTO per uploaded file
 * and keep the picture URLs themselves.
 */
public class SourceRoomListBean implements Serializable {

    public static class sourceRoomListDTO implements Serializable {
    }
}
