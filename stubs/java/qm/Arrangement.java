// Stand-in for DivKit's IndicatorParams.ItemPlacement.
package qm;
public abstract class Arrangement {
}
