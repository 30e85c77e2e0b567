package app.subscribe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

// Marks a one-argument method that BusProvider calls with each posted event of its type.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventSubscribe {
    boolean sticky() default false;

    ThreadMode threadMode() default ThreadMode.POSTING;
}
