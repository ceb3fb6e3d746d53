package com.lorlera;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.ReactActivityDelegate;

/**
 * Delegate that passes a Bundle set from outside as the launch options of the React component.
 */
public class NotificationActivityDelegate extends ReactActivityDelegate {
    private Bundle initialProps = null; // 该参数在 NotificationActivity 中被赋值为打开 App 时需要用到的参数值

    public NotificationActivityDelegate(FragmentActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }

    /**
     * 重写代理类内部的 getLaunchOptions 方法，返回传递给 RN 组件的初始参数
     * @return {Bundle}
     */
    @Override
    protected Bundle getLaunchOptions() {
        // Null when the activity was started without extras, and then the component gets no
        // initial props.
        return this.initialProps;
    }

    /**
     * 设置传递给 RN 组件的初始参数
     * @param initialProps 初始参数
     */
    protected void setInitialProps(final Bundle initialProps){
        this.initialProps = initialProps;
    }
}
