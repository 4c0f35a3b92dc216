/*
 * Builds a service method from a reflected interface method. Its annotations are parsed into a
 * RequestFactory first, then the generic return type is checked. HttpServiceMethod creates the
 * concrete instance, and callers use invoke with the call's arguments.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.HttpServiceMethod;
import retrofit2.Utils;

public abstract class ServiceMethod<T> {
  public static <T> ServiceMethod<T> parseAnnotations(Retrofit retrofit, Method method) {
    RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method);

    Type returnType = method.getGenericReturnType();
    // A return type containing a type variable or wildcard, such as List<T>, fails here with a
    // method error.
    if (Utils.hasUnresolvableType(returnType)) {
      throw Utils.methodError(
          method,
          "Method return type must not include a type variable or wildcard: %s",
          returnType);
    }
    if (returnType == void.class) {
      throw Utils.methodError(method, "Service methods cannot return void.");
    }

    return HttpServiceMethod.parseAnnotations(retrofit, method, requestFactory);
  }

  @Nullable
  public abstract T invoke(Object[] args);
}
