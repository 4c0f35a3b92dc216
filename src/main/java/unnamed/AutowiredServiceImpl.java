/*
 * Injects fields through ARouter-generated helpers. autowire loads the class named after the
 * object's runtime class plus $$ARouter$$Autowired, builds it with its no-argument constructor and
 * calls inject. Injectors are cached by class name, and failed names are skipped. init must run
 * first because it creates both collections.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/arouter/service/autowired")
public class AutowiredServiceImpl implements AutowiredService {

    public List<String> failedClassNames;

    public LruCache<String, ISyringe> syringeCache;

    @Override
    public void init(Context context) {
        this.syringeCache = new LruCache<>(66);
        this.failedClassNames = new ArrayList<>();
    }

    @Override
    public void autowire(Object instance) {
        // A null instance throws here, outside the try, so it is not recorded as failed.
        String cls = instance.getClass().getName();
        try {
            if (this.failedClassNames.contains(cls)) {
                return;
            }
            ISyringe syringe = this.syringeCache.get(cls);
            if (syringe == null) {
                // The exact runtime class name is used, so a subclass needs its own generated
                // class and cannot borrow its parent's.
                syringe = (ISyringe) Class.forName(instance.getClass().getName() + "$$ARouter$$Autowired").getConstructor(new Class[0]).newInstance(new Object[0]);
            }
            syringe.inject(instance);
            // Put only after inject returns, so a newly built injector that fails is never cached.
            this.syringeCache.put(cls, syringe);
        } catch (Exception unused) {
            // Classes without a generated injector are remembered and skipped next time
            this.failedClassNames.add(cls);
        }
    }
}
