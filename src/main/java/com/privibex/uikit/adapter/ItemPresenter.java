package com.privibex.uikit.adapter;

import android.support.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Shows one kind of item in a MultiMixAdapter: the items of class T (the type argument the
 * subclass gives) are inflated from getLayoutRes and bound by convert. getLayoutId and bind are
 * other names of getLayoutRes and convert that some presenters override.
 */
public abstract class ItemPresenter<T> {

    public ItemPresenter() {
    }

    public int getLayoutRes() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void convert(@NonNull ViewHolder holder, @NonNull T item) {
        bind(holder, item);
    }

    public void bind(@NonNull ViewHolder holder, @NonNull T item) {
    }

    /**
     * Whether this presenter shows the item: the item is an instance of the presenter's T.
     */
    public boolean isForItem(@NonNull Object item) {
        Class<?> itemClass = itemClass();
        return itemClass == null || itemClass.isInstance(item);
    }

    /** T as the subclass gives it (ItemPresenter&lt;GoodsShopEntity&gt;), or null if not found. */
    private Class<?> itemClass() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != ItemPresenter.class) {
            c = c.getSuperclass();
        }
        if (c == null) {
            return null;
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return null;
    }
}
