// Stand-in for DivKit's JsonTemplate (renamed): a parsed template.
package xm;
public interface b_2 {
}
