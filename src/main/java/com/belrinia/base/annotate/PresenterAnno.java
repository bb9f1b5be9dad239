package com.belrinia.base.annotate;

import com.base.core.mvp.contract.MvpContract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 目的是设置P层,类的注解
 */
@Retention(RetentionPolicy.RUNTIME) // 注解的声明周期
@Target(ElementType.TYPE) // 注解位置，包括类、属性、方法等
@Inherited //子类继承该注解
public @interface PresenterAnno {
    /**
     * @return P层的类
     */
    Class<? extends MvpContract.Presenter> value();
}
