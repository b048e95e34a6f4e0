/*
 * Every value becomes a UTF-8 text/plain request body through String.valueOf, and the single
 * shared instance a serves all the scalar types that c_2 accepts.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 把标量值按纯文本写入请求体
 */
final class a_2<T> implements Converter<T, RequestBody> {
  static final a_2<Object> a = new a_2<>();

  private static final MediaType b = MediaType.c("text/plain; charset=UTF-8");

  private a_2() {}

  @Override public RequestBody convert(T value) throws IOException {
    return RequestBody.create(b, String.valueOf(value));
  }
}
