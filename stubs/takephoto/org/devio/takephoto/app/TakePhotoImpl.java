// Stand-in for org.devio.takephoto.app.TakePhotoImpl of the TakePhoto library (not served by any
// registry here). There is no camera or gallery app to hand the pick to, so the pictures come from
// the file or folder named by the setting "takephoto.source" (system property; environment
// variable TAKEPHOTO_SOURCE as fallback). A folder gives its image files in name order. Without
// the setting the pick is cancelled (takeCancel); a setting that names no image fails (takeFail).
// The listener is answered at once, on the caller's thread.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class TakePhotoImpl implements TakePhoto {

    public static final String SOURCE_SETTING = "takephoto.source";
    private static final String TAG = "TakePhoto";

    private final TakeResultListener listener;

    public TakePhotoImpl(TakeResultListener listener) {
        this.listener = listener;
    }

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this(listener);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        ArrayList<File> files = sourceImages();
        if (files == null) {
            return;
        }
        File shot = files.get(0);
        if (outPutUri != null && "file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null) {
            File target = new File(outPutUri.getPath());
            try {
                copy(shot, target);
                shot = target;
            } catch (IOException e) {
                listener.takeFail(TResult.of(new ArrayList<TImage>()), e.getMessage());
                return;
            }
        }
        listener.takeSuccess(TResult.of(image(shot, TImage.FromType.CAMERA)));
    }

    /** Each pick is answered at once, so no result comes back through the activity. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPickFromGallery() {
        onPickMultiple(1);
    }

    @Override
    public void onPickMultiple(int limit) {
        ArrayList<File> files = sourceImages();
        if (files == null) {
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (int i = 0; i < files.size() && i < Math.max(limit, 1); i++) {
            images.add(image(files.get(i), TImage.FromType.OTHER));
        }
        listener.takeSuccess(TResult.of(images));
    }

    /** The pictures the setting names, or null after the listener was told why there are none. */
    private ArrayList<File> sourceImages() {
        String source = System.getProperty(SOURCE_SETTING, System.getenv("TAKEPHOTO_SOURCE"));
        if (source == null || source.isEmpty()) {
            Log.i(TAG, "no " + SOURCE_SETTING + " set: pick cancelled");
            listener.takeCancel();
            return null;
        }
        File dir = new File(source);
        ArrayList<File> files = new ArrayList<>();
        if (dir.isDirectory()) {
            File[] list = dir.listFiles();
            if (list != null) {
                Arrays.sort(list);
                for (File f : list) {
                    if (f.isFile() && isImage(f)) {
                        files.add(f);
                    }
                }
            }
        } else if (dir.isFile()) {
            files.add(dir);
        }
        if (files.isEmpty()) {
            listener.takeFail(TResult.of(new ArrayList<TImage>()), "no picture at " + source);
            return null;
        }
        return files;
    }

    private static boolean isImage(File f) {
        String name = f.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp");
    }

    private static TImage image(File file, TImage.FromType fromType) {
        TImage image = TImage.of(file.getAbsolutePath(), fromType);
        image.setCompressPath(file.getAbsolutePath());
        return image;
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
