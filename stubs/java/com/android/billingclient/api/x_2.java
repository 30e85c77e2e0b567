// Stand-in for the WebKit reply-proxy factory (renamed): makes the app's ReplyProxy for a boundary object.
package com.android.billingclient.api;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class x_2 implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;

    public x_2(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new app.wrapper.ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
