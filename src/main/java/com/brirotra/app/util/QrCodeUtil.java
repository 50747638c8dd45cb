/*
 * Encodes text as a square QR code bitmap with ZXing and paints each module as opaque black or
 * white pixels.
 */
package com.brirotra.app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码生成器
 */
public class QrCodeUtil {
    private static int defaultSize=50;

    /**
     * Returns null if ZXing cannot encode the content.
     */
    public static Bitmap createQrCode(String content,int size){
        try {
            final int WIDTH=size;
            final int HEIGHT=size;
            //配置参数
            Hashtable<EncodeHintType,Object> hs=new Hashtable<>();
            // UTF-8 lets non-ASCII text be encoded; level H is the highest error correction level,
            // which makes the code larger for the same content.
            hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别
            hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //设置空白边距的宽度
            hs.put(EncodeHintType.MARGIN,1);

            // The matrix is requested at the full bitmap size, so each matrix cell maps to exactly
            // one pixel.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, WIDTH, HEIGHT,hs);
            // Pixels are stored row by row: for size 3, row 1 column 2 is index 1*3+2 = 5.
            int[] pixels = new int[WIDTH * HEIGHT];
            for (int i = 0; i < HEIGHT; i++) {
                for(int j=0;j<WIDTH;j++){
                    // BitMatrix.get takes x then y, so j is the column and i the row.
                    if(bitMatrix.get(j,i)){
                        pixels[i*WIDTH+j]=0xff000000;
                    } else {
                        pixels[i*WIDTH+j]=0xffffffff;
                    }
                }

            }
            //生成二维码图片的格式
            Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            // Stride equals WIDTH because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
