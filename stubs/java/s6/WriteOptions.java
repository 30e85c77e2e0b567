// Stand-in for Glide's Options: the option set handed to encoders.
package s6;
public final class WriteOptions {
}
