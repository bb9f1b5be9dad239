/*
 * A method annotation kept at runtime, whose value names a class implementing
 * MvpContract.DialogCallback and can be read through reflection on the annotated method.
 */
package com.belrinia.base.annotate;

import com.base.core.mvp.contract.MvpContract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法的注解，指定View层的类
 */
@Retention(RetentionPolicy.RUNTIME) // 注解的声明周期
@Target(ElementType.METHOD) // 注解位置，包括类、属性、方法等
@Inherited
public @interface RequestView {
    Class<? extends MvpContract.DialogCallback> value();
}
