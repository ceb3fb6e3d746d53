/*
 * Calls QrcodeModule.getQrcode with a recording callback. It decodes the returned data URI back to
 * PNG with the JDK's Base64 and ImageIO, then reads the image with ZXing to check its size,
 * colours and content.
 */
package com.lorlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JavaScript asks QrcodeModule for a QR code and gets a PNG data URI back. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeModuleTest {
    private static final String PREFIX = "data:image/png;base64,";

    /**
     * The callback must be called exactly once, and its first argument is either the data URI or
     * null.
     */
    private String getQrcode(String url, int width, int height) {
        QrcodeModule module = (QrcodeModule) ((MainApplication) RuntimeEnvironment.getApplication())
                .getReactNativeHost().getNativeModule("QrcodeModule");
        List<Object[]> calls = new ArrayList<>();
        module.getQrcode(url, width, height, args -> calls.add(args));
        assertEquals(1, calls.size());
        return (String) calls.get(0)[0];
    }

    @Test
    public void givesAPngOfTheSizeAskedThatReadsBackAsTheUrl() throws Exception {
        String uri = getQrcode("https://example.com/order/17", 240, 200);
        assertTrue(uri.startsWith(PREFIX));
        // `\S+` rejects any whitespace, so the Base64 text carries no line breaks.
        assertTrue(uri.matches("\\S+"));

        byte[] png = Base64.getDecoder().decode(uri.substring(PREFIX.length()));
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        assertEquals(240, image.getWidth());
        assertEquals(200, image.getHeight());
        // A scansize of 240 lays the image out row by row. Each pixel must be opaque pure black or
        // pure white, with no grey from scaling.
        int[] pixels = image.getRGB(0, 0, 240, 200, null, 0, 240);
        for (int pixel : pixels) {
            assertTrue(pixel == 0xFF000000 || pixel == 0xFFFFFFFF);
        }
        // The luminance source uses the same 240×200 layout as the pixel array.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(240, 200, pixels)));
        assertEquals("https://example.com/order/17", new QRCodeReader().decode(bitmap).getText());

        // A different URL must give a different image, not a cached one.
        assertNotEquals(uri, getQrcode("https://example.com/order/18", 240, 200));
    }

    @Test
    public void anEmptyUrlOrAZeroSizeGivesTheCallbackNull() {
        // An empty URL gives null, and so does a width of zero, even with a valid URL.
        assertNull(getQrcode("", 100, 100));
        assertNull(getQrcode("https://example.com/order/17", 0, 100));
    }
}
