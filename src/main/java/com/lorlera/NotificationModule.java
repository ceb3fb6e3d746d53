package com.lorlera;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

// extends ReactContextBaseJavaModule 继承此父类将该类注册为原生模块
public class NotificationModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext mContext = null;

    // 构造函数，在实例化该类的时候由React Native传入
    public NotificationModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    /**
     * 启动服务获取mqtt消息json串
     */
    @ReactMethod
    public void initMqtt() {
        Intent mIntent = new Intent(mContext, MyTaskService.class);
        /*
         *  该Bundle对象可以在 MyTaskService 服务里得到
         * */
        Bundle mBundle = new Bundle();
        // A dummy extra so MyTaskService gets non-null extras; with none it starts no task.
        mBundle.putString("foo", "bar");
        mIntent.putExtras(mBundle);
        mContext.startService(mIntent);
    }

    /**
     * 定义 RN 定义时的名字。名字必须是唯一的，其他原生模块不能与该名字相同否则会覆盖原生类
     *
     * @return {String} 名字
     */
    @Override
    public String getName() {
        return "NotificationModule"; // 注册模块名
    }

    /**
     * 开启通知方法 暴露给 RN ，使用注解 @ReactMethod 开启
     */
    @ReactMethod
    public void startNotification(String response) throws JSONException {
        // The response must contain "title", "text" and "orderId"; a missing key throws
        // JSONException to the caller.
        JSONObject obj = new JSONObject(response);
        // 系统获取通知的管理者,用于管理通知的出现和消失
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification.Builder 用于构造 notification,并赋予其默认属性(默认的参数值)以及样式
        Notification.Builder notificationBuilder = new Notification.Builder(mContext);

        // Title and text are URL-encoded in the payload, so "+" turns into a space and a bad
        // %-sequence throws IllegalArgumentException, which this catch does not handle.
        try {
            //设置通知的消息的标题
            notificationBuilder.setContentTitle(URLDecoder.decode(obj.getString("title"), "utf-8"));
            //设置通知的内容
            notificationBuilder.setContentText(URLDecoder.decode(obj.getString("text"), "utf-8"));

            // 小图标，用于在状态栏上显示
            notificationBuilder.setSmallIcon(R.mipmap.order);
            // 大图标，根据资源id从资源文件中获得该Bitmap对象
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //设置点击通知后是否自动清除 true 表示可以自动清除  false不能自动清除
        notificationBuilder.setAutoCancel(true);

        //设置默认的方式  这里设置为全部默认  声音 闪灯 震动等(需要 VIBRATE权限)
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);

        // 得到一个 Intent 来实例化对象，启动一个 Activity
        Intent notificationIntent = new Intent(mContext, NotificationActivity.class);
        // NotificationActivity hands the intent extras, and so the order id, to its component as
        // initial props when the notification is tapped.
        notificationIntent.putExtra("orderId", obj.getString("orderId")); // 订单 Id
        // PendingIntent 为 Intent 类的包装
        // 以当前时间作为 PendingIntent 的 requestCode，为了多通知时候能独立消除。
        Long nowTime = new Date().getTime();
        // intValue keeps only the low 32 bits of the milliseconds, so the code may be negative;
        // two notifications in the same millisecond share an ID and the second replaces the first.
        int pendingRequestCode = nowTime.intValue();
        PendingIntent pendingIntent = PendingIntent.getActivity(
                mContext,
                // requestCode，每条通知各不相同
                pendingRequestCode,
                notificationIntent, // 点击通知后启动的 Activity
                // FLAG_UPDATE_CURRENT => 如果已存在相同的 PendingIntent，则用新 Intent 的数据更新它
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // 设置点击通知时触发的 PendingIntent
        notificationBuilder.setContentIntent(pendingIntent);
        // 以悬浮/全屏方式显示，用于急需用户知道的通知
        notificationBuilder.setFullScreenIntent(pendingIntent, true);

        // From Android O a notification needs a channel; creating an existing channel again is
        // allowed and leaves its settings as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("OrderNotificationId", "AppTestNotificationName", importance);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId("OrderNotificationId");
        }

        //使用通知管理者来发起通知，以 requestCode 作为通知 ID
        notificationManager.notify(pendingRequestCode, notificationBuilder.build());
    }

    /**
     * 关闭服务中的检测消息事件
     */
    @ReactMethod
    public void stopMqtt() {
        Intent mIntent = new Intent(mContext, MyTaskService.class);
        mContext.stopService(mIntent);
    }

}
