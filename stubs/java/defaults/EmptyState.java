// Stand-in for a library's shared empty state singleton.
package defaults;
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();
    private EmptyState() {}
}
