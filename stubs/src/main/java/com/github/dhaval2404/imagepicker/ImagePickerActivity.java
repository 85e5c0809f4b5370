// Stand-in for com.github.dhaval2404:imagepicker (not served by the registry here). It does the
// library's job in a small way: it takes an image from the gallery (ACTION_GET_CONTENT) or the
// camera (ACTION_IMAGE_CAPTURE), scales it to the requested maximum size, writes it as a JPEG file
// in the app's cache and returns that file's Uri as the result data (RESULT_OK), or RESULT_CANCELED.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 4101;

    private int maxWidth;
    private int maxHeight;
    private long maxFileSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // Only the size limits, the provider and the MIME types are read. Any crop request passed
        // in the extras is ignored here, whereas the library crops the picked image before
        // returning it.
        maxWidth = extras.getInt("extra.max_width", 0);
        maxHeight = extras.getInt("extra.max_height", 0);
        maxFileSize = extras.getLong("extra.image_max_size", 0L);
        if (savedInstanceState != null) {
            return;
        }
        Object provider = extras.getSerializable("extra.image_provider");
        Intent pick;
        if (provider == ImageProvider.CAMERA) {
            // No output file is passed with the capture intent, so only the small preview bitmap
            // that the camera app may put in the "data" extra is used. The library instead has the
            // camera write the full photo to a file.
            pick = new Intent("android.media.action.IMAGE_CAPTURE");
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            String[] mimeTypes = extras.getStringArray("extra.mime_types");
            if (mimeTypes != null && mimeTypes.length > 0) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (RuntimeException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Uri result = null;
        if (resultCode == RESULT_OK && data != null) {
            try {
                Bitmap bitmap = null;
                if (data.getData() != null) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    bitmap = (Bitmap) data.getExtras().get("data");
                }
                if (bitmap != null) {
                    result = Uri.fromFile(save(scale(bitmap)));
                }
            } catch (Exception e) {
                result = null;
            }
        }
        if (result != null) {
            setResult(RESULT_OK, new Intent().setData(result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    // Keeps the aspect ratio; a limit of 0 means no limit on that side.
    private Bitmap scale(Bitmap bitmap) {
        float ratio = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            ratio = Math.min(ratio, maxWidth / (float) bitmap.getWidth());
        }
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            ratio = Math.min(ratio, maxHeight / (float) bitmap.getHeight());
        }
        if (ratio >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    // Lowers the JPEG quality step by step until the file fits maxFileSize (0 = no limit).
    private File save(Bitmap bitmap) throws Exception {
        File dir = new File(getCacheDir(), "image_picker");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        int quality = 100;
        while (true) {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            if (maxFileSize <= 0 || file.length() <= maxFileSize || quality <= 10) {
                return file;
            }
            quality -= 10;
        }
    }
}
