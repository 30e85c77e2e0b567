// Stand-in for ExoPlayer's DataSource.Factory (renamed).
package ma;
public interface l_2 {
    m_2 k();
}
