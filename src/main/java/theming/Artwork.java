package theming;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.RenderScript;
import android.widget.ImageView;

import app.wrapper.TaggedDelegate;

import java.util.function.Consumer;

import ui.ImageLoader;

// Hands a screen the station artwork the image loader has put into view, or null when there is none.
public final class Artwork implements ImageLoader.Callback {
    public final ImageView view;
    public final Consumer<Bitmap> screen;

    public Artwork(ImageView view, Consumer<Bitmap> screen) {
        this.view = view;
        this.screen = screen;
    }

    @Override
    public void onSuccess() {
        screen.accept(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Override
    public void onError(Exception e) {
        screen.accept(null);
    }

    // The artwork blurred by radius through TaggedDelegate.blurBitmap.
    public static Bitmap blur(Context context, Bitmap art, int radius) {
        RenderScript renderScript = RenderScript.create(context);
        Bitmap blurred = new TaggedDelegate(renderScript).blurBitmap(art, radius);
        renderScript.destroy();
        return blurred;
    }
}
