/*
 * A Retrofit converter factory for String, the primitive types and their boxed forms. Request
 * values go to a_2, which writes them as text/plain, and responses go to the matching parser in
 * b_2.
 */
package retrofit2.converter.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class c_2 extends Converter.Factory {
  private c_2() {
  }

  /**
   * 创建标量类型的converter工厂
   */
  public static c_2 a() {
    return new c_2();
  }

  @Nullable
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // Types are compared by identity against Class objects, so any other type, including generic
    // or array types, falls through to null.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class) {
      return a_2.a;
    }
    // Returning null tells Retrofit that this factory does not handle the type, so Retrofit asks
    // the next registered factory.
    return null;
  }

  @Nullable
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    // Primitive and boxed forms map to the same converter, so an int or an Integer return type
    // both parse the body with Integer.valueOf.
    if (type == String.class) {
      return b_2.i_2.a;
    }
    if (type == Boolean.class || type == boolean.class) {
      return b_2.a_2.a;
    }
    if (type == Byte.class || type == byte.class) {
      return b_2.b_3.a;
    }
    if (type == Character.class || type == char.class) {
      return b_2.c_2.a;
    }
    if (type == Double.class || type == double.class) {
      return b_2.d_2.a;
    }
    if (type == Float.class || type == float.class) {
      return b_2.e_2.a;
    }
    if (type == Integer.class || type == int.class) {
      return b_2.f_2.a;
    }
    if (type == Long.class || type == long.class) {
      return b_2.g_2.a;
    }
    if (type == Short.class || type == short.class) {
      return b_2.h_2.a;
    }
    return null;
  }
}
