// Stand-in for an image loader's decoded result; original keeps the bitmap from before a transform.
package imagetask;
import imagepipeline.LoadResult;
public class LoadResultData implements LoadResult {
    public Object value, original;
    public LoadResultData(Object value) {
        this.value = value;
    }
}
