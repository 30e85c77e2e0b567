// Stand-in for a renamed AndroidX ViewPager callback interface; the code overrides none of its members.
package androidx.viewpager.widget;

public interface j_2 {
}
