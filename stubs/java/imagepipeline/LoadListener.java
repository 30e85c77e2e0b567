// Stand-in for an image loader's load listener: the outcome of one load.
package imagepipeline;
public interface LoadListener {
    void onLoadFailed(int code, String message, Throwable error);
    void onImageLoaded(LoadResult result);
}
