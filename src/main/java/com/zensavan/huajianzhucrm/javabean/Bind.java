/*
 * Marks a field with an int value that is kept at runtime for reflection; only fields may carry
 * it.
 */
package com.zensavan.huajianzhucrm.javabean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Bind {
  int value();
}
