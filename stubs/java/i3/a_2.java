// Stand-in for RxJava's Exceptions.throwIfFatal (renamed): rethrows VM-fatal errors, otherwise returns.
package i3;
public final class a_2 {
    public static void l0(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
