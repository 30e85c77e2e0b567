// Stand-in for ExoPlayer's DataSource (renamed).
package ma;
public interface m_2 {
}
