package com.pelviza.base.model.bean.base;

/**
 * 每一个需要转化的bean 都要实现该接口
 * 转化后再返回到界面使用
 * @param <T> 转化后的类型
 */
public interface BaseBeanConvert<T> {
    /**
     * 转化方法
     * @param params  可能用到的参数
     * @return 转化后的对象
     */
    T convert(String... params);
}
