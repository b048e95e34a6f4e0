/*
 * Each nested converter reads the entire response body as one string with ResponseBody.string()
 * and parses it into a single scalar type. c_2 hands these converters out, each through its shared
 * instance a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 把响应体文本解析为各标量类型
 */
final class b_2 {
  private b_2() {
  }

  static final class h_2 implements Converter<ResponseBody, Short> {
    static final h_2 a = new h_2();

    @Override public Short convert(ResponseBody value) throws IOException {
      // No trimming is done, so " 5" or a trailing newline makes valueOf throw
      // NumberFormatException, and so does a value outside the type's range, such as "70000" for a
      // Short.
      return Short.valueOf(value.string());
    }
  }

  static final class g_2 implements Converter<ResponseBody, Long> {
    static final g_2 a = new g_2();

    @Override public Long convert(ResponseBody value) throws IOException {
      return Long.valueOf(value.string());
    }
  }

  static final class f_2 implements Converter<ResponseBody, Integer> {
    static final f_2 a = new f_2();

    @Override public Integer convert(ResponseBody value) throws IOException {
      return Integer.valueOf(value.string());
    }
  }

  static final class e_2 implements Converter<ResponseBody, Float> {
    static final e_2 a = new e_2();

    @Override public Float convert(ResponseBody value) throws IOException {
      return Float.valueOf(value.string());
    }
  }

  static final class d_2 implements Converter<ResponseBody, Double> {
    static final d_2 a = new d_2();

    @Override public Double convert(ResponseBody value) throws IOException {
      return Double.valueOf(value.string());
    }
  }

  static final class c_2 implements Converter<ResponseBody, Character> {
    static final c_2 a = new c_2();

    @Override public Character convert(ResponseBody value) throws IOException {
      String body = value.string();
      // A body of "ab" has length 2 and an empty body has length 0; both are rejected, and only a
      // body of exactly one character yields a Character.
      if (body.length() != 1) {
        throw new IOException("Expected body of length 1 for Character conversion but was "
            + body.length());
      }
      return body.charAt(0);
    }
  }

  static final class b_3 implements Converter<ResponseBody, Byte> {
    static final b_3 a = new b_3();

    @Override public Byte convert(ResponseBody value) throws IOException {
      return Byte.valueOf(value.string());
    }
  }

  static final class a_2 implements Converter<ResponseBody, Boolean> {
    static final a_2 a = new a_2();

    @Override public Boolean convert(ResponseBody value) throws IOException {
      // Boolean.valueOf returns true only for "true" in any letter case; any other body, even "1"
      // or "yes", gives false rather than an error.
      return Boolean.valueOf(value.string());
    }
  }

  static final class i_2 implements Converter<ResponseBody, String> {
    static final i_2 a = new i_2();

    @Override public String convert(ResponseBody value) throws IOException {
      return value.string();
    }
  }
}
