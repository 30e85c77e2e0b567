// Stand-in for a Firebase Auth internal type (named only as a parameter type).
package com.google.firebase.auth.internal;

public class zzac {
}
