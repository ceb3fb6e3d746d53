package com.lorlera;

import android.graphics.Bitmap;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Native module that hands JavaScript a QR code as a PNG data URI.
 */
public class QrcodeModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext mContext = null;

    // 构造函数，在实例化该类的时候由React Native传入
    public QrcodeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        // 定义 RN 定义时的名字。名字必须是唯一的，其他原生模块不能与该名字相同否则会覆盖原生类
        return "QrcodeModule";
    }

    // 暴露给 RN 调用的方法
    @ReactMethod
    public void getQrcode(String url, int widthPix, int heightPix, Callback successBack) {
        // A null bitmap (empty url, or a size below 1) gives a null base64, and the callback then
        // gets null.
        Bitmap bitmap = QrCodeGenerator.createQrBitmap(url, widthPix, heightPix);
        String base64 = QrCodeGenerator.bitmapToBase64(bitmap);
        if (base64 == null) {
            successBack.invoke((Object) null);
            return;
        }
        // Base64.DEFAULT adds line breaks, which a data URI must not contain.
        Pattern p = Pattern.compile("\\s*|\t|\r|\n"); // 去除 base64 串中的空字符&回车等
        Matcher m = p.matcher(base64);
        base64 = "data:image/png;base64," + m.replaceAll("");
        successBack.invoke(base64); // 将结果传回给 RN 执行回调函数
    }
}
