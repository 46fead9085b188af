package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.InputStream;
import java.net.URL;

/**
 * Adapters the bindings call for images: drawable, voice animation and images
 * loaded from an address.
 */
public class ImageBindingAdapters {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void resSrc(ImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }

    public static void bindImageDrawable(ImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }

    public static void bindSrc(ImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }

    /**
     * Starts or stops the image when it is a frame animation (the voice icons).
     */
    public static void setAnimationRunning(ImageView view, boolean running) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            if (running) {
                animation.start();
            } else {
                animation.stop();
                animation.selectDrawable(0);
            }
        }
    }

    public static void isAnimated(ImageView view, boolean running) {
        setAnimationRunning(view, running);
    }

    public static void bindAnimation(ImageView view, boolean running) {
        setAnimationRunning(view, running);
    }

    public static void setVoiceAnimation(ImageView view, boolean running) {
        setAnimationRunning(view, running);
    }

    /**
     * The chat row's voice icons run while their voice plays or loads; the icon stays tappable
     * (the row's play button is bound to it).
     */
    public static void setImageEnabled(ImageView view, boolean enabled) {
        setAnimationRunning(view, enabled);
    }

    public static void setVisible(ImageView view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the drawable (or the placeholder) at once, then the image at the address when it has
     * loaded; circle crops it to a circle.
     */
    public static void loadImage(final ImageView view, final String url, Drawable drawable, final boolean circle, int placeholder, int error) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (TextUtils.isEmpty(url)) {
            view.setTag(null);
            return;
        }
        view.setTag(url);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                try (InputStream in = new URL(url).openStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap != null && url.equals(view.getTag())) {
                    view.setImageBitmap(circle ? ImageUtils.toRound(bitmap) : bitmap);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (error != 0 && url.equals(view.getTag())) {
                    view.setImageResource(error);
                }
            }
        });
    }

    public static void setImage(ImageView view, String url, Drawable drawable, boolean circle, int placeholder, int error) {
        loadImage(view, url, drawable, circle, placeholder, error);
    }
}
