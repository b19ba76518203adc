/*
 * Loads an image file scaled down by a whole-number sample size, then re-encodes it as JPEG at
 * falling quality until it fits about 30 KB, and returns a fresh decode of those bytes. loadBitmap
 * reads only the dimensions first, decodes the subsampled image, then calls compressBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils2 {

    //压缩图片
    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);             // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到out中
        int maxSize = 30; // 压缩到不大于30kb
        int quality = 100;
        // Integer division keeps the loop going only at 31 KB or more (31743 bytes gives 30 and
        // stops); quality steps 100, 90, ..., 0, so there are at most eleven encodings.
        while (out.toByteArray().length / 1024 > maxSize && quality > 0) // 循环压缩，质量最低为0
        {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, null);
    }

    //   压缩到指定范围之内
    public static Bitmap loadBitmap(String fileName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        //按480x800计算缩放比例
        int scale = 1;
        // For example 1920x1080 gives (int)(1920/480f) = 4, while a square 1000x1000 image matches
        // neither branch and keeps scale 1.
        if (width > height && width > 480) {
            scale = (int) (width / 480f);
        } else if (width < height && height > 800) {
            scale = (int) (height / 800f);
        }
        //设置最小为1 防止出现负数的情况
        options.inSampleSize = scale <= 0 ? 1 : scale;
        //设置图片减载的scale值
        Bitmap bitmap = BitmapFactory.decodeFile(fileName, options);
        if (bitmap == null) {
            return null;
        }
        return compressBitmap(bitmap);
    }
}
