/*
 * Turns text into a QR code image and then into Base64 PNG text. createQrBitmap fixes UTF-8, error
 * correction level H, margin 2 and black on white, then delegates to encodeQrBitmap.
 * encodeQrBitmap has ZXing build a module matrix and copies it pixel by pixel into an ARGB bitmap.
 * bitmapToBase64 compresses the bitmap to PNG and Base64-encodes the bytes. Null marks failure at
 * each step, and bitmapToBase64 maps a null bitmap to null, so a caller can check only the final
 * string.
 */
package com.lorlera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QrCodeGenerator {

    /**
     * <p>使用 ZXing 实现二维码图片生成
     *
     * @param text     URL
     * @param widthPix image width
     * @param heightPix image height
     * @return 二维码图片
     */
    public static Bitmap createQrBitmap(String text, int widthPix, int heightPix) {
        // UTF-8 编码，H 最高纠错等级，空白区域 2，黑色前景、白色背景
        return encodeQrBitmap(text, widthPix, heightPix, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * @param text                  文本内容
     * @param widthPix              图片宽度
     * @param heightPix             图片高度
     * @param characterSet          字符集
     * @param errorCorrectionLevel  误差级别
     * @param margin                空白区域大小
     * @param colorBlack            黑色块
     * @param colorWhite            白色块
     * @return                      二维码图片
     */
    public static Bitmap encodeQrBitmap(String text, int widthPix, int heightPix, String characterSet, String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        try {
            if (TextUtils.isEmpty(text)) {
                // Null or empty text yields null before any encoding work.
                return null;
            }
            // A bitmap needs a width and height of at least 1.
            if (widthPix <= 0 || heightPix <= 0) {
                return null;
            }

            // 配置参数
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // 字符编码
            if (!TextUtils.isEmpty(characterSet)) {
                // Each hint is added only when its string is non-empty, so an empty or null
                // argument leaves ZXing's own default for that setting.
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 容错级别
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            // 空白区域大小
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 图像生成
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major buffer: in a 100-pixel-wide image, pixel (3, 2) sits at index 2 * 100 + 3
            // = 203.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Set matrix cells become colorBlack and all other cells become colorWhite.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = colorBlack;
                    } else {
                        pixels[y * widthPix + x] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride passed here equals widthPix, matching the row-major layout of the buffer
            // above.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is logged and falls through to a null result.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 转成Base64 图片
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT breaks long output into lines, and QrcodeModule strips that
                // whitespace before building its data URI.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the bitmap was null or writing the stream failed.
        return result;
    }
}
