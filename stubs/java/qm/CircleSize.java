// Stand-in for DivKit's ItemSize.Circle.
package qm;
public final class CircleSize {
    public final float radius;
    public CircleSize(float radius) {
        this.radius = radius;
    }
}
