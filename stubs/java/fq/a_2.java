// Stand-in for kotlinx.serialization's KSerializer (renamed).
package fq;
public interface a_2 {
}
