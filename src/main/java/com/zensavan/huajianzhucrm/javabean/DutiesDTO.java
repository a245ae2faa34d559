package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * One duty of the task calendar (TaskCalendarBean.duties); the screen keeps the list only.
 */
public class DutiesDTO implements Serializable {
}
