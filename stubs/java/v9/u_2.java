// Stand-in for ExoPlayer's MediaPeriodId (renamed): period uid and window sequence number.
package v9;
public class u_2 {
    public final Object a;
    public final long d;
    public u_2(Object periodUid, long windowSequence) { a = periodUid; d = windowSequence; }
    public u_2 b(Object periodUid) { return new u_2(periodUid, d); }
}
