// Stand-in for ExoPlayer's MediaLoadData (renamed).
package v9;
public final class p {
}
