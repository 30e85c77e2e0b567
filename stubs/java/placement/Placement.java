// Stand-in for an ad SDK's placement.
package placement;
public final class Placement {
    public final String id;
    public Placement(String id) {
        this.id = id;
    }
}
