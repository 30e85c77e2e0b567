// Stand-in for Vungle's render target (renamed).
package com.vungle.warren;

public class p {
}
