// Stand-in for an image loader's load result.
package imagepipeline;
public interface LoadResult {
}
