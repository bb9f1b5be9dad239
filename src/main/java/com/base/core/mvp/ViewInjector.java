package com.base.core.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.base.core.mvp.contract.MvpContract;
import com.belrinia.base.annotate.PresenterAnno;

import java.lang.reflect.Field;

/**
 * 注入 P 层：为 V 层中类型带有 @PresenterAnno 的字段创建对应的 Presenter。
 */
public class ViewInjector {

    /**
     * For each field of the view (its class and superclasses) whose type carries
     * {@link PresenterAnno}, creates the named presenter, attaches the view, assigns the field and,
     * when the view is a LifecycleOwner, lets the presenter detach itself on destroy.
     */
    public static void inject(Object view) {
        Class<?> clazz = view.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                PresenterAnno anno = field.getType().getAnnotation(PresenterAnno.class);
                if (anno == null) {
                    continue;
                }
                try {
                    MvpContract.Presenter presenter = anno.value().getDeclaredConstructor().newInstance();
                    presenter.attachView((MvpContract.DialogCallback) view);
                    field.setAccessible(true);
                    field.set(view, presenter);
                    if (view instanceof LifecycleOwner && presenter instanceof LifecycleObserver) {
                        ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) presenter);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("cannot inject " + field, e);
                }
            }
            clazz = clazz.getSuperclass();
        }
    }
}
