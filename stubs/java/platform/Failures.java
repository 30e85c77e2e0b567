// Stand-in for Kotlin's Result failure helper; DispatchTask names its log tag after it.
package platform;
public final class Failures {
}
