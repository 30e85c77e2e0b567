// Stand-in for an ad SDK's tracked source: the last code reported for it.
package y4;
public class Source {
    public int code = -1;
}
