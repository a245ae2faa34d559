// Stand-in for org.devio.takephoto.model.TResult of the TakePhoto library (not served by any
// registry here): the pictures one pick handed back.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public static TResult of(TImage image) {
        ArrayList<TImage> images = new ArrayList<>();
        images.add(image);
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first picture, or null when none was picked. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
