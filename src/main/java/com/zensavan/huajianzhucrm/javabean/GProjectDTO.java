package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * Entry of an approval (ApprovalDetailBean); nothing reads its fields.
 */
public class GProjectDTO implements Serializable {
}
