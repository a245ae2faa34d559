package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * One workbench button (GetButtonBean.button); the workbench keeps the list only.
 */
public class ButtonDTO implements Serializable {
}
