/*
 * Decodes with ZXing the barcode or QR code shown by a bitmap, or by an ImageView that holds a
 * bitmap, so tests can check the codes the app generates.
 */
package com.lorvivan.usermodule;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Reads back, with ZXing, the code an ImageView shows.
 */
public final class Codes {
    private Codes() {
    }

    public static String read(ImageView view) {
        // Assumes the drawable is a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        return read(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    public static String read(Bitmap b) {
        // Copies every ARGB pixel row by row, with the row stride equal to the width, as
        // RGBLuminanceSource expects.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (NotFoundException e) {
            // A picture in which no code is found returns null instead of throwing.
            return null;
        }
    }
}
