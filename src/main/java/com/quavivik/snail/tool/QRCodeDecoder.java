/*
 * A path is first turned into a sampled-down bitmap, and its pixels then go through a ZXing
 * MultiFormatReader with a fixed set of hints. Decoding tries the hybrid binarizer first and, if
 * that finds nothing, the global histogram binarizer on the same luminance source. Both entry
 * points share the static hint map, which is only read once the class is initialised.
 */
package com.quavivik.snail.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes a QR code or a barcode (EAN-13 for ISBNs and the other common 1D formats) from a
 * picture. Runs synchronously, so large pictures are best decoded off the main thread.
 */
public class QRCodeDecoder {
    /**
     * Pictures are sampled down until neither side is above this, which keeps the pixel array
     * small while leaving barcodes readable.
     */
    private static final int MAX_SIDE = 1600;

    /**
     * Built once in the static block and handed to each new reader: it limits the reader to the
     * listed formats, asks for the slower, more thorough search and names UTF-8 as the character
     * set.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.PDF_417);
        formats.add(BarcodeFormat.AZTEC);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    private QRCodeDecoder() {
    }

    /**
     * Returns the decoded text of the picture at path, or null when the file can't be read or holds
     * no code.
     */
    public static String syncDecodeQRCode(String path) {
        return syncDecodeQRCode(getDecodeAbleBitmap(path));
    }

    /**
     * Returns the decoded text of the bitmap, or null when it is null or holds no code.
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 1600 by 1200 bitmap needs an array of 1,920,000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // Each call builds its own reader, and decodeWithState then uses the hints set here.
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(HINTS);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // The histogram binarizer copes better with some evenly lit 1D barcodes.
            try {
                result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException ignored) {
            }
        } finally {
            // Runs whether or not a code was found, clearing the reader's state.
            reader.reset();
        }
        return result == null ? null : result.getText();
    }

    private static Bitmap getDecodeAbleBitmap(String path) {
        if (path == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the picture's size and decodes no pixels; a file that
            // isn't a readable image leaves the size at 0 or less and gives null.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sampleSize = 1;
            // Doubles the sample size until both sides fit: a 4000 by 3000 picture gives 2000 by
            // 1500 at 2, which is still too wide, and 1000 by 750 at 4, so 4 is used.
            while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
