// Stand-in for ExoPlayer's media source list (renamed): j is the event handler forwarded events go to, listener their receiver.
package hl;
public class i0_2 {
    public final Object j;
    public Object listener;
    public i0_2(Object j) { this.j = j; }
}
