// Stand-in for a renamed rotating log file: f is the current file, a_5 the rotation size, e the watcher.
package com.google.android.material.datepicker;

import java.io.File;

public class c_2 {
    public int a_5;
    public File f;
    public Object e;

    public c_2(File f, int a_5) {
        this.f = f;
        this.a_5 = a_5;
    }

    // Renames file to name in the same folder.
    public boolean f(File file, String name) {
        return file.renameTo(new File(file.getParentFile(), name));
    }

    // A new current file at the original path.
    public File e() {
        return new File(f.getPath());
    }
}
