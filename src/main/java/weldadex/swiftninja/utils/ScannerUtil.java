/*
 * Draws a string as a black-and-white Bitmap, either a 300 by 300 QR code or a 246 by 120 Code 128
 * barcode, through one private helper. The helper encodes with ZXing into a BitMatrix, then copies
 * each cell into a pixel. A WriterException is logged and gives null, so callers of either public
 * method must handle a null bitmap.
 */
package weldadex.swiftninja.utils;

import android.graphics.Bitmap;
import android.graphics.Color;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;

import logging.AppLogger;


public class ScannerUtil {

  private static Bitmap generateCode(String value, BarcodeFormat format) {
    Bitmap bitmap = null;
    try {
      BitMatrix bitMatrix;
      // QR codes go through QRCodeWriter with no hints; other formats use MultiFormatWriter with a
      // UTF-8 character-set hint.
      if (format.equals(BarcodeFormat.QR_CODE)) {
        QRCodeWriter writer = new QRCodeWriter();
        bitMatrix = writer.encode(value, format, 300, 300);
      } else {
        EnumMap<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter writer = new MultiFormatWriter();

        bitMatrix = writer.encode(value, format, 246, 120, hintMap);
        AppLogger.info(String.format("generated barcode for %s", value));
      }
      // The bitmap takes its size from the matrix, not from the requested width and height.
      int width = bitMatrix.getWidth();
      int height = bitMatrix.getHeight();
      // RGB_565 has no alpha channel, which is enough for pure black and white pixels.
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      for (int x = 0; x < width; x++) {
        for (int y = 0; y < height; y++) {
          // One setPixel call per cell, so the 300 by 300 QR case makes 90000 calls.
          bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
      }
    } catch(WriterException e){
      AppLogger.exception(e, "failed to generate bitmap");
    }

    return bitmap;
  }

  public static Bitmap generateBarCode(String barCodeStr) {
    return generateCode(barCodeStr, BarcodeFormat.CODE_128);
  }

  public static Bitmap generateQRCode(String value) {
    return generateCode(value, BarcodeFormat.QR_CODE);
  }
}
