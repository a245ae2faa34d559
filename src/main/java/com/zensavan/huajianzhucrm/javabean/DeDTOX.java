package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * Device entry of a checklist (ChecklistMapDTO.devise); nothing reads its fields.
 */
public class DeDTOX implements Serializable {
}
