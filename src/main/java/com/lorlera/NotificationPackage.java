/*
 * Makes NotificationModule available to React Native. Each createNativeModules call builds a fresh
 * module bound to the given context, and the package offers no view managers. MainApplication
 * appends this package to its package list.
 */
package com.lorlera;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// implements  ReactPackage 注册模块包
public class NotificationPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>(); // 创建一个链表对象，用来将原生模块类注册到这个包中

        modules.add(new NotificationModule(reactContext)); // 将 NotificationModule 添加到包中
        return modules; // 最后返回这个模块
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // 该包不提供自定义视图组件
        return Collections.emptyList();
    }
}
