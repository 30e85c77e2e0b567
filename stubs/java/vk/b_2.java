// Stand-in for DivKit's DivTypefaceProvider (renamed): the typefaces of one family.
package vk;
import android.graphics.Typeface;
public interface b_2 {
    Typeface getLight();
    Typeface getRegular();
    Typeface getMedium();
    Typeface getBold();
}
