// Stand-in for org.devio.takephoto.app.TakePhoto of the TakePhoto library (not served by any
// registry here): the camera / album picker a screen asks for pictures.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** Takes one picture; when outPutUri is a file Uri the picture is written there. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks one picture from the album. */
    void onPickFromGallery();

    /** Picks up to limit pictures from the album. */
    void onPickMultiple(int limit);

    /** The screen's activity result, handed on to the picker. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
