package io.rong.imageloader.core;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import io.rong.imageloader.core.assist.ImageSize;
import io.rong.imageloader.core.listener.ImageLoadingProgressListener;

/**
 * Stand-in for Rong's copy of Universal-Image-Loader: hands on to the served
 * com.nostra13.universalimageloader, initialised on first use with its default configuration.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String uri, ImageView view) {
        displayImage(uri, view, null, null, null);
    }

    /** Decodes the picture at the target size, whatever the view's size. */
    public void displayImage(String uri, ImageView view, ImageSize targetSize) {
        loader(view).displayImage(uri, new ImageViewAware(view), null, targetSize, null, null);
    }

    public void displayImage(String uri, ImageView view, DisplayImageOptions options,
                             ImageLoadingListener listener, ImageLoadingProgressListener progress) {
        loader(view).displayImage(uri, view, null, listener, progress);
    }

    private synchronized com.nostra13.universalimageloader.core.ImageLoader loader(ImageView view) {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        return loader;
    }
}
