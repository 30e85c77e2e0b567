// Stand-in for datatransport's Transport (renamed).
package com.adcolony.sdk;

public interface p3_2 {
    void B(Object event);
}
