// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (renamed): c is the track id, e the format id.
package h9;
public final class e0_2 {
    private final String prefix;
    private final int first, step;
    public int c = Integer.MIN_VALUE;
    public Object e;
    public e0_2(String prefix, int first, int step) {
        this.prefix = prefix;
        this.first = first;
        this.step = step;
    }
    public void a() {
        c = c == Integer.MIN_VALUE ? first : c + step;
        e = prefix + c;
    }
    public void c() {
        if (c == Integer.MIN_VALUE) throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
}
