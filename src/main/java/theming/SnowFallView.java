package theming;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

// Falling snow: light flakes that drift down and start again at the top, drawn over a screen's view.
public class SnowFallView extends View {
    // Per flake: x and y as parts of the width and height, and the part of the height it falls a frame.
    final float[] flakes = new float[3 * 40];
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    SnowFallView(Context context) {
        super(context);
        paint.setColor(0xCCB0C4DE);
        Random random = new Random();
        for (int i = 0; i < flakes.length; i++) flakes[i] = i % 3 == 2 ? 0.002f + random.nextFloat() * 0.004f : random.nextFloat();
    }

    // A hidden snow overlay over the whole of host: drawn above its children, it takes no touches.
    public static SnowFallView over(ViewGroup host) {
        SnowFallView snow = new SnowFallView(host.getContext());
        snow.setVisibility(GONE);
        host.getOverlay().add(snow);
        host.addOnLayoutChangeListener((v, left, top, right, bottom, l, t, r, b) -> snow.layout(0, 0, right - left, bottom - top));
        return snow;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < flakes.length; i += 3) {
            flakes[i + 1] = (flakes[i + 1] + flakes[i + 2]) % 1;
            canvas.drawCircle(flakes[i] * getWidth(), flakes[i + 1] * getHeight(), 2 + flakes[i + 2] * 600, paint);
        }
        postInvalidateOnAnimation();
    }
}
