package com.lorlera;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class NotificationActivity extends ReactActivity {
    private NotificationActivityDelegate delegate; //定义代理对象 NotificationActivityDelegate 继承自 ReactActivityDelegate

    /**
     * 重写父类 ReactActivity 中的方法，创建并保存代理对象，并将 NotificationActivity 的组件名称传递给 NotificationActivityDelegate
     *
     * @return {NotificationActivityDelegate} 代理对象
     */
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // The delegate is saved here because onCreate sets its initial props before super.onCreate
        // starts rendering.
        return delegate = new NotificationActivityDelegate(this, getMainComponentName());
    }

    /**
     * 必须返回 String。是RN渲染时的组件名称，传递给 AppRegistry 中的 runApplication
     * AppRegistry.runApplication(componentName, appParameters);
     */
    @Override
    protected String getMainComponentName() {
        return "notice"; // 返回 RN 渲染模块的名称
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle initProps = getIntent().getExtras(); // 获取传递给 NotificationActivity 的参数
        // Has to come before super.onCreate, which reads the launch options through the delegate.
        delegate.setInitialProps(initProps);
        super.onCreate(savedInstanceState);
    }
}
