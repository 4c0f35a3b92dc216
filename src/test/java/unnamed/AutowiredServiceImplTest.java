/*
 * Checks the providers that ARouter's "arouter" group resolves to after start: the autowired
 * service path gives the project's AutowiredServiceImpl, and the interceptor path gives ARouter's
 * own InterceptorServiceImpl. ARouter.inject then goes through that service. It finds an injector
 * class by name for a target with one, and for a class without one it records the name once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "arouter" route group's providers as ARouter meets them after the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class AutowiredServiceImplTest {

    /** A screen with an extra to fill; its injector has the name ARouter's compiler gives. */
    public static class Screen {
        public String orderId;
    }

    /**
     * ARouter looks for the target's class name plus $$ARouter$$Autowired. Screen's binary name is
     * AutowiredServiceImplTest$Screen, so this nested class is
     * AutowiredServiceImplTest$Screen$$ARouter$$Autowired and is found.
     */
    public static class Screen$$ARouter$$Autowired implements ISyringe {
        @Override
        public void inject(Object target) {
            ((Screen) target).orderId = "9001";
        }
    }

    @Test
    public void injectGoesThroughTheProjectsAutowiredService() {
        Object autowired = ARouter.getInstance().build("/arouter/service/autowired").navigation();
        assertTrue(autowired instanceof AutowiredServiceImpl);
        assertTrue(ARouter.getInstance().build("/arouter/service/interceptor").navigation() instanceof InterceptorServiceImpl);

        Screen screen = new Screen();
        ARouter.getInstance().inject(screen);
        // "9001" can only come from the injector above.
        assertEquals("9001", screen.orderId);
    }

    @Test
    public void classWithoutInjectorIsSkippedFromThenOn() {
        AutowiredServiceImpl service = (AutowiredServiceImpl) ARouter.getInstance().build("/arouter/service/autowired").navigation();
        // The test class has no injector, so its name goes into failedClassNames; the second
        // inject leaves the size at 1 rather than adding it again.
        ARouter.getInstance().inject(this);
        assertEquals(1, service.failedClassNames.size());
        ARouter.getInstance().inject(this);
        assertEquals(1, service.failedClassNames.size());
    }
}
