/*
 * Turns a string into a QR code Bitmap of the requested size by encoding it with ZXing as UTF-8
 * and painting each module black or white. Any exception during encoding or bitmap creation is
 * printed and null is returned, so callers must handle a null result.
 */
package com.raltedex.hxp.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码
 */
public class HQRCode {

    /**
     * 根据字符串生成一个二维码Bitmap
     *
     * @param content 待生成的字符串
     * @param width   位图宽度
     * @param height  位图高度
     * @return Bitmap位图
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> mHashMap = new HashMap<>();
        mHashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, mHashMap);
            if (matrix == null) {
                return null;
            }
            // Holds one int per pixel in row-major order, so pixel (x, y) sits at y * width + x.
            // For example, x=3, y=2 in a 100-wide image is index 203.
            int[] pixels = new int[width * height];// 生成二维码的像素数组
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
