/*
 * EdgeNode variant holding an EdgeHashKey; it hashes as that key's class hash plus 62.
 */
package app.ui.model;

public final class HashKeyEdge extends EdgeNode {
    public final EdgeHashKey inner;

    public HashKeyEdge(EdgeHashKey inner) {
        super();
        this.inner = inner;
    }
}
