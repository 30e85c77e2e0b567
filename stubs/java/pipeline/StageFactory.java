// Stand-in for a pipeline stage factory.
package pipeline;
public interface StageFactory {
    Stage create(StageContext context);
}
